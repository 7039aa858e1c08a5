/*
 * ConnectionHelper answers it from the active network's capabilities.
 */
package connection;

/**
 * Tells whether the device can reach the network right now.
 */
public interface ConnectionMonitor {
    boolean isConnected();
}
