package app.splash.usecase;

import app.data.remote.DataRepository;

import o.o.c.g_2;

public final class SplashUseCase {
    public SplashUseCase(DataRepository dataRepository) {
        // The repository goes only to g_2.f and is never stored.
        g_2.f(dataRepository, "repository");
    }
}
