package app.di;

import app.guide.ListViewContract;

import javax.inject.Provider;

public class HomeFragmentBuilderProvider implements Provider<ListViewContract.Callback> {
    public final ActivityComponentImpl.MainSubcomponentImpl component;


    public HomeFragmentBuilderProvider(ActivityComponentImpl.MainSubcomponentImpl component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public ListViewContract.Callback get() {
        return component.new ProfileInjectorFactory(null);
    }
}
