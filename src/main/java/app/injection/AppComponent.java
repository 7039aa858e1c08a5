/*
 * Declares the application-wide injection points for the app object, alarm receivers, services and
 * home-screen widgets, plus a getter for the shared DataManager that the activity-level component
 * uses to build presenters.
 */
package app.injection;

import com.weather.weather.ApplicationImpl;
import com.weather.weather.alarm.AlarmReceiver;
import com.weather.weather.alarm.AlarmReloadReciver;
import com.weather.weather.service.BackgroundService;
import com.weather.weather.service.WeatherService;
import com.weather.weather.widget.WidgetProvider1x1;
import com.weather.weather.widget.WidgetProvider4x1_1;
import com.weather.weather.widget.WidgetProvider4x1_2;
import com.weather.weather.widget.WidgetProvider4x1_3;

import javax.inject.Singleton;

import data.DataManager;

@Singleton
public interface AppComponent {
    /**
     * DaggerActivityComponent calls this every time it builds a presenter and throws
     * NullPointerException if it returns null. DaggerAppComponent serves it from a memoized
     * provider, so repeated calls return the same object.
     */
    DataManager getSettingsRepository();
    void injectAlarmReceiver(AlarmReceiver alarmReceiver);
    void injectAlarmReload(AlarmReloadReciver alarmReloadReciver);
    void injectApplication(ApplicationImpl applicationImpl);
    void injectBackgroundService(BackgroundService backgroundService);
    void injectWeatherService(WeatherService weatherService);
    void injectWidget1x1(WidgetProvider1x1 widgetProvider1x1);
    void injectWidget4x1_1(WidgetProvider4x1_1 widgetProvider4x1_1);
    void injectWidget4x1_2(WidgetProvider4x1_2 widgetProvider4x1_2);
    void injectWidget4x1_3(WidgetProvider4x1_3 widgetProvider4x1_3);

}
