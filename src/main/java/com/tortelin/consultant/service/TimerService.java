/*
 * Bound service that posts an UpdateTimeEvent on EventBus every second after a bound client calls
 * the binder's timer(); destroying the service stops the ticks.
 */
package com.tortelin.consultant.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.tortelin.consultant.event.UpdateTimeEvent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class TimerService extends Service {
    /**
     * The single-thread pool lives as long as the service; shutdownNow in onDestroy stops it for
     * good.
     */
    public ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);
    public TimerBinder sBinder;
    public ScheduledFuture<?> future;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return sBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sBinder = new TimerBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (future != null) {
            // Passing false lets a tick that is already running finish.
            future.cancel(false);
        }
        scheduledExecutorService.shutdownNow();
    }

    public class TimerBinder extends Binder {
        public TimerService getService(){
            return TimerService.this;
        }

        public void timer(){
            // The first tick fires immediately, with delay 0, and then every second. Events are
            // posted from the executor thread, not the main thread.
            future = scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new UpdateTimeEvent());
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
    }
}
