/*
 * The arguments are passed reversed, so cards whose isDefault is true come first; each argument is
 * cast to TalreNex, which throws for other types.
 */
package app.talrenex.impl;

import com.obveno.oilbar.data.domain.TalreNex;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Puts the default card before the others
public final class DefaultCardOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((TalreNex) b).isDefault(), ((TalreNex) a).isDefault());
    }
}
