/*
 * Order presenter: adds loading of set meals to token-based card loading.
 */
package app.talrenex;

public interface OrderPresenter extends TokenRequestPresenter<OrderView> {
    void loadSetMeals();
}
