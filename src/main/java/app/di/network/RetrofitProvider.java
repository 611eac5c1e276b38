/*
 * Builds the Retrofit instance on the shared OkHttp client, with a fixed HTTPS base URL, an RxJava
 * 2 call adapter and a Gson converter. AppComponent caches the result, so the URL check and the
 * builders run once per component.
 */
package app.di.network;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements Provider {
    public final AppModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitProvider(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        OkHttpClient client = okHttpClientProvider.get();
        Objects.requireNonNull(appModule);
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        // HttpUrl.get throws IllegalArgumentException if the string is not a valid http or https
        // URL.
        HttpUrl baseUrl = HttpUrl.get("https://gateway.marvel.com/v1/public/");
        List<String> segments = baseUrl.pathSegments();
        // A trailing slash leaves an empty last path segment. Here the segments are v1, public and
        // "", so the check passes; without the slash the last segment would be public and this
        // would throw.
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // The RxJava 2 factory added here is placed ahead of the platform call adapters.
        callAdapterFactories.add(RxJava2CallAdapterFactory.create());
        // A Gson with default settings converts JSON bodies to and from Java types.
        converterFactories.add(GsonConverterFactory.create(new Gson()));
        Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(baseUrl);
        builder.callAdapterFactories().addAll(callAdapterFactories);
        // Retrofit puts its built-in converters ahead of these, so Gson handles only the types
        // they don't.
        builder.converterFactories().addAll(converterFactories);
        return builder.build();
    }
}
