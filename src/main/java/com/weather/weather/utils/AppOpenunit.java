/*
 * Declares a lifecycle observer type with no callbacks, so registering it observes nothing.
 */
package com.weather.weather.utils;

import androidx.lifecycle.LifecycleObserver;

public class AppOpenunit implements LifecycleObserver {
}
