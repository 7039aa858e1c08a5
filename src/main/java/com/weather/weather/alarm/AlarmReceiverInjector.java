package com.weather.weather.alarm;

import data.AppDataManager;

public final class AlarmReceiverInjector {

    /**
     * Assigns the component that onReceive reads. It must run before onReceive.
     */
    public static void inject(
            AlarmReceiver receiver, AppDataManager appComponent) {

        receiver.dataManager = appComponent;

    }
}
