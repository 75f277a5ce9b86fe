package app.di;

public class AddressManagerActivityBuilderProvider implements g.a.a_2 {
    public final ActivityComponentImpl component;


    public AddressManagerActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public Object get() {
        return component.new AddressManagerSubcomponentFactory(null);
    }
}
