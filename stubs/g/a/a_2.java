// Alias: javax.inject.Provider under the obfuscated name g.a.a_2 that the DI code uses.
package g.a;

public interface a_2<T> extends javax.inject.Provider<T> {
}
