/*
 * Checks the Moon view against three known phases in January 2024, and that giving it a new date
 * invalidates it so it redraws. moonOn builds each view from a UTC calendar, so the results do not
 * depend on the machine's time zone.
 */
package com.weather.weather.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The moon view names and lights the phase MoonPhaseCalculator gives for its date (January 2024). */
@RunWith(RobolectricTestRunner.class)
public class MoonTest {

    private static Moon moonOn(int day, int hour) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear drops the seconds and milliseconds that getInstance took from the current time.
        calendar.clear();
        calendar.set(2024, Calendar.JANUARY, day, hour, 0);
        Moon moon = new Moon(RuntimeEnvironment.getApplication(), null);
        moon.setCalendar(calendar);
        return moon;
    }

    @Test
    public void showsThePhaseOfItsDate() {
        Moon newMoon = moonOn(11, 12);
        assertEquals("NEW MOON", newMoon.getPhaseString());
        assertEquals(0, newMoon.getPhaseDouble(), 1);

        Moon firstQuarter = moonOn(18, 3);
        assertEquals("FIRST QUARTER", firstQuarter.getPhaseString());
        assertEquals(50, firstQuarter.getPhaseDouble(), 2);

        Moon fullMoon = moonOn(25, 18);
        assertEquals("FULL MOON", fullMoon.getPhaseString());
        // The full-moon value is compared by magnitude, so either 100 or -100 passes.
        assertEquals(100, Math.abs(fullMoon.getPhaseDouble()), 1);

        // A new date redraws the moon.
        shadowOf(fullMoon).clearWasInvalidated();
        fullMoon.setCalendar(Calendar.getInstance());
        assertTrue(shadowOf(fullMoon).wasInvalidated());
    }
}
