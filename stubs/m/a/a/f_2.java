// Stand-in: Anko's AnkoLogger under its obfuscated name m.a.a.f_2 (a marker here: the code calls
// none of its logging members).
package m.a.a;

public interface f_2 {
}
