package com.jalvovio.weather.feature.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/**
 * The home page: the weather of the city picked in the drawer. Its toolbar button opens the drawer.
 */
public class HomePageFragment extends Fragment {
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

    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
