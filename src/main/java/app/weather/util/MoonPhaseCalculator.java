/*
 * Computes the moon's illuminated percentage and age for a Calendar by turning it into a Julian
 * day and running a solar and lunar longitude model. Separately, it estimates an eight-way phase
 * index from the day of year and an epact. getPercent() and setCal both run the model, which
 * stores the age in a static field read by getMoonAge. The age must therefore be computed first,
 * and it reflects the latest computation by any instance.
 */
package app.weather.util;

import java.util.Calendar;

public class MoonPhaseCalculator {
    private static final int[] DAYS_UNTIL_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
    private static final int[] GREG_CALENDAR_CHANGE = {1582, 10, 5, 14};
    private static double age;
    private Calendar cal;
    private double illumination;
    private double julianDay;

    /**
     * Indexed by the value getIndex returns, 0 through 7.
     */
    private String[] phaseNames = new String[]{"New moon", "Waxing crescent", "First quarter", "Waxing gibbous", "Full moon", "Waning gibbous", "Last quarter", "Waning crescent"};

    public MoonPhaseCalculator(Calendar cal) {
        this.cal = cal;
    }

    private static double norm(double a_value) {
        // Wraps any angle into [0, 360): for example, -30 gives 330 and 725 gives 5.
        return a_value - (Math.floor(a_value / 360.0d) * 360.0d);
    }

    private static double radToDeg(double rd) {
        return rd * 57.29577951308232d;
    }

    private static double degToRad(double d) {
        return d * 0.017453292519943295d;
    }

    // Arc tangent by range reduction and a rational approximation
    private static double atan(double d) {
        boolean intRev = false;
        boolean invRecip = false;
        if (d < 0.0d) {
            d = -d;
            intRev = true;
        }
        if (d > 1.0d) {
            d = 1.0d / d;
            invRecip = true;
        }
        int p = 0;
        // Worked example for atan(-2): the sign is dropped and 2 becomes 1/2, then one loop pass
        // turns 0.5 into about -0.060, and the rational part keeps it at about -0.060. Adding
        // 0.5236 once gives 0.4636, the reciprocal step gives 1.1071, and the sign flip returns
        // -1.1071.
        while (d > 0.2617993877991494d) {
            d = ((1.0d / (1.7320508075688772d + d)) * ((1.7320508075688772d * d) - 1.0d));
            p++;
        }
        double dSquared = d * d;
        double angle = (0.55913709d / (1.4087812d + dSquared) + 0.60310579d - dSquared * 0.05160454d) * d;
        for (; p > 0; p--) {
            angle += 0.5235987755982988d;
        }
        if (invRecip) {
            angle = 1.5707963267948966d - angle;
        }
        if (intRev) {
            return -angle;
        }
        return angle;
    }

    // Julian day of the calendar's date and time
    private static double getJd(Calendar cal) {
        long year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        int m = month + 1;
        long y;
        if (m <= 2) {
            y = year - 1;
            m += 12;
        } else {
            y = year;
        }
        int l;
        // No Gregorian correction before the calendar change
        if (year < 1582 || (year == 1582 && (month < 9 || (month == 9 && day < 5)))) {
            l = 0;
        } else {
            int century = (int) (y / 100);
            l = 2 - century + century / 4;
        }
        // Worked example for 2000-01-01 12:00:00: January becomes m = 13 of year 1999, and l = 2 -
        // 19 + 4 = -13. The sum is 2452653 + 428 + 1 - 13 - 1524.5 + 0.5 = 2451545.0.
        return (long) ((y + 4716L) * 365.25d) + (int) ((m + 1) * 30.6001d) + day + l - 1524.5d
                + (second + (minute + hour * 60L) * 60L) / 86400.0d;
    }

    private static int getMoonPhaseIdx(Calendar cal) {
        // Indexed by the 1-based month; each entry is the days before that month minus one, so
        // date2 becomes a zero-based day of year (1 January gives 0, and 1 March gives 59 in a
        // common year).
        int[] days_until_month = {-1, -1, 30, 58, 89, 119, 150, 180, 211, 241, 272, 303, 333};
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        double date = (((cal.get(Calendar.DAY_OF_MONTH) + (cal.get(Calendar.HOUR) / 24)) + (cal.get(Calendar.MINUTE) / 1440)) + (cal.get(Calendar.SECOND) / 86400));
        if (month < 0 || month > 12) {
            month = 0;
        }
        double date2 = date + days_until_month[month];
        if (month > 2 && isLeapYear(year)) {
            date2 += 1.0d;
        }
        int c = (year / 100) + 1;
        int g = (year % 19) + 1;
        // e is an epact-style offset built from g (year mod 19, plus 1) and c (century plus 1).
        int e = (((g * 11) + 20) + (((c * 8) + 5) / 25) - 5 - (((c * 3) / 4) - 12)) % 30;
        // Java's % can give a negative result, so a value of 0 or below is lifted by 30 into
        // 1..30.
        if (e <= 0) {
            e += 30;
        }
        if ((e == 25 && g > 11) || e == 24) {
            e++;
        }
        // Scales the cycle position into 0..8; 176 / 22 is 8, which & 7 turns into 0, so the end
        // of the cycle wraps to New moon. Example for 1 January 2024: g = 11, c = 21 and e = 19,
        // so ((0 + 19) * 6 + 11) % 177 / 22 = 5, which is Waning gibbous.
        return ((((((int) date2) + e) * 6) + 11) % 177) / 22 & 7;
    }

    private static boolean isLeapYear(int year) {
        if (year % 4 != 0) {
            return false;
        }
        if (year % 400 == 0) {
            return true;
        }
        if (year % 100 == 0) {
            return false;
        }
        return true;
    }

    // Solves Kepler's equation by Newton iteration
    private static double kepler(double m, double ecc) {
        // m is in degrees and the result is in radians. Newton steps repeat until the residual
        // falls to 1e-6 or below.
        double e = degToRad(m);
        double delta;
        do {
            delta = (e - (Math.sin(e) * ecc)) - degToRad(m);
            e -= delta / (1.0d - (Math.cos(e) * ecc));
        } while ((Math.abs(delta) - 1.0E-6d) > 0.0d);
        return e;
    }


    private static double getPercent(double jday) {
        // Days since a fixed epoch; the following lines derive the sun's angle solmp2 and the
        // moon's corrected longitude l5 in degrees, each kept in [0, 360) by norm.
        double d = jday - 2444238.5d;
        double M = norm(norm(0.9856473320990837d * d) + 278.83354d - 282.596403d);
        double solmp = kepler(M, 0.016718d);
        double solmp2 = norm((radToDeg(atan(Math.sqrt(1.0340044870138985d) * Math.tan(solmp / 2.0d))) * 2.0d) + 282.596403d);
        double lm = norm((13.1763966d * d) + 64.975464d);
        double l = norm((lm - (0.1114041d * d)) - 349.383063d);
        double evection = 1.2739d * Math.sin(degToRad(((lm - solmp2) * 2.0d) - l));
        double annualEq = 0.1858d * Math.sin(degToRad(M));
        double l3 = l + evection - annualEq - (0.37d * Math.sin(degToRad(M)));
        double l4 = lm + evection + (6.2886d * Math.sin(degToRad(l3))) - annualEq + (0.214d * Math.sin(degToRad(2.0d * l3)));
        double l5 = l4 + (0.6583d * Math.sin(degToRad((l4 - solmp2) * 2.0d)));
        // The lit percentage comes from the angle between moon and sun: 0 when they coincide and
        // 100 when they are 180 degrees apart.
        double pl = (1.0d - Math.cos(degToRad(l5 - solmp2))) / 2.0d * 100.0d;
        // A negative percentage marks the second half of the cycle, where the angle exceeds 180.
        if (0.0d < norm(l5 - solmp2) - 180.0d) {
            pl = -pl;
        }
        // The same angle as a fraction of a full turn, times the cycle length, gives the age in
        // days: 0 at new moon and about 14.77 at full.
        age = (norm(l5 - solmp2) / 360.0d) * 29.53058868d;
        return pl;
    }

    public String getPhase(int idx) {
        return this.phaseNames[idx];
    }

    public double getPercent() {
        this.julianDay = getJd(this.cal);
        this.illumination = getPercent(this.julianDay);
        return this.illumination;
    }

    public int getIndex() {
        return getMoonPhaseIdx(this.cal);
    }

    public double getMoonAge() {
        return age;
    }

    public void setCal(Calendar cal) {
        this.cal = cal;
        // Recomputes at once, so the static age already matches the new calendar when this
        // returns.
        this.julianDay = getJd(cal);
        this.illumination = getPercent(this.julianDay);
    }
}
