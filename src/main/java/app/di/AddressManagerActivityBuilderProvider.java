package app.di;

public class AddressManagerActivityBuilderProvider implements g.a.a_2 {
    public final AppComponent.ActivityComponent component;


    public AddressManagerActivityBuilderProvider(AppComponent.ActivityComponent component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public Object get() {
        return component.new AddressManagerBuilder(null);
    }
}
