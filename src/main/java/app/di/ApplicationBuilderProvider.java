package app.di;

public class ApplicationBuilderProvider implements g.a.a_2 {
    public final ActivityComponentImpl component;


    public ApplicationBuilderProvider(ActivityComponentImpl component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public Object get() {
        return new ActivityComponentImpl.ApplicationBuilder(null);
    }
}
