package app.di;

public class ApplicationBuilderProvider implements g.a.a_2 {
    public final AppComponent component;


    public ApplicationBuilderProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every get(); nothing is cached here.
     */
    @Override
    public Object get() {
        return component.new ApplicationSubcomponentBuilder(null);
    }
}
