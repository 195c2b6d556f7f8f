/*
 * Runs board synchronisation as WorkManager work and schedules it. scheduleJob enqueues a one-time
 * sync, for one board when an id is given, and for all boards also keeps a six-hourly recurring
 * sync. The input Data it sets, a type and an optional board id, is what doWork reads to choose
 * between syncBoard and syncBoards and to decide whether a failed result is retried. The
 * BoardsController used by doWork is set through the Injector that the context must implement.
 */
package com.pelvolix.android.apps.commons.services;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pelvolix.android.apps.commons.controller.boards.BoardsController;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.strings.StringHelper;

import java.util.concurrent.TimeUnit;

public class BoardsSyncService extends Worker {

    public static final String TAG = "BoardsSyncService";
    /**
     * Unique work name for a one-time sync; a board id is appended for per-board runs, so id 42
     * gives BoardsSyncServicesingle42.
     */
    public static final String SINGLE = TAG + "single";
    public static final String RECURRING = TAG + "recurring";
    public static final String KEY_TYPE = "type";
    public static final String BOARD_ID = "board_id";

    public BoardsController boardsController;

    /**
     * Throws ClassCastException if the context does not implement Injector; the injection must
     * fill boardsController before doWork runs.
     */
    public BoardsSyncService(Context context,
                             WorkerParameters parameters) {
        super(context, parameters);
        ((Injector) context).inject(this);
    }

    public static void scheduleJob(Context context) {
        scheduleJob(context, null);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Integer result;
        if(getInputData() != null && getInputData().getString(BOARD_ID) != null){
            // blockingFirst holds the worker thread until the first emission; for one board that
            // value is discarded and result is set to 1.
            boardsController.syncBoard(getInputData().getString(BOARD_ID)).blockingFirst();
            result = 1;
        }else{
            // For all boards, the first Integer emitted becomes the result; only 1 counts as
            // success below.
            result = boardsController.syncBoards().blockingFirst();
        }
        // Only recurring runs report a failed sync back to the scheduler
        if(getInputData() != null && getInputData().getString(KEY_TYPE) != null &&
                getInputData().getString(KEY_TYPE).equals(RECURRING)) {
            if(result.intValue() == 1){
                return ListenableWorker.Result.success();
            }else{
                return ListenableWorker.Result.retry();
            }
        }else{
            return ListenableWorker.Result.success();
        }
    }

    public static void scheduleJob(Context context, String idBoard) {

        Data data;
        // Without a board id the name stays SINGLE, so all-boards runs share one unique name.
        String tag = SINGLE;
        if(!StringHelper.isNullOrEmpty(idBoard)){
            tag = tag + idBoard;
            data = new Data.Builder()
                    .putString(KEY_TYPE, SINGLE)
                    .putString(BOARD_ID, idBoard)
                    .build();
        }else{
            data = new Data.Builder()
                    .putString(KEY_TYPE, SINGLE)
                    .build();
        }

        WorkManager.getInstance(context)
                .cancelAllWorkByTag(tag);

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Waits for any connected network; a retried run backs off linearly starting at 10
        // seconds.
        OneTimeWorkRequest syncRequest = new OneTimeWorkRequest.Builder(BoardsSyncService.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .setInputData(data)
                .build();

        // REPLACE cancels pending or running work of the same name, so repeated calls leave one
        // queued sync per board or for all boards.
        WorkManager.getInstance(context).enqueueUniqueWork(tag,
                ExistingWorkPolicy.REPLACE, syncRequest);

        if(StringHelper.isNullOrEmpty(idBoard)) {
            data = new Data.Builder()
                    .putString(KEY_TYPE, RECURRING)
                    .build();

            constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .build();

            // Six-hour period on an unmetered network; a retry returned by doWork backs off
            // exponentially from one hour.
            PeriodicWorkRequest recurringRequest = new PeriodicWorkRequest.Builder(BoardsSyncService.class,
                    6L, TimeUnit.HOURS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.HOURS)
                    .setInputData(data)
                    .setConstraints(constraints)
                    .build();

            // KEEP leaves an already scheduled recurring sync untouched, so calling scheduleJob
            // again does not reset its period.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(RECURRING,
                    ExistingPeriodicWorkPolicy.KEEP, recurringRequest);
        }
    }

}
