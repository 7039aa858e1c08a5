package com.weather.weather.alarm;

import data.AppDataManager;

public final class AlarmReceiverInjector {

    /**
     * Assigns the data manager that onReceive reads. It must run before onReceive.
     */
    public static void inject(
            AlarmReceiver receiver, AppDataManager dataManager) {

        receiver.dataManager = dataManager;

    }
}
