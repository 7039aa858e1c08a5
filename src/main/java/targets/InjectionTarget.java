package targets;

/**
 * Marker type taken by ActivityInjector.injectTarget, which injects nothing into it.
 */
public class InjectionTarget {
}
