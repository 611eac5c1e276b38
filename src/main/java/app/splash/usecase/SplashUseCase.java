package app.splash.usecase;

import app.data.remote.DataRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SplashUseCase {
    public SplashUseCase(DataRepository dataRepository) {
        // The repository goes only to the null check and is never stored.
        Intrinsics.checkNotNullParameter(dataRepository, "repository");
    }
}
