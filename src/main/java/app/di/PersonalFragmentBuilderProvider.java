package app.di;

import app.guide.AddressListContract;

import javax.inject.Provider;

public class PersonalFragmentBuilderProvider implements Provider<AddressListContract.Callback> {
    public final ActivityComponentImpl.MainSubcomponentImpl component;


    public PersonalFragmentBuilderProvider(ActivityComponentImpl.MainSubcomponentImpl component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public AddressListContract.Callback get() {
        return component.new SettingsInjectorFactory(null);
    }
}
