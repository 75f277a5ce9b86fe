/*
 * Each get() creates a new TalreNexBuySubcomponentFactory inner instance bound to the stored
 * component, passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class TalreNexBuyActivityBuilderProvider implements Provider<TalreNexBuyActivitySubcomponent.Builder> {
    public final ActivityComponentImpl component;


    public TalreNexBuyActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public TalreNexBuyActivitySubcomponent.Builder get() {
        return component.new TalreNexBuySubcomponentFactory(null);
    }
}
