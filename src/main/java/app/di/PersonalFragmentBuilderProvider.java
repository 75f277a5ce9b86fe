package app.di;

public class PersonalFragmentBuilderProvider implements g.a.a_2 {
    public final ActivityComponentImpl.MainSubcomponentImpl component;


    public PersonalFragmentBuilderProvider(ActivityComponentImpl.MainSubcomponentImpl component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public Object get() {
        return component.new SettingsInjectorFactory(null);
    }
}
