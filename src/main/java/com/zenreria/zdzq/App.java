/*
 * Holds the running Application instance in a static field, plus two folder paths set once in
 * onCreate: the cache folder, and a pictures folder that falls back to a Pictures folder under
 * internal files when external storage gives none.
 */
package com.zenreria.zdzq;

import android.app.Application;
import android.os.Environment;

import java.io.File;

import manager.ScreeningManager;

public class App extends Application {

    public static App context;

    public String tempCachePath;
    public String picturesDirPath;
    public final ScreeningManager screeningManager = new ScreeningManager();

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first in onCreate, so getContext returns null until the application has been
        // created.
        context = this;
        tempCachePath = getCacheDir().getAbsolutePath();
        File pictures = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        picturesDirPath = (pictures != null ? pictures : new File(getFilesDir(), "Pictures")).getAbsolutePath();
    }
}
