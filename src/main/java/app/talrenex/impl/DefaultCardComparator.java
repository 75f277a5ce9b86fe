/*
 * The arguments are swapped so that true sorts before false. For example, a default and b not
 * default gives compareValues(false, true) = -1, so a comes first.
 */
package app.talrenex.impl;

import com.obveno.oilbar.data.domain.TalreNex;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Puts the default card before the others
public final class DefaultCardComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((TalreNex) b).isDefault(), ((TalreNex) a).isDefault());
    }
}
