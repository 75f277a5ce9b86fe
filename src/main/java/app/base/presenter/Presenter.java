/*
 * Presenter contract: a view of type T is attached, and PresenterActivity calls destroy from its
 * onDestroy.
 */
package app.base.presenter;

public interface Presenter<T> {
    void attachView(T view);

    void destroy();
}
