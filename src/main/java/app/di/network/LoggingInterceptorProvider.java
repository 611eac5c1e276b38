/*
 * Builds an HttpLoggingInterceptor at BODY level, which logs request and response lines, headers
 * and bodies; AppComponent caches it so every client shares it.
 */
package app.di.network;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptorProvider implements Provider {
    public final AppModule module;

    public LoggingInterceptorProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.level(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }
}
