package com.zenvitor.tv.activities;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * Resizes the home layout around the menu. It needs MenuFragment's view to exist, because it reads
 * the static binding.
 */
class MenuPanelListener implements SlidingPaneLayout.e_2 {
    final MainActivity activity;

    MenuPanelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View panel, float slideOffset) {
    }

    @Override
    public void a(View panel) {
        ConstraintLayout.a_2 layoutParams = (ConstraintLayout.a_2) activity.guideline.getLayoutParams();
        layoutParams.c = 0.6f;
        activity.guideline.setLayoutParams(layoutParams);
        MenuFragment.binding.logoImage.setVisibility(View.VISIBLE);
        MenuFragment.binding.accountValid.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(View panel) {
        ConstraintLayout.a_2 layoutParams = (ConstraintLayout.a_2) activity.guideline.getLayoutParams();
        layoutParams.c = 0.2f;
        activity.guideline.setLayoutParams(layoutParams);
        MenuFragment.binding.logoImage.setVisibility(View.GONE);
        MenuFragment.binding.accountValid.setVisibility(View.GONE);
    }
}
