package com.zenvitor.tv.fragment;

import android.view.View;

class ResetAppClickListener extends butterknife.a.b_2 {

    final UserSettingsFragment_ViewBinding binding;
    final UserSettingsFragment fragment;

    ResetAppClickListener(UserSettingsFragment_ViewBinding binding, UserSettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        // Forwards the click to onResetAppClicked; the clicked view is not used.
        fragment.onResetAppClicked();
    }
}
