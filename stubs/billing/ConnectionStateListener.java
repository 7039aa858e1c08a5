// Stand-in for Google Play Billing's BillingClientStateListener, under the name the app uses.
package billing;

import com.android.billingclient.api.BillingResult;

public interface ConnectionStateListener {
    void onSetupFinished(BillingResult billingResult);

    void onDisconnected();
}
