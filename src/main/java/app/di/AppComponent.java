/*
 * Wires the app's object graph by hand. The constructor chains four providers (logging
 * interceptor, OkHttp client, Retrofit, ApiService), each wrapped in a Dagger DoubleCheck so every
 * later get() returns the same instance. inject(App) gives the application a
 * DispatchingAndroidInjector whose map sends SplashActivity and CharactersActivity to their
 * factory providers. Each provider builds a factory; the factory casts the activity and builds a
 * subcomponent, and the subcomponent's inject() gives that activity its own dispatching injector.
 * Builder collects App and Application and calls the constructor with a fresh AppModule.
 */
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class AppComponent implements AndroidInjector<App> {
    /**
     * These two are set by field initializers, which run before the constructor body; each keeps
     * this component so its get() can build an inner factory.
     */
    public Provider<Object> splashFactoryProvider = new SplashSubcomponentFactoryProvider(this);
    public Provider<Object> charactersFactoryProvider = new CharactersSubcomponentFactoryProvider(this);
    /**
     * Assigned only in the constructor, in dependency order.
     */
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<ApiService> apiServiceProvider;

    /**
     * The same module instance goes to all four providers, and each null-checks it in its get().
     */
    public AppComponent(AppModule module, App app, Application application, SplashSubcomponentFactoryProvider marker) {
        // Each provider is wrapped in a DoubleCheck unless it already is one. The next provider receives
        // the wrapped instance, so the order must stay interceptor, client, retrofit, service.
        Provider interceptorProvider = new LoggingInterceptorProvider(module);
        if (!(interceptorProvider instanceof DoubleCheck)) {
            interceptorProvider = DoubleCheck.provider(interceptorProvider);
        }
        loggingInterceptorProvider = interceptorProvider;
        Provider clientProvider = new OkHttpClientProvider(module, interceptorProvider);
        if (!(clientProvider instanceof DoubleCheck)) {
            clientProvider = DoubleCheck.provider(clientProvider);
        }
        okHttpClientProvider = clientProvider;
        Provider retrofitSource = new RetrofitProvider(module, clientProvider);
        if (!(retrofitSource instanceof DoubleCheck)) {
            retrofitSource = DoubleCheck.provider(retrofitSource);
        }
        retrofitProvider = retrofitSource;
        Provider serviceProvider = new ApiServiceProvider(module, retrofitSource);
        apiServiceProvider = !(serviceProvider instanceof DoubleCheck) ? DoubleCheck.provider(serviceProvider) : serviceProvider;
    }

    @Override
    public void inject(App o) {
        // Replaces any injector stored by an earlier inject call.
        o.dispatchingAndroidInjector = dispatchingAndroidInjector();
    }

    /**
     * Builds a new map and a new DispatchingAndroidInjector on every call, including each subcomponent injection.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // Expected size 2 matches the two activity entries put next.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        map.put(SplashActivity.class, splashFactoryProvider);
        map.put(CharactersActivity.class, charactersFactoryProvider);
        // The map always holds two entries here, so the unmodifiable branch is taken and the
        // injector cannot change the map.
        Map injectorFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        // The second map is empty, so only the class-keyed map above can match an activity.
        Map emptyFactories = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyFactories);
    }

    public static AppComponentBuilder builder() {
        // The marker-taking constructor has an empty body, so this behaves like new Builder().
        return new Builder(null);
    }

    public final class CharactersSubcomponent implements AndroidInjector<Object> {
        public CharactersSubcomponent(CharactersActivity activity) {}

        @Override
        public void inject(Object o) {
            // The cast throws ClassCastException for anything but a CharactersActivity; the
            // activity receives a new dispatching injector from the outer component.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((CharactersActivity) o, AppComponent.this.dispatchingAndroidInjector());
        }
    }

    /**
     * create() casts its argument, so anything other than a CharactersActivity throws
     * ClassCastException.
     */
    public final class CharactersSubcomponentFactory implements AndroidInjector.Factory<Object> {
        public CharactersSubcomponentFactory(SplashSubcomponentFactoryProvider marker) {}

        @Override
        public AndroidInjector create(Object o) {
            CharactersActivity activity = (CharactersActivity) o;
            return new CharactersSubcomponent(activity);
        }
    }

    public final class SplashSubcomponent implements AndroidInjector<Object> {
        public SplashSubcomponent(SplashActivity activity) {}

        @Override
        public void inject(Object o) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((SplashActivity) o, AppComponent.this.dispatchingAndroidInjector());
            // Builds RemoteDataSource, DataRepository, SplashUseCase and SplashViewModel around
            // the shared ApiService; the first call also creates the interceptor, client and
            // Retrofit, since each DoubleCheck is still empty.
            new SplashViewModel(new SplashUseCase(new DataRepository(new RemoteDataSource(AppComponent.this.apiServiceProvider.get()))));
        }
    }

    /**
     * create() casts its argument, so anything other than a SplashActivity throws ClassCastException.
     */
    public final class SplashSubcomponentFactory implements AndroidInjector.Factory<Object> {
        public SplashSubcomponentFactory(SplashSubcomponentFactoryProvider marker) {}

        @Override
        public AndroidInjector create(Object o) {
            SplashActivity activity = (SplashActivity) o;
            return new SplashSubcomponent(activity);
        }
    }

    /**
     * Holds the seeded App and the Application until build(); neither is checked, so null is
     * accepted.
     */
    public static final class Builder extends AppComponentBuilder {
        public App app;
        public Application application;

        public Builder(SplashSubcomponentFactoryProvider marker) {}

        @Override
        public AppComponentBuilder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder() {}

        @Override
        public void seedInstance(App app) {
            // Dagger's AndroidInjector.Builder.create calls this, then build(); a later call
            // replaces the earlier App.
            this.app = app;
        }

        @Override
        public AppComponent build() {
            // Each build makes a new AppModule and a new component, so the cached network objects
            // belong to that component.
            return new AppComponent(new AppModule(), app, application, null);
        }
    }
}
