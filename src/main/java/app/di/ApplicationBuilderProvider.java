/*
 * Each get() returns a new ActivityComponentImpl.ApplicationBuilder, the static nested builder,
 * constructed with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class ApplicationBuilderProvider implements Provider<ApplicationSubcomponent.Builder> {
    public final ActivityComponentImpl component;


    public ApplicationBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public ApplicationSubcomponent.Builder get() {
        return new ActivityComponentImpl.ApplicationBuilder(null);
    }
}
