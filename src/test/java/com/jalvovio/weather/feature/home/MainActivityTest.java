package com.jalvovio.weather.feature.home;

import static android.Manifest.permission.*;
import static android.os.Looper.getMainLooper;
import static androidx.core.view.GravityCompat.START;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvovio.weather.util.AppConfig;
import com.jalvovio.weather.util.SpUtils;
import com.qb.ad.sdk.R;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tests what MainActivity shows; a server on the weather_url port holds the reports. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Keyed by city name and holding JSON text; concurrent, since the server's handler thread
     * reads it while the test thread writes it.
     */
    private final Map<String, String> reports = new ConcurrentHashMap<>();
    private HttpServer server;
    private MainActivity activity;
    private HomePageFragment page;

    @Before
    public void startServer() throws Exception {
        // The port has to match the weather_url string, and a backlog of 0 leaves the queue length
        // to the system.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/weather", exchange -> {
            // getQuery returns the decoded query, so the UTF-8 city name CityPresenter encoded
            // comes back in the form stored in reports once substring(5) drops its first five
            // characters.
            byte[] body = reports.getOrDefault(exchange.getRequestURI().getQuery().substring(5), "").getBytes("UTF-8");
            // An unknown city gets an empty body and a 404, which makes CityPresenter's load
            // return null; a length of 0 tells the server to send the body chunked.
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, 0);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Stopping with no delay frees the port for the next test's server.
        server.stop(0);
    }

    private ActivityController<MainActivity> launch() {
        // setup() runs the activity through create, start and resume; idling the looper then runs
        // the posted work, such as the fragment commit, before the page is looked up.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        activity = controller.get();
        page = (HomePageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return controller;
    }

    /** Runs the drawer's slide to its end: nothing draws here to call computeScroll. */
    private void settle() {
        for (int i = 0; i < 50; i++) {
            // Fifty 20 ms steps advance the clock by one second, and each computeScroll moves the
            // drawer's scroller on by that time.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            page.drawerLayout.computeScroll();
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private void put(String city, int aqi) {
        // org.json accepts unquoted keys and single-quoted strings; details holds one pair,
        // forecast none and lifeIndex two, which the drawer test checks.
        reports.put(city, "{city:'" + city + "',temp:3,weather:'sun',publishTime:'8:00',aqi:" + aqi
                + ",quality:'ok',advice:'go',rank:'1/2',details:[[1,2]],forecast:[],lifeIndex:[[3,4],[5,6]]}");
    }

    /** Lets a pick's 250 ms pass, waits for the worker's answer and shows it. */
    private void answer() throws Exception {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        // WORKER has one thread, so this empty task finishes only after every load queued before
        // it; the idle call then runs the showWeather posts those loads made.
        CityPresenter.WORKER.submit(() -> {}).get();
        shadowOf(getMainLooper()).idle();
    }

    private void assertShows(String city, int aqi) {
        // For 北京 with aqi 156 this builds 北京 156 156 3℃ sun 8:00 ok go followed by the rank text,
        // in the order of the expected string below.
        String shown = page.collapsingToolbarLayout.getTitle() + " " + page.aqiIndicatorView.getProgress();
        for (TextView view : new TextView[] {page.aqiTextView, page.tempTextView, page.weatherNameTextView,
                page.realTimeTextView, page.qualityTextView, page.adviceTextView, page.cityRankTextView}) {
            shown += " " + view.getText();
        }
        assertEquals(city + " " + aqi + " " + aqi + " 3℃ sun 8:00 ok go " + activity.getString(R.string.city_rank, "1/2"), shown);
    }

    @Test
    public void launchAsksForTheMissingPermissionsOnlyAndReadsTheUserAgent() {
        // Clearing it first makes the final assertion prove that this launch set the user agent.
        AppConfig.userAgent = null;
        launch();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1213, request.requestCode);
        String[] permissions = {READ_PHONE_STATE, ACCESS_COARSE_LOCATION, ACCESS_NETWORK_STATE};
        assertArrayEquals(permissions, request.requestedPermissions);
        assertEquals(new WebView(activity).getSettings().getUserAgentString(), AppConfig.userAgent);
        // Once all three permissions are granted, a fresh launch must request none, so no request
        // is recorded.
        shadowOf(activity.getApplication()).grantPermissions(permissions);
        launch();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void theFirstRunDialogReturnsUntilAgreedTo() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Declining closes the dialog and finishes the activity without storing anything, so the
        // next launch shows the dialog again.
        dialog.findViewById(R.id.btn_no_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        launch();
        dialog = ShadowDialog.getLatestDialog();
        String appName = activity.getString(R.string.app_name);
        assertEquals(activity.getString(R.string.xieyi_title, appName), text(dialog.findViewById(R.id.tv_title)));
        assertEquals(activity.getString(R.string.xieyi_desc, appName), text(dialog.findViewById(R.id.tv_xieyi_des)));
        // -1 is MATCH_PARENT, so the dialog spans the window's width.
        assertEquals(-1, dialog.getWindow().getAttributes().width);
        // Back neither dismisses nor cancels the dialog; only a button closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        // After agreeing, first_run holds false, where the default passed here would give true.
        assertEquals(false, SpUtils.get(activity, "first_run", true));
        launch();
        // The third launch shows no new dialog, so the latest one is still the one agreed to.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theLinksShowAgreementAndPolicyOverTheDialogUntilDestroyed() {
        ActivityController<MainActivity> controller = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView links = dialog.findViewById(R.id.tv_xieyi_des2);
        // Each pair gives a character offset inside one link and the string that link's dialog
        // must show; getSpans at that offset finds the link's ClickableSpan.
        for (int[] link : new int[][] {{8, R.string.user_agreement_text}, {15, R.string.privacy_policy_text}}) {
            ((Spanned) links.getText()).getSpans(link[0], link[0], ClickableSpan.class)[0].onClick(links);
            // The latest dialog is now the AlertDialog the span opened, whose message view is
            // android.R.id.message, while the first-run dialog stays open beneath it.
            assertEquals(activity.getString(link[1]), text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
            assertTrue(dialog.isShowing());
        }
        // Destroying the activity must also dismiss the first-run dialog.
        controller.destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theHomePageIsAddedOnceAndReusedWhenRecreated() {
        ActivityController<MainActivity> controller = launch();
        assertNotNull(activity.presenter);
        controller.recreate();
        // After recreation the restored home page is the only fragment, so none was added twice,
        // and the new activity has its presenter injected again.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        assertNotNull(controller.get().presenter);
    }

    @Test
    public void theToolbarButtonOpensTheDrawerAndBackClosesItFirst() {
        launch();
        // The toolbar's first child is taken to be the navigation button that the drawer toggle
        // drives.
        page.toolbar.getChildAt(0).performClick();
        settle();
        assertTrue(page.drawerLayout.isDrawerOpen(START));
        // The first back press only closes the open drawer; the second finishes the activity.
        activity.onBackPressed();
        settle();
        assertFalse(page.drawerLayout.isDrawerOpen(START) || activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBindingBindsTheSixteenViewsAndUnbindsOnce() throws Exception {
        launch();
        assertEquals(16, boundViews());
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertEquals(0, boundViews());
        // Removing the page ran onDestroyView's unbind, so a second unbind throws.
        assertThrows(IllegalStateException.class, page.unbinder::unbind);
    }

    private int boundViews() throws IllegalAccessException {
        int bound = 0;
        for (Field field : HomePageFragment.class.getDeclaredFields()) {
            // The test shares HomePageFragment's package, so reflection may read its
            // package-private fields without setAccessible.
            if (View.class.isAssignableFrom(field.getType()) && field.get(page) != null) bound++;
        }
        return bound;
    }

    @Test
    public void everyStringIdResolvesToTheStringOfItsName() throws Exception {
        // Every field of these two R$string classes must map, through the app's merged resources,
        // to an entry with the field's own name.
        for (Class<?> ids : new Class<?>[] {com.jalvovio.library.R$string.class, com.jalvovio.widget.R$string.class}) {
            for (Field id : ids.getFields()) {
                assertEquals(id.getName(), RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id.getInt(null)));
            }
        }
    }

    @Test
    public void tappingACityInTheDrawerShowsItsReport() throws Exception {
        launch();
        String[] cities = activity.getResources().getStringArray(R.array.cities);
        put(cities[0], 156);
        put(cities[1], 42);
        // Opening without animation leaves the list laid out and clickable at once.
        page.drawerLayout.openDrawer(START, false);
        ListView list = activity.findViewById(android.R.id.list);
        assertEquals(cities.length, list.getCount());
        // Clicking row 0 calls onListItemClick, which closes the drawer and picks the first city.
        list.performItemClick(null, 0, 0);
        settle();
        assertFalse(page.drawerLayout.isDrawerOpen(START));
        answer();
        assertShows(cities[0], 156);
        assertEquals(1, page.detailRecyclerView.getAdapter().getItemCount());
        assertEquals(0, page.forecastRecyclerView.getAdapter().getItemCount());
        // The second life-index row shows the pair [5,6], so its second line reads 6.
        assertEquals("6", text(page.lifeIndexRecyclerView.getChildAt(1).findViewById(android.R.id.text2)));
        // The drawer is already closed, so no settle is needed before this second pick.
        list.performItemClick(null, 1, 1);
        answer();
        assertShows(cities[1], 42);
    }

    @Test
    public void anUnknownCityOrAStoppedServerShowsAMessageAndKeepsTheReport() throws Exception {
        launch();
        put("北京", 156);
        // Calling onCitySelected directly skips the drawer, so any city name can be sent.
        activity.onCitySelected("北京");
        answer();
        // This city is not in reports, so the server answers 404 and a toast names it.
        activity.onCitySelected("拉萨");
        answer();
        assertEquals(activity.getString(R.string.weather_error, "拉萨"), ShadowToast.getTextOfLatestToast());
        // With the server stopped, the connection fails, giving the second toast while the 北京
        // report stays on screen.
        server.stop(0);
        activity.onCitySelected("北京");
        answer();
        assertEquals(2, ShadowToast.shownToastCount());
        assertShows("北京", 156);
    }

    @Test
    public void pullToRefreshReloadsTheCityShownAndStopsTheSpinner() throws Exception {
        launch();
        put("北京", 156);
        activity.onCitySelected("北京");
        answer();
        // The server now holds a new aqi, so only a real reload can make the page show 80.
        put("北京", 80);
        assertTrue(page.smartRefreshLayout.isEnabled());
        page.smartRefreshLayout.setRefreshing(true);
        // setRefreshing(true) does not call the refresh listener, so the test reads
        // SwipeRefreshLayout's private listener field and calls it the way a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.smartRefreshLayout)).onRefresh();
        answer();
        assertShows("北京", 80);
        // showWeather called finishRefresh because the refresh flag was true, which stopped the
        // spinner.
        assertFalse(page.smartRefreshLayout.isRefreshing());
    }
}
