package app.di;

/**
 * Each get() returns a new CharactersSubcomponentFactory tied to component.
 */
public class CharactersSubcomponentFactoryProvider implements n.a.a<Object> {
    public final AppComponent component;

    public CharactersSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CharactersSubcomponentFactory(null);
    }
}
