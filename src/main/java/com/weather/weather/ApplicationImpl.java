/*
 * Application entry point. onCreate builds the Dagger AppComponent, injects this object, installs
 * the Calligraphy font interceptor, routes all weather services to one server and schedules the
 * reload alarm.
 */
package com.weather.weather;

import android.app.Application;

import com.weather.weather.alarm.AlarmReloadReciver;
import com.weather.weather365.R;

import net.danlew.android.joda.JodaTimeAndroid;

import java.util.Timer;

import javax.inject.Inject;

import app.di.AppModule;
import app.injection.AppComponent;
import app.injection.DaggerAppComponent;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Builds the app-wide object graph once, sets the default font for every inflated view, and points
 * the weather services at the server named by the weather_server_url setting.
 */
public class ApplicationImpl extends Application {

    /** The clock timer of the 4x1 widget, shared by all its instances. */
    public static Timer timer;

    @Inject
    CalligraphyConfig calligraphyConfig;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // JodaTime is set up first, before anything the graph builds can use it.
        JodaTimeAndroid.init(this);
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Injection must come before the next line, which reads calligraphyConfig; until then the
        // field is null.
        appComponent.injectApplication(this);
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(calligraphyConfig)).build());

        String server = getString(R.string.weather_server_url);
        RetrofitUrlManager urlManager = RetrofitUrlManager.getInstance();
        urlManager.setGlobalDomain(server);
        // RetrofitUrlManager redirects requests tagged with any of these domain names to the same
        // server as the global domain.
        for (String domainName : new String[]{"ACCUWEATHER_SERVER_NAME", "SUNRISE_SET_SERVER_NAME", "AQI_SERVER_NAME",
                "DARK_SKY_SERVERNAME"}) {
            urlManager.putDomain(domainName, server);
        }
        // The reload alarm is otherwise armed only on boot.
        AlarmReloadReciver.scheduleReloadAlarm(this);
    }

    /**
     * Null until onCreate has run.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
