/*
 * Runs weather-loading commands one at a time on the JobIntentService work queue. start enqueues
 * an Intent, and onHandleWork injects the repository, then dispatches on the EXTRA_COMMAND extra.
 * Load-all creates one WeatherJob per saved location, while load-page and reload-page each create
 * one for the EXTRA_PAGE_ID extra.
 */
package com.weather.weather.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.weather.weather.ApplicationImpl;
import com.weather.weather.data.mapping.LocationWeatherMapping;

import app.weather.WeatherJob;

import app.weather.util.EmptyHooks;

import data.AppDataManager;

import java.util.List;

import javax.inject.Inject;

public class BackgroundService extends JobIntentService {
  private static final String EXTRA_PAGE_ID = "EXTRA_PAGE_ID";
  private static final String EXTRA_COMMAND = "EXTRA_COMMAND";
  private static final String EXTRA_CMD_LOAD_PAGE = "EXTRA_CMD_LOAD_PAGE";
  private static final String EXTRA_CMD_LOAD_ALL = "EXTRA_CMD_LOAD_ALL";
  private static final String EXTRA_CMD_RELOAD_PAGE = "EXTRA_CMD_RELOAD_PAGE";
  private static final String EXTRA_CMD_HANDLE_ONGOING = "EXTRA_CMD_HANDLE_ONGOING";

  @Inject AppDataManager repository;

  /**
   * Every call passes job id 1, as JobIntentService expects one fixed id for all work of the same
   * class.
   */
  public static void start(Context context, Intent intent) {
    enqueueWork(context, BackgroundService.class, 1, intent);
  }
  private void loadAllPages() {
    List<LocationWeatherMapping> locationDataArrayList = repository.getLocations();
    if (locationDataArrayList != null) {
      // A null list skips the loop; each location's page id gets its own WeatherJob, and the
      // created object is not kept.
      for (LocationWeatherMapping locationWeatherMapping : locationDataArrayList) {
        new WeatherJob(repository, this,
            locationWeatherMapping.getPageId());
      }
    }
  }

  private void loadPage(Intent intent) {
    String page = intent.getStringExtra(EXTRA_PAGE_ID);
    EmptyHooks.onTrace("onStartCommand page = " + page);
    if (page == null || TextUtils.isEmpty(page)) {
      return;
    }
    new WeatherJob(repository, this, page);
  }

  /**
   * Same steps as loadPage: a missing or empty page id ends it without a job.
   */
  private void reloadPage(Intent intent) {

    String page = intent.getStringExtra(EXTRA_PAGE_ID);
    EmptyHooks.onTrace("onStartCommand page = " + page);
    if (page == null || TextUtils.isEmpty(page)) {
      return;
    }
    new WeatherJob(repository, this, page);

  }


  /**
   * Injects repository at the start of each work item, so it is set before any command method
   * reads it; a command matching no case does nothing.
   */
  @Override protected void onHandleWork(@NonNull Intent intent) {
    ((ApplicationImpl) getApplication()).getAppComponent().injectBackgroundService(this);
    if (intent != null) {
      String command = intent.getStringExtra(EXTRA_COMMAND);
      switch (command) {
        case EXTRA_CMD_LOAD_ALL:
          loadAllPages();
          break;
        case EXTRA_CMD_LOAD_PAGE:
          loadPage(intent);
          break;
        case EXTRA_CMD_RELOAD_PAGE:
          reloadPage(intent);
        // Handle-ongoing does no work in this service; the reload case also reaches this label and
        // stops at its break.
        case EXTRA_CMD_HANDLE_ONGOING:
          break;
      }
    }
  }
}
