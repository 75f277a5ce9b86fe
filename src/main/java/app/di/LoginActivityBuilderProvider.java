/*
 * Each get() creates a new LoginSubcomponentFactory inner instance bound to the stored component,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class LoginActivityBuilderProvider implements Provider<LoginActivitySubcomponent.Builder> {
    public final ActivityComponentImpl component;


    public LoginActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public LoginActivitySubcomponent.Builder get() {
        return component.new LoginSubcomponentFactory(null);
    }
}
