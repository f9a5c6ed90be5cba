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
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvovio.weather.util.AppConfig;
import com.jalvovio.weather.util.SpUtils;
import com.qb.ad.sdk.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    static HomePageFragment homePage(MainActivity activity) {
        return (HomePageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Runs the drawer's slide to its end: nothing draws under Robolectric, so nothing calls computeScroll. */
    static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void launchAsksForMissingPermissionsAndReadsTheUserAgent() {
        AppConfig.userAgent = null;
        MainActivity activity = launch().get();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1213, request.requestCode);
        assertArrayEquals(new String[] {READ_PHONE_STATE, ACCESS_COARSE_LOCATION, ACCESS_NETWORK_STATE}, request.requestedPermissions);
        assertEquals(new WebView(activity).getSettings().getUserAgentString(), AppConfig.userAgent);
    }

    @Test
    public void launchWithThePermissionsHeldAsksForNone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE, ACCESS_COARSE_LOCATION, ACCESS_NETWORK_STATE);
        assertNull(shadowOf(launch().get()).getLastRequestedPermission());
    }

    @Test
    public void agreeingStoresFirstRunSoTheNextLaunchShowsNoDialog() {
        MainActivity activity = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String appName = activity.getString(R.string.app_name);
        assertEquals(activity.getString(R.string.xieyi_title, appName), text(dialog, R.id.tv_title));
        assertEquals(activity.getString(R.string.xieyi_desc, appName), text(dialog, R.id.tv_xieyi_des));
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(false, SpUtils.get(activity, "first_run", true));
        launch();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningFinishesAndTheDialogReturnsUntilDestroyed() {
        MainActivity activity = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_no_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());

        ActivityController<MainActivity> next = launch();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        next.destroy();
        assertFalse(again.isShowing());
    }

    @Test
    public void theLinksShowAgreementAndPolicyOverTheDialog() {
        MainActivity activity = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView links = dialog.findViewById(R.id.tv_xieyi_des2);
        for (int[] link : new int[][] {{8, R.string.user_agreement_text}, {15, R.string.privacy_policy_text}}) {
            ((Spanned) links.getText()).getSpans(link[0], link[0], ClickableSpan.class)[0].onClick(links);
            assertEquals(activity.getString(link[1]), text(ShadowDialog.getLatestDialog(), android.R.id.message));
            assertTrue(dialog.isShowing());
        }
    }

    @Test
    public void theHomePageIsAddedOnceAndReusedWhenRecreated() {
        ActivityController<MainActivity> controller = launch();
        assertNotNull(controller.get().presenter);
        HomePageFragment page = homePage(controller.get());
        controller.recreate();
        assertNotSame(page, homePage(controller.get()));
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        assertNotNull(controller.get().presenter);
    }

    @Test
    public void theToolbarButtonOpensTheDrawerAndBackClosesItFirst() {
        MainActivity activity = launch().get();
        HomePageFragment page = homePage(activity);
        page.toolbar.getChildAt(0).performClick();
        settle(page.drawerLayout);
        assertTrue(page.drawerLayout.isDrawerOpen(START));
        activity.onBackPressed();
        settle(page.drawerLayout);
        assertFalse(page.drawerLayout.isDrawerOpen(START) || activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBindingBindsTheSixteenViewsAndUnbindsOnce() throws Exception {
        MainActivity activity = launch().get();
        HomePageFragment page = homePage(activity);
        int bound = 0;
        for (Field field : HomePageFragment.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType()) && field.get(page) != null) bound++;
        }
        assertEquals(16, bound);
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        for (Field field : HomePageFragment.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) assertNull(field.get(page));
        }
        assertThrows(IllegalStateException.class, page.unbinder::unbind);
    }

    @Test
    public void everyStringIdResolvesToTheStringOfItsName() throws Exception {
        for (Class<?> ids : new Class<?>[] {com.jalvovio.library.R$string.class, com.jalvovio.widget.R$string.class}) {
            for (Field id : ids.getFields()) {
                assertEquals(id.getName(), RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id.getInt(null)));
            }
        }
    }
}
