// Stand-in for the SubtitleCollapsingToolbarLayout library, which no registry here serves: material's
// CollapsingToolbarLayout does the work; the home page sets its title.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class SubtitleCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public SubtitleCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
