/*
 * Each get() creates a new OrderDetailSubcomponentFactory inner instance bound to the stored
 * component, passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class OrderDetailActivityBuilderProvider implements Provider<OrderDetailActivitySubcomponent.Builder> {
    public final ActivityComponentImpl component;


    public OrderDetailActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public OrderDetailActivitySubcomponent.Builder get() {
        return component.new OrderDetailSubcomponentFactory(null);
    }
}
