// Stand-in for Google Play Billing's BillingClient (Play Billing needs the Play Store app): it
// connects at once and always answers "no purchase"; only a test's own recordTestPurchase call adds one.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import billing.ConnectionStateListener;
import billing.PurchaseQueryParams;

public class BillingClient {
    private static final int OK = 0;
    private static final int SERVICE_DISCONNECTED = -1;
    private static final int DEVELOPER_ERROR = 5;

    /** Purchases recorded by tests, by product type ("subs", "inapp"). Empty unless a test adds one. */
    private static final Map<String, List<Purchase>> TEST_PURCHASES = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here. The real Builder keeps it to bind to the Play Store's
        // billing service, and its build fails without one.
        return new Builder();
    }

    /** For tests only: records a purchase that later queries of this product type return. */
    public static synchronized void recordTestPurchase(String productType, Purchase purchase) {
        List<Purchase> list = TEST_PURCHASES.get(productType);
        if (list == null) {
            list = new ArrayList<>();
            TEST_PURCHASES.put(productType, list);
        }
        list.add(purchase);
    }

    /** For tests only: forgets every recorded purchase. */
    public static synchronized void clearTestPurchases() {
        TEST_PURCHASES.clear();
    }

    private static synchronized List<Purchase> purchasesOf(String productType) {
        List<Purchase> list = TEST_PURCHASES.get(productType);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Connects and reports the result on the main thread, as the real client does. */
    public void startConnection(ConnectionStateListener stateListener) {
        connected = true;
        // Setup always succeeds with OK and the connection never drops, so onDisconnected is never
        // called. The real client reports a failed or lost service.
        mainHandler.post(() -> stateListener.onSetupFinished(new BillingResult(OK)));
    }

    /** Answers on the main thread with the purchases of the asked product type (none unless recorded). */
    public void queryPurchasesAsync(PurchaseQueryParams params, PurchasesResponseListener responseListener) {
        final BillingResult result;
        final List<Purchase> purchases;
        if (!connected) {
            result = new BillingResult(SERVICE_DISCONNECTED);
            purchases = new ArrayList<>();
        } else if (params == null || params.getProductType() == null) {
            result = new BillingResult(DEVELOPER_ERROR);
            purchases = new ArrayList<>();
        } else {
            result = new BillingResult(OK);
            purchases = purchasesOf(params.getProductType());
        }
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result, purchases));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        /** enablePendingPurchases. */
        public Builder b() {
            pendingPurchases = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** build: like the real client, needs a listener and pending purchases enabled. */
        public BillingClient a() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }
}
