/*
 * Each get() creates a new MainSubcomponentFactory inner instance bound to the stored component,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class MainActivityBuilderProvider implements Provider<MainActivitySubcomponent.Builder> {
    public final ActivityComponentImpl component;


    public MainActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public MainActivitySubcomponent.Builder get() {
        return component.new MainSubcomponentFactory(null);
    }
}
