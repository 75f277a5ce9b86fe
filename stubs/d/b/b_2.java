// Alias: dagger's internal Factory under the obfuscated name d.b.b_2.
package d.b;

public interface b_2<T> extends dagger.internal.Factory<T>, g.a.a_2<T> {
}
