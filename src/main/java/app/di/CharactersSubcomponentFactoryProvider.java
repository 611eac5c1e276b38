/*
 * Registered in AppComponent's injector map; each get() builds a new CharactersSubcomponentFactory
 * tied to the component given at construction.
 */
package app.di;

import javax.inject.Provider;

public class CharactersSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public CharactersSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CharactersSubcomponentFactory(null);
    }
}
