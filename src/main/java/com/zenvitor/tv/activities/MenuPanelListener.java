/*
 * Resizes the home layout as the menu pane opens or closes, by moving MainActivity's guideline
 * between 60% and 20% and by showing or hiding the menu's logo and expiry label.
 */
package com.zenvitor.tv.activities;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

class MenuPanelListener implements SlidingPaneLayout.PanelSlideListener {
    final MainActivity activity;

    MenuPanelListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Intermediate slide positions are ignored; the layout changes only at the fully opened or
     * fully closed states.
     */
    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelOpened(View panel) {
        // Uses the static MenuFragment.binding, so the menu fragment's view must have been created
        // before the pane moves.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.guideline.getLayoutParams();
        layoutParams.guidePercent = 0.6f;
        activity.guideline.setLayoutParams(layoutParams);
        MenuFragment.binding.logoImage.setVisibility(View.VISIBLE);
        MenuFragment.binding.accountValid.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPanelClosed(View panel) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.guideline.getLayoutParams();
        layoutParams.guidePercent = 0.2f;
        activity.guideline.setLayoutParams(layoutParams);
        MenuFragment.binding.logoImage.setVisibility(View.GONE);
        MenuFragment.binding.accountValid.setVisibility(View.GONE);
    }
}
