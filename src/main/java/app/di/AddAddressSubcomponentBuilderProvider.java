/*
 * Each get() creates a new AddAddressSubcomponentFactory inner instance bound to the stored
 * component, passing null to its constructor, exactly as AddAddressActivityBuilderProvider does.
 */
package app.di;

import javax.inject.Provider;

public class AddAddressSubcomponentBuilderProvider implements Provider<AddAddressActivitySubcomponent.Builder> {
    public final ActivityComponentImpl component;


    public AddAddressSubcomponentBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public AddAddressActivitySubcomponent.Builder get() {
        return component.new AddAddressSubcomponentFactory(null);
    }
}
