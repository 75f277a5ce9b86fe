package app.di;

public class OrderDetailActivityBuilderProvider implements g.a.a_2 {
    public final AppComponent component;


    public OrderDetailActivityBuilderProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public Object get() {
        return component.new OrderDetailActivitySubcomponentBuilder(null);
    }
}
