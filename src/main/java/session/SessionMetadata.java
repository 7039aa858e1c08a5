package session;

/**
 * What is known of the app and device when a crash-reporting session opens; the native crash
 * bridge only passes it on to the component that records it.
 */
public class SessionMetadata {
}
