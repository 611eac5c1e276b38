package app.ui.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCleared() {
        // disposables.dispose() is called only while it is not disposed.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
