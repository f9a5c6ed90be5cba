package com.jalvovio.weather.feature.home;

import javax.inject.Inject;

/**
 * Loads the weather of the city picked in the drawer for the home page.
 */
public class CityPresenter {
    private final HomePageFragment view;

    @Inject
    CityPresenter(HomePageFragment view) {
        this.view = view;
    }

    public void selectCity(String city, boolean refresh) {
    }
}
