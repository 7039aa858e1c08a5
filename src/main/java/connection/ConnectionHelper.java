/*
 * Looks up ConnectivityManager once, in the constructor, and on each isConnected call reads the
 * current default network's capabilities.
 */
package connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Asks the system's connectivity service whether the active network reaches the internet.
 */
public class ConnectionHelper implements ConnectionMonitor {

    private final ConnectivityManager connectivityManager;

    public ConnectionHelper(Context context, String appName) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isConnected() {
        // With no default network the capabilities come back null and the answer is false. The
        // INTERNET capability says the network should reach the internet, not that it was checked
        // to.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
