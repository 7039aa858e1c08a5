package com.weather.weather.alarm;

import data.AppDataManager;

public final class AlarmReloadReceiverInjector {

    /**
     * Assigns the data manager that onReceive reads. It must run before onReceive.
     */
    public static void inject(
            AlarmReloadReciver receiver, AppDataManager dataManager) {

        receiver.dataManager = dataManager;

    }
}
