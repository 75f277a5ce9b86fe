package app.guide.presenter;

import com.obveno.oilbar.data.domain.Address;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Puts default addresses before the others.
public final class AddressComparator<T> implements Comparator<T> {
    /**
     * Parameters are swapped so the order is reversed and true, i.e. default, sorts before false.
     */
    @Override
    final public int compare(T b, T a) {
        return ComparisonsKt.compareValues(((Address) a).isDefault(), ((Address) b).isDefault());
    }
}
