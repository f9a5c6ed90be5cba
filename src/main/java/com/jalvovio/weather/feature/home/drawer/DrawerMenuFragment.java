/*
 * Fills a ListFragment from the cities string array and, on a tap, closes the activity's drawer
 * and hands the tapped row's text to the host activity. The host must implement CityPickListener,
 * and its layout must contain R.id.drawer_layout, or the casts in onListItemClick fail.
 */
package com.jalvovio.weather.feature.home.drawer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.ListFragment;

import com.qb.ad.sdk.R;

/**
 * The drawer's list of cities. A tap closes the drawer and hands the city to the activity.
 */
public class DrawerMenuFragment extends ListFragment {
    /** The activity that holds the drawer takes the picked city. */
    public interface CityPickListener {
        void onCitySelected(String name);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(Color.WHITE);
        // simple_list_item_1 gives one text row per entry of the array, in array order.
        setListAdapter(ArrayAdapter.createFromResource(requireContext(), R.array.cities, android.R.layout.simple_list_item_1));
    }

    /**
     * Closing the drawer only starts its slide; the pick is handed on in the same call, so loading
     * does not wait for the drawer to finish moving.
     */
    @Override
    public void onListItemClick(ListView list, View item, int position, long id) {
        ((DrawerLayout) requireActivity().findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        ((CityPickListener) requireActivity()).onCitySelected(list.getItemAtPosition(position).toString());
    }
}
