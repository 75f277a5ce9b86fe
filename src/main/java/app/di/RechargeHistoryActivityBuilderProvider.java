/*
 * Each get() creates a new RechargeHistorySubcomponentFactory inner instance bound to the stored
 * component, passing null to its constructor argument.
 */
package app.di;

import javax.inject.Provider;

public class RechargeHistoryActivityBuilderProvider implements Provider<RechargeHistoryActivitySubcomponent.Builder> {
    public final ActivityComponentImpl component;


    public RechargeHistoryActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public RechargeHistoryActivitySubcomponent.Builder get() {
        return component.new RechargeHistorySubcomponentFactory(null);
    }
}
