package app.di;

/**
 * Each get() returns a new SplashSubcomponentFactory tied to component.
 */
public class SplashSubcomponentFactoryProvider implements n.a.a<Object> {
    public final AppComponent component;

    public SplashSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SplashSubcomponentFactory(null);
    }
}
