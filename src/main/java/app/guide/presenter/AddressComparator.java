package app.guide.presenter;

import com.obveno.oilbar.data.domain.Address;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Puts default addresses before the others.
public final class AddressComparator<T> implements Comparator<T> {
    /**
     * Arguments are swapped so the order is reversed and true, i.e. default, sorts before false.
     */
    @Override
    final public int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Address) second).isDefault(), ((Address) first).isDefault());
    }
}
