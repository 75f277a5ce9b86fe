/*
 * View for the order screen: card list callbacks plus generated order and set meal results.
 */
package app.talrenex;

import com.obveno.oilbar.data.domain.OrderGenerateResponse;
import com.obveno.oilbar.data.domain.SetMeal;

import java.util.List;

public interface OrderView extends TalreNexListView {
    void showOrderGenerated(OrderGenerateResponse result);

    void showSetMeals(List<SetMeal> setMeals);
}
