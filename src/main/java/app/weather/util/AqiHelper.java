/*
 * Maps an air quality index to one of six bands, returning the band's color resource id, a short
 * label or a longer description. The three methods use the same upper-inclusive thresholds, so
 * they always agree on the band.
 */
package app.weather.util;

import android.content.Context;

import com.weather.weather365.R;

public class AqiHelper {

    public static int aqiColor(int aqi) {
        // Each check is an upper bound tested in order: 50 falls in the first band and 51 in the
        // second, and any negative value also lands in the first.
        if (aqi <= 50) return R.color.aqi_1;
        if (aqi <= 100) return R.color.aqi_2;
        if (aqi <= 150) return R.color.aqi_3;
        if (aqi <= 200) return R.color.aqi_4;
        if (aqi <= 300) return R.color.aqi_5;
        // Everything above 300 shares the last band, including values beyond 500.
        return R.color.aqi_6;
    }

    public static String aqiLevel(Context context, int aqi) {
        if (aqi <= 50) return context.getString(R.string.aiq_0_50);
        if (aqi <= 100) return context.getString(R.string.aiq_51_100);
        if (aqi <= 150) return context.getString(R.string.aiq_101_150);
        if (aqi <= 200) return context.getString(R.string.aiq_151_200);
        if (aqi <= 300) return context.getString(R.string.aiq_201_300);
        return context.getString(R.string.aiq_301_500);
    }

    public static String aqiDescription(Context context, int aqi) {
        if (aqi <= 50) return context.getString(R.string.aiq_0_50_des);
        if (aqi <= 100) return context.getString(R.string.aiq_51_100_des);
        if (aqi <= 150) return context.getString(R.string.aiq_101_150_des);
        if (aqi <= 200) return context.getString(R.string.aiq_151_200_des);
        if (aqi <= 300) return context.getString(R.string.aiq_201_300_des);
        return context.getString(R.string.aiq_301_500_des);
    }
}
