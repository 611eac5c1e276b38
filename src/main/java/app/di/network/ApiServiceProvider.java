package app.di.network;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;

import app.data.remote.ApiService;

import r.d0;
import r.e0;
import r.z;

public final class ApiServiceProvider implements n.a.a {
    public final AppModule module;
    public final n.a.a<e0> retrofitProvider;

    public ApiServiceProvider(AppModule module, n.a.a<e0> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        e0 retrofit = retrofitProvider.get();
        Objects.requireNonNull(appModule);
        // Proxy.newProxyInstance accepts only interfaces, so a class is rejected here with a
        // clearer message.
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // The service interface and all interfaces it extends must not be generic
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(ApiService.class);
        // Walks ApiService and all of its superinterfaces breadth first. The error names the
        // generic interface and, when it is a supertype, ApiService as well.
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != ApiService.class) {
                    builder.append(" which is an interface of ");
                    builder.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        // When retrofit.g is true, retrofit.b runs on each declared method now instead of on first
        // call. Static methods are skipped, and so are default methods when platform.a is true.
        if (retrofit.g) {
            z platform = z.c;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // The proxy implements only ApiService, uses ApiService's class loader, and sends every
        // call to d0.
        Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                new d0(retrofit, ApiService.class));
        return (ApiService) service;
    }
}
