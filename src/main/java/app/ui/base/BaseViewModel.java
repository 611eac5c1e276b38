package app.ui.base;

import i.o.w;

public class BaseViewModel extends w {
    public final m.a.g.a disposables = new m.a.g.a();

    @Override
    public void a() {
        // disposables.a() is called only while its field a is false.
        if (!disposables.a) {
            disposables.a();
        }
    }
}
