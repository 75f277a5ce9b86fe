/*
 * Each get() creates a new PaymentMethodSubcomponentFactory inner instance bound to the stored
 * component, passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class PaymentMethodActivityBuilderProvider implements Provider<PaymentMethodActivitySubcomponent.Builder> {
    public final ActivityComponentImpl component;


    public PaymentMethodActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public PaymentMethodActivitySubcomponent.Builder get() {
        return component.new PaymentMethodSubcomponentFactory(null);
    }
}
