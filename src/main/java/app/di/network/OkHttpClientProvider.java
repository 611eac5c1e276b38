package app.di.network;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import p.d0;

public final class OkHttpClientProvider implements n.a.a {
    public final AppModule module;
    public final n.a.a<p.p0.a> loggingInterceptorProvider;

    public OkHttpClientProvider(AppModule module, n.a.a<p.p0.a> loggingInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        p.p0.a interceptor = loggingInterceptorProvider.get();
        // A null module throws NullPointerException after the interceptor has been fetched.
        Objects.requireNonNull(appModule);
        d0.a builder = new d0.a();
        TimeUnit unit = TimeUnit.SECONDS;
        // r and s both get the result of p.o0.c.b for 60 seconds.
        builder.r = p.o0.c.b("timeout", 60L, unit);
        builder.s = p.o0.c.b("timeout", 60L, unit);
        builder.f = true;
        // The interceptor from loggingInterceptorProvider is appended to d_3. Each get() builds a
        // new client.
        builder.d_3.add(interceptor);
        return new d0(builder);
    }
}
