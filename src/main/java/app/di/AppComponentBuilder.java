package app.di;

import priberix.priberix.freeskinmaker.App;

import android.app.Application;

/**
 * Subclasses must return a builder from application() so calls can be chained.
 */
public abstract class AppComponentBuilder extends k.a.a.a_2<App> {
    public abstract AppComponentBuilder application(Application application);
}
