/*
 * Holds a PaymentHandler as a listener for payment result events.
 */
package app.order.ui;

import app.payment.PaymentEvents;

public final class PaymentResultAdapter implements PaymentEvents.PaymentResultListener {
    public final PaymentHandler handler;

    public PaymentResultAdapter(PaymentHandler handler) {
        this.handler = handler;
    }
}
