package app.splash.viewmodel;

import app.splash.usecase.SplashUseCase;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModel extends BaseViewModel {
    public SplashViewModel(SplashUseCase splashUseCase) {
        // The use case goes only to the null check and is never stored.
        Intrinsics.checkNotNullParameter(splashUseCase, "splashUseCase");
    }
}
