package app.di;

public class MainActivityBuilderProvider implements g.a.a_2 {
    public final AppComponent component;


    public MainActivityBuilderProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public Object get() {
        return component.new MainActivitySubcomponentBuilder(null);
    }
}
