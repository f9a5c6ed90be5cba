/*
 * Inflates the home page, binds its views, links the toolbar to the drawer and renders the JSON
 * reports that CityPresenter posts to it. The presenter field is set by CityPresenter's
 * constructor; the refresh listener calls it with the title currently shown, which comes from the
 * last report that loaded, so a refresh reloads that city. showWeather runs on the main thread and
 * returns early once the view is gone, and PairAdapter renders each report's nested arrays.
 */
package com.jalvovio.weather.feature.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.jalvovio.android.widget.IndicatorView;
import com.qb.ad.sdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The home page: the weather of the city picked in the drawer. Pulling it down reloads that city.
 */
public class HomePageFragment extends Fragment {
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and cleared by unbind in
     * onDestroyView, so they are null outside that span.
     */
    TextView aqiTextView;
    TextView qualityTextView;
    IndicatorView aqiIndicatorView;
    TextView adviceTextView;
    TextView cityRankTextView;
    RecyclerView detailRecyclerView;
    RecyclerView forecastRecyclerView;
    RecyclerView lifeIndexRecyclerView;
    SmartRefreshLayout smartRefreshLayout;
    SubtitleCollapsingToolbarLayout collapsingToolbarLayout;
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    TextView tempTextView;
    TextView weatherNameTextView;
    TextView realTimeTextView;
    AppBarLayout appbar;

    Unbinder unbinder;
    /**
     * Set by CityPresenter's constructor when Dagger builds it, not by this class.
     */
    CityPresenter presenter;

    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The toggle turns the toolbar's navigation button into the drawer's opener; as a drawer
        // listener it moves its icon with the slide, and syncState draws the icon for the drawer's
        // current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // Failed loads leave the title untouched, so the title always names the city of the last
        // report shown; passing true tells showWeather to stop the spinner.
        smartRefreshLayout.setOnRefreshListener(
                () -> presenter.selectCity(collapsingToolbarLayout.getTitle().toString(), true));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** A null report shows a message and keeps the last one. */
    void showWeather(String city, JSONObject report, boolean refresh) {
        // The worker's post can arrive after onDestroyView, when the bound views are gone.
        if (getView() == null) {
            return; // the page went while the report loaded
        }
        // This runs before the null check so that a failed refresh also stops the spinner.
        if (refresh) {
            smartRefreshLayout.finishRefresh();
        }
        if (report == null) {
            Toast.makeText(getContext(), getString(R.string.weather_error, city), Toast.LENGTH_SHORT).show();
            return;
        }
        // optString gives an empty string and optInt gives 0 for a missing key, so a partial
        // report blanks fields instead of throwing; for example, temp 3 shows as 3℃.
        collapsingToolbarLayout.setTitle(report.optString("city"));
        tempTextView.setText(report.optString("temp") + "℃");
        weatherNameTextView.setText(report.optString("weather"));
        realTimeTextView.setText(report.optString("publishTime"));
        aqiTextView.setText(report.optString("aqi"));
        qualityTextView.setText(report.optString("quality"));
        // The same aqi appears as text and as the bar's value; ProgressBar clamps the value to its
        // range, so an aqi above android:max shows a full bar.
        aqiIndicatorView.setProgress(report.optInt("aqi"));
        adviceTextView.setText(report.optString("advice"));
        cityRankTextView.setText(getString(R.string.city_rank, report.optString("rank")));
        // Each report gets fresh adapters over its own arrays, so no rows from the previous city
        // remain.
        detailRecyclerView.setAdapter(new PairAdapter(report.optJSONArray("details")));
        forecastRecyclerView.setAdapter(new PairAdapter(report.optJSONArray("forecast")));
        lifeIndexRecyclerView.setAdapter(new PairAdapter(report.optJSONArray("lifeIndex")));
        // Pull-to-refresh is switched on once a report is shown, when the title holds a city to
        // reload.
        smartRefreshLayout.setEnabled(true);
    }

    /** Shows [name, value] pairs in the framework's two-line item. */
    static class PairAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Each element is a two-item array; for example, [3,4] shows 3 on the first line and 4 on
         * the second, as optString turns numbers into text.
         */
        private final JSONArray pairs;

        PairAdapter(JSONArray pairs) {
            this.pairs = pairs;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JSONArray pair = pairs.optJSONArray(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(pair.optString(0));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(pair.optString(1));
        }

        @Override
        public int getItemCount() {
            // For example, lifeIndex [[3,4],[5,6]] gives two rows.
            return pairs.length();
        }
    }
}
