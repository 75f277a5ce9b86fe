/*
 * Callback a presenter uses to turn a view's loading indicator on or off.
 */
package app.base.presenter;

public interface LoadingView {
    void setLoading(boolean loading);
}
