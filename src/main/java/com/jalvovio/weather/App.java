/*
 * Keeps the one Application object in a static field and builds the Dagger component from it in
 * onCreate; both getters return null until onCreate has run.
 */
package com.jalvovio.weather;

import android.app.Application;

/**
 * The application. It builds the app-wide Dagger component once, at start.
 */
public class App extends Application {
    private static App instance;
    private AppComponent appComponent;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.factory().create(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
