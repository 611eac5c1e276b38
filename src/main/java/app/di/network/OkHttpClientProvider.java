/*
 * Builds the OkHttp client around the cached logging interceptor, with 60-second connect and read
 * timeouts and retry on connection failure turned on.
 */
package app.di.network;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Provider {
    public final AppModule module;
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public OkHttpClientProvider(AppModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        // Comes from the DoubleCheck-wrapped provider in AppComponent, so the same interceptor
        // instance is returned on every call.
        HttpLoggingInterceptor interceptor = loggingInterceptorProvider.get();
        Objects.requireNonNull(appModule);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // The connect and read timeouts are both 60 seconds.
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.retryOnConnectionFailure(true);
        // The interceptor from loggingInterceptorProvider is appended to interceptors(). Each get() builds a
        // new client.
        builder.interceptors().add(interceptor);
        // OkHttp calls interceptors added to interceptors() once per call, even when it retries or
        // follows redirects.
        return builder.build();
    }
}
