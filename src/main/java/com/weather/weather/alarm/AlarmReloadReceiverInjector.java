package com.weather.weather.alarm;

import data.AppDataManager;

public final class AlarmReloadReceiverInjector {

    /**
     * Assigns the component that onReceive reads. It must run before onReceive.
     */
    public static void inject(
            AlarmReloadReciver receiver, AppDataManager appComponent) {

        receiver.dataManager = appComponent;

    }
}
