/*
 * Fetches a city's report as JSON over HTTP on a shared single-thread executor and posts the
 * result to the main thread, where HomePageFragment.showWeather renders it. The constructor writes
 * itself into the fragment's presenter field, which lets the fragment's refresh listener call
 * selectCity. Because WORKER is static and has one thread, requests run one at a time in call
 * order, and a caller can wait for all earlier ones by submitting an empty task.
 */
package com.jalvovio.weather.feature.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalvovio.weather.util.AppConfig;
import com.qb.ad.sdk.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a city's report from the weather_url server off the main thread for the home page. One
 * worker keeps the requests in order.
 */
public class CityPresenter {
    static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HomePageFragment view;
    private final String url;

    @Inject
    CityPresenter(HomePageFragment view, Context context) {
        this.view = view;
        url = context.getString(R.string.weather_url);
        view.presenter = this;
    }

    /** refresh is true when pull-to-refresh asks for fresh data: the page then stops its spinner. */
    public void selectCity(String city, boolean refresh) {
        WORKER.execute(() -> {
            JSONObject report = load(city);
            // Views may be touched only on the main thread, so the result, null included, is
            // posted there rather than shown from the worker.
            mainHandler.post(() -> view.showWeather(city, report, refresh));
        });
    }

    /** Returns null when the server does not hold the city (404) or does not answer. */
    private JSONObject load(String city) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url + URLEncoder.encode(city, "UTF-8")).openConnection();
            connection.setRequestProperty("User-Agent", AppConfig.userAgent);
            // On a 404, getInputStream throws an IOException, which the catch turns into null; a
            // refused connection fails the same way.
            try (Scanner body = new Scanner(connection.getInputStream(), "UTF-8")) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // body as one token for JSONObject to parse.
                return new JSONObject(body.useDelimiter("\\A").next());
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
