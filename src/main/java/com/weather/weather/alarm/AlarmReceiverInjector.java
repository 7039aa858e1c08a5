package com.weather.weather.alarm;

import data.AppComponent;

public final class AlarmReceiverInjector {

    /**
     * Assigns the component that onReceive reads. It must run before onReceive.
     */
    public static void inject(
            AlarmReceiver receiver, AppComponent appComponent) {

        receiver.dataManager = appComponent;

    }
}
