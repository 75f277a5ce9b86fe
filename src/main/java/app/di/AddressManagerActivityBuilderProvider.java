/*
 * Each get() creates a new AddressManagerSubcomponentFactory inner instance bound to the stored
 * component, passing null, exactly as AddressManagerSubcomponentBuilderProvider does.
 */
package app.di;

import javax.inject.Provider;

public class AddressManagerActivityBuilderProvider implements Provider<AddressManagerActivitySubcomponent.Builder> {
    public final ActivityComponentImpl component;


    public AddressManagerActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public AddressManagerActivitySubcomponent.Builder get() {
        return component.new AddressManagerSubcomponentFactory(null);
    }
}
