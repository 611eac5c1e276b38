/*
 * Supplies the ApiService proxy. get() takes a Retrofit from its provider, checks that ApiService
 * is an interface and that neither it nor any interface it extends declares type parameters, then
 * asks Retrofit to create the proxy. Any failed check throws IllegalArgumentException before
 * Retrofit is asked.
 */
package app.di.network;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;

import javax.inject.Provider;

import app.data.remote.ApiService;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Provider {
    public final AppModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ApiServiceProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        // Fetching Retrofit runs the client and interceptor providers in turn while their
        // DoubleChecks are still empty.
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(appModule);
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // The service interface and all interfaces it extends must not be generic
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(ApiService.class);
        // Breadth-first walk: each interface taken from the front queues the interfaces it
        // extends. For ApiService, which extends nothing, the loop runs once and ends.
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                // The message names ApiService only when the generic type is one of its
                // super-interfaces.
                if (candidate != ApiService.class) {
                    builder.append(" which is an interface of ");
                    builder.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        // The proxy implements only ApiService, uses ApiService's class loader, and sends every
        // call to Retrofit.
        return retrofit.create(ApiService.class);
    }
}
