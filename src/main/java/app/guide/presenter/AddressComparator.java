package app.guide.presenter;

import com.alipay.sdk.app.PayResultActivity;
import com.obveno.oilbar.data.domain.Address;

import java.util.Comparator;

// Puts default addresses before the others.
public final class AddressComparator<T> implements Comparator<T> {
    /**
     * Parameters are swapped so the order is reversed and true, i.e. default, sorts before false.
     */
    @Override
    final public int compare(T b, T a) {
        return PayResultActivity.a_2.a((Comparable) ((Address) a).isDefault(), (Comparable) ((Address) b).isDefault());
    }
}
