package app.di;

import app.guide.PersonalFragmentSubcomponent;

import javax.inject.Provider;

public class PersonalFragmentBuilderProvider implements Provider<PersonalFragmentSubcomponent.Factory> {
    public final ActivityComponentImpl.MainSubcomponentImpl component;


    public PersonalFragmentBuilderProvider(ActivityComponentImpl.MainSubcomponentImpl component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public PersonalFragmentSubcomponent.Factory get() {
        return component.new PersonalFragmentSubcomponentFactory(null);
    }
}
