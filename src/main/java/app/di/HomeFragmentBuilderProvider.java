package app.di;

public class HomeFragmentBuilderProvider implements g.a.a_2 {
    public final ActivityComponentImpl.MainSubcomponentImpl component;


    public HomeFragmentBuilderProvider(ActivityComponentImpl.MainSubcomponentImpl component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public Object get() {
        return component.new ProfileInjectorFactory(null);
    }
}
