package app.di.network;

import java.util.Objects;

public class LoggingInterceptorProvider implements n.a.a {
    public final AppModule module;

    public LoggingInterceptorProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A null module throws NullPointerException before anything is built. Each call returns a
        // new interceptor with level BODY.
        Objects.requireNonNull(module);
        p.p0.a interceptor = new p.p0.a(null, 1);
        p.p0.a.a_2 level = p.p0.a.a_2.BODY;
        interceptor.b_3 = level;
        return interceptor;
    }
}
