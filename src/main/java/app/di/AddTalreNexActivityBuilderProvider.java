package app.di;

import javax.inject.Provider;

public class AddTalreNexActivityBuilderProvider implements Provider<AddTalreNexActivitySubcomponent.Builder> {
    public final ActivityComponentImpl component;


    public AddTalreNexActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public AddTalreNexActivitySubcomponent.Builder get() {
        return component.new AddTalreNexSubcomponentFactory(null);
    }
}
