/*
 * Builds MainActivity's injections from the app component's Context and the module's home page
 * fragment.
 */
package com.jalvovio.weather.feature.home;

import com.jalvovio.weather.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = HomeFragmentModule.class)
public interface HomeComponent {
    void inject(MainActivity activity);
}
