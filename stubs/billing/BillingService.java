package billing;

/**
 * Stand-in for the store's billing service: with no store here nothing is ever paid, so a purchase
 * answers USER_CANCELED and a consume ITEM_NOT_OWNED, unless a test marks the store paid.
 */
public final class BillingService {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_NOT_OWNED = 8;

    private static volatile boolean paid;

    /** Test hook: makes later purchases and consumes answer OK. */
    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    public BillingOutcome purchase(String productId) {
        return new BillingOutcome(paid ? OK : USER_CANCELED);
    }

    public BillingOutcome consume(String purchaseToken) {
        return new BillingOutcome(paid ? OK : ITEM_NOT_OWNED);
    }
}
