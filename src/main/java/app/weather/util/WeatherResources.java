/*
 * Resolves drawable resource ids from a numeric weather code by building names at run time. It
 * also builds an HTML fragment for an embedded wind map at given coordinates.
 */
package app.weather.util;

import android.content.Context;

public class WeatherResources {

    public static int weatherBgResId(Context context, int weatherCode) {
        try {
            String bgName = "weather_bg" + weatherCode;
            // getIdentifier returns 0, not -1, when no drawable with that name exists; -1 comes
            // only from an exception.
            return  context.getResources().getIdentifier(bgName,"drawable", context.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

    public static int weatherIconResId(Context context, int weatherCode, boolean animated) {
        try {
            String iconName = "ic_weather_" + weatherCode;
            if (animated) {
                // For code 3 the name is "ic_weather_3", or "ica_weather_3" when animated.
                iconName = "ica_weather_" + weatherCode;
            }
            return  context.getResources().getIdentifier(iconName,"drawable", context.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

    public static String windyEmbedHtml(double lat, double lon)  {
        StringBuilder html = new StringBuilder();
        // The fragment opens with a closing quote and a src attribute. It only forms a whole
        // iframe tag when appended after text that opens the tag and leaves an attribute value
        // open.
        html.append("\" src=\"https://embed.windy.com/embed.html?type=map&location=coordinates&metricRain=default&metricTemp=default&metricWind=default&zoom=5&overlay=wind&product=ecmwf&level=surface&lat=")
                .append(lat).append("&lon=").append(lon).append("\" frameborder=\"0\"></iframe>\n");
        return html.toString();
    }

}
