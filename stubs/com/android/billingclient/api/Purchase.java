// Stand-in for Google Play Billing's Purchase: a purchase token and the product ids it covers.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    private final String purchaseToken;
    private final List<String> products;

    /**
     * The real Purchase parses purchase JSON and a signature instead.
     */
    public Purchase(String purchaseToken, List<String> products) {
        this.purchaseToken = purchaseToken;
        this.products = new ArrayList<>(products);
    }

    /** getPurchaseToken. */
    public String d() {
        return purchaseToken;
    }

    /** getProducts. */
    public List<String> b() {
        return new ArrayList<>(products);
    }
}
