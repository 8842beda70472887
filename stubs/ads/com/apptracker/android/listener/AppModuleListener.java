// Stand-in for the AppTracker (Leadbolt) ad SDK, which is not on Maven Central.
package com.apptracker.android.listener;

/** Hears what becomes of each ad module asked of AppTracker. */
public interface AppModuleListener {

    void onModuleLoaded(String location);

    void onModuleFailed(String location, String error, boolean isModuleCache);

    void onModuleClosed(String location, boolean successfullyWatched);

    void onModuleCached(String location);

    void onModuleClicked(String location);
}
