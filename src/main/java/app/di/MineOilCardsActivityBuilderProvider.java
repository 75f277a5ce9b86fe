/*
 * Each get() creates a new MineOilCardsSubcomponentFactory inner instance bound to the stored
 * component, passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class MineOilCardsActivityBuilderProvider implements Provider<MineOilCardsActivitySubcomponent.Builder> {
    public final ActivityComponentImpl component;


    public MineOilCardsActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public MineOilCardsActivitySubcomponent.Builder get() {
        return component.new MineOilCardsSubcomponentFactory(null);
    }
}
