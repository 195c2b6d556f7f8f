package com.pelvolix.android.apps.commons.services;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pelvolix.android.apps.commons.controller.boards.BoardsController;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.strings.StringHelper;

import e.d0.e_2;
import e.d0.f_2;
import e.d0.g_2;
import e.d0.m_2;
import e.d0.n_2;
import e.d0.p_2;
import e.d0.v;

import java.util.concurrent.TimeUnit;

/**
 * The two request names derive from TAG: SINGLE is "BoardsSyncServicesingle" and RECURRING is
 * "BoardsSyncServicerecurring".
 */
public class BoardsSyncService extends Worker {

    public static final String TAG = "BoardsSyncService";
    public static final String SINGLE = TAG + "single";
    public static final String RECURRING = TAG + "recurring";
    public static final String KEY_TYPE = "type";
    public static final String BOARD_ID = "board_id";

    public BoardsController boardsController;

    /**
     * The application context must implement Injector, or this cast throws ClassCastException;
     * boardsController is filled in by that call.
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
    public ListenableWorker.a doWork() {
        // A single-board run sets result to 1 whatever syncBoard yields; only the all-boards run
        // takes its value from syncBoards.
        Integer result;
        if(getInputData() != null && getInputData().a(BOARD_ID) != null){
            boardsController.syncBoard(getInputData().a(BOARD_ID)).b();
            result = 1;
        }else{
            result = boardsController.syncBoards().b();
        }
        // Only recurring runs report a failed sync back to the scheduler
        if(getInputData() != null && getInputData().a(KEY_TYPE) != null &&
                getInputData().a(KEY_TYPE).equals(RECURRING)) {
            if(result.intValue() == 1){
                return ListenableWorker.a.c();
            }else{
                return ListenableWorker.a.b();
            }
        }else{
            return ListenableWorker.a.c();
        }
    }

    /**
     * Null and empty board ids are treated alike. Only that case also sets up the recurring job.
     */
    public static void scheduleJob(Context context, String idBoard) {

        e_2 data;
        // Each board gets its own name, e.g. idBoard "42" gives "BoardsSyncServicesingle42", so
        // requests for different boards stay under separate names.
        String tag = SINGLE;
        if(!StringHelper.isNullOrEmpty(idBoard)){
            tag = tag + idBoard;
            data = new e_2.a()
                    .a(KEY_TYPE, SINGLE)
                    .a(BOARD_ID, idBoard)
                    .a();
        }else{
            data = new e_2.a()
                    .a(KEY_TYPE, SINGLE)
                    .a();
        }

        v.a(context)
                .a(tag);

        e.d0.c constraints = new e.d0.c.a()
                .a(m_2.CONNECTED)
                .a();

        // One-off run needs CONNECTED and backs off linearly from 10 seconds.
        n_2 syncRequest = new n_2.a(BoardsSyncService.class)
                .a(e.d0.a.LINEAR, 10L, TimeUnit.SECONDS)
                .a(constraints)
                .a(data)
                .a();

        // Enqueued under the per-board name with REPLACE, while the recurring request below uses
        // the fixed RECURRING name with KEEP.
        v.a(context).a(tag,
                g_2.REPLACE, syncRequest);

        if(StringHelper.isNullOrEmpty(idBoard)) {
            data = new e_2.a()
                    .a(KEY_TYPE, RECURRING)
                    .a();

            constraints = new e.d0.c.a()
                    .a(m_2.UNMETERED)
                    .a();

            // Every 6 hours, UNMETERED only, exponential backoff from 1 hour; KEY_TYPE RECURRING
            // is what doWork checks.
            p_2 recurringRequest = new p_2.a(BoardsSyncService.class,
                    6L, TimeUnit.HOURS)
                    .a(e.d0.a.EXPONENTIAL, 1L, TimeUnit.HOURS)
                    .a(data)
                    .a(constraints)
                    .a();

            v.a(context).a(RECURRING,
                    f_2.KEEP, recurringRequest);
        }
    }

}
