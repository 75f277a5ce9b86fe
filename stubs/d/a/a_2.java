// Alias: dagger-android's AndroidInjector under the obfuscated name d.a.a_2 (a = inject), and its
// Factory as d.a.a_2.a_3 (a = create), as the DI code implements them.
package d.a;

import dagger.android.AndroidInjector;

public interface a_2<T> extends AndroidInjector<T> {

    void a(Object instance);

    @Override
    default void inject(T instance) {
        a(instance);
    }

    interface a_3<T> extends AndroidInjector.Factory<T> {

        a_2 a(Object seedInstance);

        @Override
        @SuppressWarnings("unchecked")
        default AndroidInjector<T> create(T seedInstance) {
            return a(seedInstance);
        }
    }
}
