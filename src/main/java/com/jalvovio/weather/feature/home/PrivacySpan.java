/*
 * Reuses AgreementSpan's dialog, passing the privacy policy title and text through its
 * package-private constructor.
 */
package com.jalvovio.weather.feature.home;

import android.content.Context;

import com.qb.ad.sdk.R;

/**
 * The "privacy policy" link of the first-run dialog. A tap shows the policy over that dialog.
 */
public class PrivacySpan extends AgreementSpan {
    public PrivacySpan(Context context) {
        super(context, R.string.privacy_policy, R.string.privacy_policy_text);
    }
}
