package com.jalvovio.weather.feature.home.drawer;

import androidx.fragment.app.ListFragment;

/**
 * The drawer's list of cities.
 */
public class DrawerMenuFragment extends ListFragment {
    /** The activity that holds the drawer takes the picked city. */
    public interface CityPickListener {
        void onCitySelected(String name);
    }
}
