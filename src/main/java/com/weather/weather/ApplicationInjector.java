/*
 * Static member injector that assigns the CalligraphyConfig field on ApplicationImpl.
 */
package com.weather.weather;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

/**
 * Writes the application's injected fields.
 */
public final class ApplicationInjector {

    public static void injectCalligraphyConfig(ApplicationImpl instance, CalligraphyConfig calligraphyConfig) {
        instance.calligraphyConfig = calligraphyConfig;
    }
}
