/*
 * Each get() creates a new UserInfoSubcomponentFactory inner instance bound to the stored
 * component, passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class UserInfoActivityBuilderProvider implements Provider<UserInfoActivitySubcomponent.Builder> {
    public final ActivityComponentImpl component;


    public UserInfoActivityBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public UserInfoActivitySubcomponent.Builder get() {
        return component.new UserInfoSubcomponentFactory(null);
    }
}
