// Stand-in: ConvenientBanner's OnItemClickListener under its obfuscated name c.c.a.d.b_2:
// a(position) = onItemClick with the data index.
package c.c.a.d;

public interface b_2 {
    void a(int position);
}
