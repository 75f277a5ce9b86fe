// Alias: dagger's DoubleCheck under the obfuscated name d.b.a_2 (a = provider).
package d.b;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class a_2 {

    private a_2() {
    }

    public static <T> g.a.a_2<T> a(Provider<T> delegate) {
        Provider<T> provider = DoubleCheck.provider(delegate);
        return provider::get;
    }
}
