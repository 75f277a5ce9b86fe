package app.payment;

/**
 * Names of Alipay's pay result: the key of the result map's status and the status of a payment
 * made.
 */
public final class PaymentEvents {
    public static final String RESULT_STATUS = "resultStatus";
    public static final String STATUS_PAID = "9000";

    private PaymentEvents() {
    }

    /**
     * Marks a receiver of payment results.
     */
    public interface PaymentResultListener {
    }
}
