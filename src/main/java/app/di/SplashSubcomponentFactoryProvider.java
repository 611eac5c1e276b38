/*
 * Registered in AppComponent's injector map; each get() builds a new SplashSubcomponentFactory
 * tied to the component given at construction.
 */
package app.di;

import javax.inject.Provider;

public class SplashSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SplashSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SplashSubcomponentFactory(null);
    }
}
