package app.di;

public class OrderDetailActivityBuilderProvider implements g.a.a_2 {
    public final ActivityComponentImpl component;


    public OrderDetailActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public Object get() {
        return component.new OrderDetailSubcomponentFactory(null);
    }
}
