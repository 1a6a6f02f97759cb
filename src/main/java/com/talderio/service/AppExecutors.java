/*
 * getInstance creates the single instance lazily while holding the class lock, so every caller
 * shares one pool of three threads, and tasks beyond three wait in the pool's queue. mainThread
 * posts each Runnable to a Handler on the main Looper, so it runs later, in posting order, even
 * when called from the main thread.
 */
package com.talderio.service;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors: a small pool for network and file work, and one that posts to the main
 * thread.
 */
public class AppExecutors {

    private static AppExecutors instance;

    private final Executor networkIO = Executors.newFixedThreadPool(3);
    private final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
