package app.di.network;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import j.d.e.i_2;

import p.d0;

import r.e0;
import r.h_2;
import r.j0.a.f_2;
import r.k_2;
import r.v;
import r.z;

public final class RetrofitProvider implements n.a.a {
    public final AppModule module;
    public final n.a.a<d0> okHttpClientProvider;

    public RetrofitProvider(AppModule module, n.a.a<d0> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        d0 client = okHttpClientProvider.get();
        // A null module throws NullPointerException, but only after the client has already been
        // fetched.
        Objects.requireNonNull(appModule);
        z platform = z.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        p.z.a urlBuilder = new p.z.a();
        urlBuilder.d(null, "https://gateway.marvel.com/v1/public/");
        p.z baseUrl = urlBuilder.a();
        List<String> segments = baseUrl.g;
        // A trailing slash makes the last path segment empty. For example, "a/b/" ends in "" and
        // passes, while "a/b" ends in "b" and throws.
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // The f_2 factory added here is placed ahead of the platform call adapters.
        callAdapterFactories.add(new f_2(false));
        i_2 gson = new i_2();
        converterFactories.add(new r.k0.a.a(gson));
        Executor executor = platform.a();
        ArrayList adapters = new ArrayList<>(callAdapterFactories);
        k_2 executorFactory = new k_2(executor);
        // When platform.a is true, h_2.a comes before the executor factory; otherwise only the
        // executor factory is added.
        adapters.addAll(platform.a ? Arrays.asList(new r.e.a[]{h_2.a, executorFactory}) : Collections.singletonList(executorFactory));
        // The capacity is exact: r.c, plus the converter factories, plus v.a when platform.a is
        // true. With one factory and platform.a true, that is 1 + 1 + 1 = 3.
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        converters.add(new r.c());
        converters.addAll(converterFactories);
        converters.addAll(platform.a ? Collections.singletonList(v.a) : Collections.emptyList());
        // Both lists are wrapped as unmodifiable before they are handed to e0.
        return new e0(client, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapters), executor, false);
    }
}
