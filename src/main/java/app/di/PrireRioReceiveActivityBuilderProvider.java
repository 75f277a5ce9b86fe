/*
 * Each get() creates a new PrireRioReceiveSubcomponentFactory inner instance bound to the stored
 * component, passing null to its constructor argument.
 */
package app.di;

import javax.inject.Provider;

public class PrireRioReceiveActivityBuilderProvider implements Provider<PrireRioReceiveActivitySubcomponent.Builder> {
    public final ActivityComponentImpl component;


    public PrireRioReceiveActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public PrireRioReceiveActivitySubcomponent.Builder get() {
        return component.new PrireRioReceiveSubcomponentFactory(null);
    }
}
