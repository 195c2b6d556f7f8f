package com.pelvolix.android.apps.commons.controller.sync;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.pelvolix.android.apps.commons.injections.Injector;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Syncs the favourites now and then, when it costs the user least: every few hours, on an
 * unmetered network, while the device charges. A failed sync is retried later by the system.
 */
public class BestTimeFavoritesSyncService extends JobService {

  static final int JOB_ID = 1031;
  static final long PERIOD_MILLIS = TimeUnit.HOURS.toMillis(6);

  @Inject FavoritesSync favoritesSync;

  /**
   * Schedules the periodic sync, unless it is scheduled already.
   */
  public static void schedule(Context context) {
    JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    if (scheduler.getPendingJob(JOB_ID) != null) {
      return;
    }
    scheduler.schedule(new JobInfo.Builder(JOB_ID,
        new ComponentName(context, BestTimeFavoritesSyncService.class))
        .setPeriodic(PERIOD_MILLIS)
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
        .setRequiresCharging(true)
        .setPersisted(false)
        .build());
  }

  @Override
  public void onCreate() {
    super.onCreate();
    ((Injector) getApplication()).inject(this);
  }

  @Override
  public boolean onStartJob(final JobParameters params) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        boolean synced = favoritesSync.sync();
        jobFinished(params, !synced);
      }
    }, "BestTimeFavoritesSync").start();
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    return true;
  }
}
