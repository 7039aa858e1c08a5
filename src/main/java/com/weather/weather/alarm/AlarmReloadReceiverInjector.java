package com.weather.weather.alarm;

import data.AppComponent;

public final class AlarmReloadReceiverInjector {

    /**
     * Assigns the component that onReceive reads. It must run before onReceive.
     */
    public static void inject(
            AlarmReloadReciver receiver, AppComponent appComponent) {

        receiver.dataManager = appComponent;

    }
}
