/*
 * Builder contract for App that adds an Application setter returning the builder for chaining.
 */
package app.di;

import priberix.priberix.freeskinmaker.App;

import android.app.Application;

import dagger.android.AndroidInjector;

public abstract class AppComponentBuilder extends AndroidInjector.Builder<App> {
    public abstract AppComponentBuilder application(Application application);
}
