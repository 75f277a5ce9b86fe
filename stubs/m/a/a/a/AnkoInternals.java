// Stand-in: Anko's AnkoInternals under its obfuscated package m.a.a.a (alias of
// org.jetbrains.anko.internals.AnkoInternals).
package m.a.a.a;

public class AnkoInternals extends org.jetbrains.anko.internals.AnkoInternals {
}
