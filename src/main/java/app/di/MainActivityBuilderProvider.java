package app.di;

public class MainActivityBuilderProvider implements g.a.a_2 {
    public final ActivityComponentImpl component;


    public MainActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public Object get() {
        return component.new MainSubcomponentFactory(null);
    }
}
