package app.di;

import app.guide.HomeFragmentSubcomponent;

import javax.inject.Provider;

public class HomeFragmentBuilderProvider implements Provider<HomeFragmentSubcomponent.Factory> {
    public final ActivityComponentImpl.MainSubcomponentImpl component;


    public HomeFragmentBuilderProvider(ActivityComponentImpl.MainSubcomponentImpl component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public HomeFragmentSubcomponent.Factory get() {
        return component.new HomeFragmentSubcomponentFactory(null);
    }
}
