// Stand-in for Google Play Billing's BillingResult: the response code of a billing call.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    /** getResponseCode: 0 is OK. */
    public int b() {
        return responseCode;
    }
}
