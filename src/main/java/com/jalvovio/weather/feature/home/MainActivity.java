/*
 * Hosts the home screen. Setup records the WebView user agent and shows a one-time agreement
 * dialog until the user accepts it. It then makes sure a HomePageFragment sits in the fragment
 * container and builds the Dagger home component, which injects the city presenter. City picks
 * from the drawer menu reach that presenter after a short delay, and the back key closes an open
 * drawer before it leaves. Permissions are requested inside getLayoutId, each time it is called.
 */
package com.jalvovio.weather.feature.home;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvovio.weather.App;
import com.jalvovio.weather.base.BaseActivity;
import com.jalvovio.weather.util.AppConfig;
import com.jalvovio.weather.util.SpUtils;
import com.jalvovio.weather.feature.home.drawer.DrawerMenuFragment;
import com.qb.ad.sdk.R;

import common.android.app.ui.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements DrawerMenuFragment.CityPickListener {
    /**
     * Injected at the end of setupContent and null before then, so onCitySelected depends on setup
     * having run.
     */
    @Inject CityPresenter presenter;

    private HomePageFragment homeFragment;
    /**
     * Fills this field with a new instance. The later steps of setupContent work with a local of
     * the same name, taken from the fragment manager or created there.
     */
    private void createHomeFragment() {
        homeFragment = HomePageFragment.newInstance();
    }



    @Override
    public void onCitySelected(String name) {
        // Handler() with no arguments uses the current thread's looper, so selectCity runs on that
        // thread 250 ms later, after the current event has been handled. The false argument is
        // passed the same way for every pick.
        new Handler().postDelayed(() -> presenter.selectCity(name, false), 250);
    }


    /**
     * Kept so onDestroy can dismiss it if the activity ends while it is showing; it stays null
     * once the agreement has been accepted.
     */
    private Dialog agreementDialog;
    @Override
    protected boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    protected void setupContent() {
        initWebViewUserAgent();
        // The default is true, so a fresh install shows the dialog. Only the agree button stores
        // false, so disagreeing or quitting shows the dialog again on the next launch.
        boolean first_run = (boolean) SpUtils.get(this,"first_run",true);
        if (first_run){
            agreementDialog = new Dialog(this);
            agreementDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back or an outside tap cannot close it; only the two buttons
            // dismiss it.
            agreementDialog.setCancelable(false);
            View view = LayoutInflater.from(this).inflate(R.layout.xieyi_dialog, null);
            TextView agreeButton = view.findViewById(R.id.btn_agree);
            TextView descriptionView=view.findViewById(R.id.tv_xieyi_des);
            String appName=getString(R.string.app_name);
            descriptionView.setText(getString(R.string.xieyi_desc,appName));
            TextView titleView=view.findViewById(R.id.tv_title);
            titleView.setText(getString(R.string.xieyi_title,appName));
            agreeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpUtils.put(MainActivity.this,"first_run",false);
                    agreementDialog.dismiss();
                }
            });
            TextView disagreeButton = view.findViewById(R.id.btn_no_agree);
            disagreeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreementDialog.dismiss();
                    // Disagreeing ends the activity without storing the flag.
                    finish();
                }
            });
            SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.xieyi_desc2));
            AgreementSpan agreementSpan = new AgreementSpan(this);
            PrivacySpan privacySpan = new PrivacySpan(this);
            // The spans cover characters 7 to 10 and 14 to 17 of the xieyi_desc2 text, because the
            // end index is exclusive. These offsets must match that resource's text. With
            // EXCLUSIVE_INCLUSIVE, text inserted at a span's end becomes part of the span.
            spannableString.setSpan(agreementSpan, 7, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
           spannableString.setSpan(privacySpan, 14, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            TextView linksView = view.findViewById(R.id.tv_xieyi_des2);
            linksView.setText(spannableString);
            // Without this movement method, taps on clickable spans in the text are not delivered
            // to them.
            linksView.setMovementMethod(LinkMovementMethod.getInstance());
            agreementDialog.setContentView(view);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Starts from the window's current attributes so only the size changes: full screen
            // width, with height fitted to the content.
            layoutParams.copyFrom(agreementDialog.getWindow()
                    .getAttributes());
            layoutParams.width =  WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height =  WindowManager.LayoutParams.WRAP_CONTENT;
            agreementDialog.show();
            agreementDialog.getWindow().setAttributes(layoutParams);

        }
        createHomeFragment();
        // A fragment already in the container, for example after the activity is recreated, is
        // reused, so one is added only when none is found. The found or added fragment is the one
        // passed to the Dagger module.
        HomePageFragment homeFragment = (HomePageFragment) getSupportFragmentManager().findFragmentById(com.qvbian.weather.snowweather.R.id.fragment_container);

        if (homeFragment == null) {
            homeFragment = HomePageFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), homeFragment, com.qvbian.weather.snowweather.R.id.fragment_container);
        }

        // Injection comes last because the module is built from the fragment resolved just above.
        DaggerHomeComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .homeFragmentModule(new HomeFragmentModule(homeFragment))
                .build()
                .inject(this);
    }




    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open start drawer takes the back press; the default back behaviour runs only when the
        // drawer is closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity.
        if (agreementDialog != null){
            agreementDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        // Collects only the permissions not yet granted, so no request is made when all three are
        // granted. The answer arrives later with request code 1213, and the layout id is returned
        // without waiting for it.
        List<String> permissionIds = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionIds.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionIds.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionIds.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }
        if (!permissionIds.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionIds.toArray(new String[permissionIds.size()]), 1213);
        }
        return R.layout.activity_main;
    }
    /**
     * Reads the default user agent from a temporary WebView, then destroys it. Any exception is
     * swallowed, and AppConfig.userAgent then keeps its previous value.
     */
    public void initWebViewUserAgent() {
        try {
            WebView webView = new WebView(this);
            webView.layout(0, 0, 0, 0) ;
            AppConfig.userAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
        } catch (Exception ignored) {
        }
    }
}
