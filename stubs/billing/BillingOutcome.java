package billing;

/** Stand-in for a billing call's result: the response code the store answered with. */
public final class BillingOutcome {
    public final int responseCode;

    public BillingOutcome(int responseCode) {
        this.responseCode = responseCode;
    }
}
