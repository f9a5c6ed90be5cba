/*
 * Dagger builds this component from the Context given to its factory and offers that Context to
 * the components that depend on it.
 */
package com.jalvovio.weather;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

/**
 * What the whole app shares with the screens' components.
 */
@Component
public interface AppComponent {
    Context context();

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Context context);
    }
}
