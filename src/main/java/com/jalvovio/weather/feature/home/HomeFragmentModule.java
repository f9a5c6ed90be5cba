/*
 * Holds a fragment instance made outside Dagger and provides that same instance, so
 * CityPresenter's constructor gets the very object the activity shows.
 */
package com.jalvovio.weather.feature.home;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the home page that MainActivity shows to the classes built for it.
 */
@Module
public class HomeFragmentModule {
    private final HomePageFragment fragment;

    public HomeFragmentModule(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    HomePageFragment provideHomePageFragment() {
        return fragment;
    }
}
