/*
 * Looks up sixteen views inside a given root view and stores each one in a field of a
 * HomePageFragment, then sets those same fields back to null when unbind is called. The
 * constructor does every lookup at once, so the fragment's view fields are usable as soon as it
 * returns. unbind may be called only once; after that this object no longer refers to the
 * fragment.
 */
package com.jalvovio.weather.feature.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.jalvovio.android.widget.IndicatorView;
import com.qb.ad.sdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private HomePageFragment target;

  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from source or the
    // view has a different type. A layout change that drops or retypes one of these ids therefore
    // fails here, not later when the field is first used.
    target.aqiTextView = Utils.findRequiredViewAsType(source, R.id.tv_aqi, "field 'aqiTextView'", TextView.class);
    target.qualityTextView = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'qualityTextView'", TextView.class);
    target.aqiIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view_aqi, "field 'aqiIndicatorView'", IndicatorView.class);
    target.adviceTextView = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'adviceTextView'", TextView.class);
    target.cityRankTextView = Utils.findRequiredViewAsType(source, R.id.tv_city_rank, "field 'cityRankTextView'", TextView.class);
    target.detailRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_recycler_view, "field 'detailRecyclerView'", RecyclerView.class);
    target.forecastRecyclerView = Utils.findRequiredViewAsType(source, R.id.forecast_recycler_view, "field 'forecastRecyclerView'", RecyclerView.class);
    target.lifeIndexRecyclerView = Utils.findRequiredViewAsType(source, R.id.life_index_recycler_view, "field 'lifeIndexRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", SubtitleCollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tempTextView = Utils.findRequiredViewAsType(source, R.id.temp_text_view, "field 'tempTextView'", TextView.class);
    target.weatherNameTextView = Utils.findRequiredViewAsType(source, R.id.weather_text_view, "field 'weatherNameTextView'", TextView.class);
    target.realTimeTextView = Utils.findRequiredViewAsType(source, R.id.publish_time_text_view, "field 'realTimeTextView'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and the field is cleared before the views, so a repeated
    // call reaches the exception instead of clearing twice.
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that reads these view fields sees null, so such reads must not
    // happen after unbind.
    target.aqiTextView = null;
    target.qualityTextView = null;
    target.aqiIndicatorView = null;
    target.adviceTextView = null;
    target.cityRankTextView = null;
    target.detailRecyclerView = null;
    target.forecastRecyclerView = null;
    target.lifeIndexRecyclerView = null;
    target.smartRefreshLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.drawerLayout = null;
    target.tempTextView = null;
    target.weatherNameTextView = null;
    target.realTimeTextView = null;
    target.appbar = null;
  }
}
