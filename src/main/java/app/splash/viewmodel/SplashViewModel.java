package app.splash.viewmodel;

import app.splash.usecase.SplashUseCase;
import app.ui.base.BaseViewModel;

import o.o.c.g_2;

public final class SplashViewModel extends BaseViewModel {
    public SplashViewModel(SplashUseCase splashUseCase) {
        // The use case goes only to g_2.f and is never stored.
        g_2.f(splashUseCase, "splashUseCase");
    }
}
