/*
 * Fixes the order of an activity's setup: the translucent status flag, when the subclass asks for
 * it, goes on the window before the layout is inflated, and setupContent runs only after
 * setContentView, so the views it looks up already exist.
 */
package com.jalvovio.weather.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the layout that getLayoutId() names, then lets the subclass set up its content.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTranslucentStatusBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(getLayoutId());
        setupContent();
    }

    protected abstract boolean isTranslucentStatusBar();

    protected abstract int getLayoutId();

    protected abstract void setupContent();
}
