package app.di;

public class PaymentMethodActivityBuilderProvider implements g.a.a_2 {
    public final AppComponent component;


    public PaymentMethodActivityBuilderProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public Object get() {
        return component.new PaymentMethodActivitySubcomponentBuilder(null);
    }
}
