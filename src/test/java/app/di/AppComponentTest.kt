/*
 * Checks what AppComponent wires up and how the splash view model cleans up. The first test wraps
 * the component's ApiService provider to record each instance it hands out, then injects a
 * SplashActivity. It checks the service that reached the splash and the Retrofit and OkHttp
 * instances behind it. The second test puts a SplashViewModel in a ViewModelStore and clears the
 * store to see its disposables disposed.
 */
package app.di

import app.data.remote.ApiService
import app.data.remote.DataRepository
import app.data.remote.RemoteDataSource
import app.splash.usecase.SplashUseCase
import app.splash.viewmodel.SplashViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import io.reactivex.disposables.Disposables
import java.lang.reflect.Proxy
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priberix.priberix.freeskinmaker.App
import priberix.priberix.freeskinmaker.ui.splash.view.SplashActivity
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    @Test
    fun splashInjectionHandsOnTheApiServiceOfRetrofitOverTheLoggingClient() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = AppComponent.builder().application(app).create(app) as AppComponent
        val handedOn = mutableListOf<ApiService>()
        val services = component.apiServiceProvider
        // The wrapper delegates to the original provider and records each result. It is installed
        // before injecting so that the checks below see exactly what injection drew.
        component.apiServiceProvider = Provider { services.get().also { handedOn.add(it) } }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()

        component.dispatchingAndroidInjector().inject(splash)

        assertNotNull(splash.androidInjector())
        // single() fails unless injection asked for exactly one service. Retrofit.create builds a
        // reflection proxy, and a later get returning the same object shows the provider keeps a
        // single instance.
        val service = handedOn.single()
        assertTrue(Proxy.isProxyClass(service.javaClass))
        assertSame(service, services.get())
        val retrofit = component.retrofitProvider.get()
        assertEquals("https://gateway.marvel.com/v1/public/", retrofit.baseUrl().toString())
        // The RxJava2 adapter must sit first in the call-adapter list, while the Gson converter
        // may sit anywhere among the converters.
        assertTrue(retrofit.callAdapterFactories()[0] is RxJava2CallAdapterFactory)
        assertTrue(retrofit.converterFactories().any { it is GsonConverterFactory })
        // The callFactory cast holds only if the client handed to Retrofit is the component's own
        // OkHttpClient, and assertSame checks that identity.
        val client = retrofit.callFactory() as OkHttpClient
        assertSame(client, component.okHttpClientProvider.get())
        // The logging interceptor must be the client's only application interceptor, and it must
        // log full bodies.
        assertEquals(HttpLoggingInterceptor.Level.BODY, (client.interceptors.single() as HttpLoggingInterceptor).level)
        assertEquals(60_000, client.connectTimeoutMillis)
        assertEquals(60_000, client.readTimeoutMillis)
        assertTrue(client.retryOnConnectionFailure)
    }

    @Test
    fun clearingTheSplashViewModelDisposesWhatItHolds() {
        val viewModel = SplashViewModel(SplashUseCase(DataRepository(RemoteDataSource(null))))
        val held = Disposables.empty()
        viewModel.disposables.add(held)
        val store = ViewModelStore()
        val factory = object : ViewModelProvider.Factory {
            // The factory returns the already built view model, so the store holds that very
            // instance and clearing the store reaches it.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(viewModel)!!
        }
        ViewModelProvider(store, factory).get(SplashViewModel::class.java)

        // ViewModelStore.clear runs each held model's onCleared. The assertions then expect both
        // the added disposable and the model's container to report disposed.
        store.clear()

        assertTrue(held.isDisposed)
        assertTrue(viewModel.disposables.isDisposed)
    }
}
