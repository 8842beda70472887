// Stand-in for the AppTracker (Leadbolt) ad SDK, which is not on Maven Central: no ad service is
// reached, so every module asked for fails with "no ad" through the listener.
package com.apptracker.android.track;

import android.content.Context;

import com.apptracker.android.listener.AppModuleListener;

public class AppTracker {

    static final String NO_AD = "no ad available";

    private static AppModuleListener listener;

    public static void setModuleListener(AppModuleListener moduleListener) {
        listener = moduleListener;
    }

    public static void startSession(Context context, String apiKey) {
    }

    public static boolean isAdReady(String location) {
        return false;
    }

    public static void destroyModule() {
    }

    public static void loadModuleToCache(Context context, String location) {
        if (listener != null) {
            listener.onModuleFailed(location, NO_AD, true);
        }
    }

    public static void loadModule(Context context, String location) {
        if (listener != null) {
            listener.onModuleFailed(location, NO_AD, false);
        }
    }
}
