/*
 * A ClickableSpan that opens a dialog from the title and message string ids it holds; the public
 * constructor picks the user agreement strings, and the package-private one lets a subclass such
 * as PrivacySpan pass others.
 */
package com.jalvovio.weather.feature.home;

import android.content.Context;
import android.view.View;
import android.text.style.ClickableSpan;

import androidx.appcompat.app.AlertDialog;

import com.qb.ad.sdk.R;

/**
 * The "user agreement" link of the first-run dialog. A tap shows the agreement over that dialog.
 */
public class AgreementSpan extends ClickableSpan {
    private final Context context;
    private final int title;
    private final int text;

    public AgreementSpan(Context context) {
        this(context, R.string.user_agreement, R.string.user_agreement_text);
    }

    AgreementSpan(Context context, int title, int text) {
        this.context = context;
        this.title = title;
        this.text = text;
    }

    @Override
    public void onClick(View widget) {
        // The dialog is built on the stored context, not the tapped widget's, and the OK button
        // with a null listener only dismisses it.
        new AlertDialog.Builder(context).setTitle(title).setMessage(text)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
