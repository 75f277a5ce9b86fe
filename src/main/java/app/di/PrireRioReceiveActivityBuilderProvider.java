package app.di;

public class PrireRioReceiveActivityBuilderProvider implements g.a.a_2 {
    public final ActivityComponentImpl component;


    public PrireRioReceiveActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public Object get() {
        return component.new PrireRioReceiveSubcomponentFactory(null);
    }
}
