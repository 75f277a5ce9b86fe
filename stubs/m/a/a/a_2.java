// Stand-in: Anko's AlertBuilder under its obfuscated name m.a.a.a_2 (alias of
// org.jetbrains.anko.AlertBuilder).
package m.a.a;

import android.content.DialogInterface;

import org.jetbrains.anko.AlertBuilder;

public interface a_2<D extends DialogInterface> extends AlertBuilder<D> {
}
