package app.di;

import priberix.priberix.freeskinmaker.App;
import priberix.priberix.freeskinmaker.ui.character.view.CharactersActivity;
import priberix.priberix.freeskinmaker.ui.splash.view.SplashActivity;

import android.app.Application;

import java.util.Collections;
import java.util.Map;

import app.data.remote.ApiService;
import app.data.remote.DataRepository;
import app.data.remote.RemoteDataSource;
import app.di.network.ApiServiceProvider;
import app.di.network.AppModule;
import app.di.network.LoggingInterceptorProvider;
import app.di.network.OkHttpClientProvider;
import app.di.network.RetrofitProvider;
import app.splash.usecase.SplashUseCase;
import app.splash.viewmodel.SplashViewModel;

import p.d0;

import r.e0;

/**
 * Wires the interceptor, client, retrofit and ApiService providers in the constructor and maps
 * activity classes to their subcomponent factories.
 */
public final class AppComponent implements k.a.a {
    public n.a.a<Object> splashFactoryProvider = new SplashSubcomponentFactoryProvider(this);
    public n.a.a<Object> charactersFactoryProvider = new CharactersSubcomponentFactoryProvider(this);
    public n.a.a<p.p0.a> loggingInterceptorProvider;
    public n.a.a<d0> okHttpClientProvider;
    public n.a.a<e0> retrofitProvider;
    public n.a.a<ApiService> apiServiceProvider;

    public AppComponent(AppModule module, App app, Application application, SplashSubcomponentFactoryProvider marker) {
        // Each provider is wrapped in k.b.a unless it already is one. The next provider receives
        // the wrapped instance, so the order must stay interceptor, client, retrofit, service.
        n.a.a interceptorProvider = new LoggingInterceptorProvider(module);
        Object uninitialized = k.b.a.c;
        if (!(interceptorProvider instanceof k.b.a)) {
            interceptorProvider = new k.b.a(interceptorProvider);
        }
        loggingInterceptorProvider = interceptorProvider;
        n.a.a clientProvider = new OkHttpClientProvider(module, interceptorProvider);
        if (!(clientProvider instanceof k.b.a)) {
            clientProvider = new k.b.a(clientProvider);
        }
        okHttpClientProvider = clientProvider;
        n.a.a retrofitSource = new RetrofitProvider(module, clientProvider);
        if (!(retrofitSource instanceof k.b.a)) {
            retrofitSource = new k.b.a(retrofitSource);
        }
        retrofitProvider = retrofitSource;
        n.a.a serviceProvider = new ApiServiceProvider(module, retrofitSource);
        apiServiceProvider = !(serviceProvider instanceof k.b.a) ? new k.b.a(serviceProvider) : serviceProvider;
    }

    @Override
    public void a(Object o) {
        ((App) o).e = dispatchingAndroidInjector();
    }

    /**
     * Builds a new map and a new k.a.c on every call, including each subcomponent injection.
     */
    public final k.a.c<Object> dispatchingAndroidInjector() {
        Map map = j.d.b.b.a.E(2);
        // Only these two activity classes have factories, so any other activity needs its own
        // entry here.
        map.put(SplashActivity.class, splashFactoryProvider);
        map.put(CharactersActivity.class, charactersFactoryProvider);
        // With two entries the map is never empty, so it is wrapped as unmodifiable.
        Map injectorFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        Map emptyFactories = Collections.emptyMap();
        return new k.a.c<>(injectorFactories, emptyFactories);
    }

    public static AppComponentBuilder builder() {
        return new Builder(null);
    }

    public final class CharactersSubcomponent implements k.a.a {
        public CharactersSubcomponent(CharactersActivity activity) {}

        @Override
        public void a(Object o) {
            ((CharactersActivity) o).r = AppComponent.this.dispatchingAndroidInjector();
        }
    }

    /**
     * a() casts its argument, so anything other than a CharactersActivity throws
     * ClassCastException.
     */
    public final class CharactersSubcomponentFactory implements k.a.a.b {
        public CharactersSubcomponentFactory(SplashSubcomponentFactoryProvider marker) {}

        @Override
        public k.a.a a(Object o) {
            CharactersActivity activity = (CharactersActivity) o;
            return new CharactersSubcomponent(activity);
        }
    }

    public final class SplashSubcomponent implements k.a.a {
        public SplashSubcomponent(SplashActivity activity) {}

        @Override
        public void a(Object o) {
            ((SplashActivity) o).r = AppComponent.this.dispatchingAndroidInjector();
            // Builds the chain inner to outer: RemoteDataSource, DataRepository, SplashUseCase,
            // SplashViewModel, starting from the ApiService returned by apiServiceProvider.
            new SplashViewModel(new SplashUseCase(new DataRepository(new RemoteDataSource(AppComponent.this.apiServiceProvider.get()))));
        }
    }

    /**
     * a() casts its argument, so anything other than a SplashActivity throws ClassCastException.
     */
    public final class SplashSubcomponentFactory implements k.a.a.b {
        public SplashSubcomponentFactory(SplashSubcomponentFactoryProvider marker) {}

        @Override
        public k.a.a a(Object o) {
            SplashActivity activity = (SplashActivity) o;
            return new SplashSubcomponent(activity);
        }
    }

    public static final class Builder extends AppComponentBuilder {
        public App app;
        public Application application;

        public Builder(SplashSubcomponentFactoryProvider marker) {}

        @Override
        public AppComponentBuilder application(Application application) {
            // Returns this, so further calls can be chained.
            this.application = application;
            return this;
        }

        public Builder() {}
    }
}
