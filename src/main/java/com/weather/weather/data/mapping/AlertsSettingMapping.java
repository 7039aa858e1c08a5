/*
 * Holds two alert on/off flags and one int value, all set once by the constructor; the class has
 * no getters or setters.
 */
package com.weather.weather.data.mapping;

public class AlertsSettingMapping {

    private boolean severAlert;

   private boolean rainSlowAlarm;

   private int precipitationPirot;

   public AlertsSettingMapping(boolean severAlert, boolean rainSlowAlarm, int precipitationPirot) {
      this.severAlert = severAlert;
      this.rainSlowAlarm = rainSlowAlarm;
      this.precipitationPirot = precipitationPirot;
   }



}
