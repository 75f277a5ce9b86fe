/*
 * Orders TalreNex cards by their isDefault value, in descending order.
 */
package app.personal.presenter;

import com.obveno.oilbar.data.domain.TalreNex;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TalreNexDefaultComparator<T> implements Comparator<T> {

  @Override
  public final int compare(T a, T b) {
    // The arguments are swapped so that larger isDefault values sort first, and any non-null value
    // sorts ahead of null.
    return ComparisonsKt.compareValues(((TalreNex) b).isDefault(),
        ((TalreNex) a).isDefault());
  }
}
