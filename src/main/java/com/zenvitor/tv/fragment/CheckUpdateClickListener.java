package com.zenvitor.tv.fragment;

import android.view.View;

class CheckUpdateClickListener  extends butterknife.a.b_2 {
    
    final UserSettingsFragment_ViewBinding binding;
    final UserSettingsFragment fragment;
    
    CheckUpdateClickListener(UserSettingsFragment_ViewBinding binding, UserSettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public void a(View view) {
        // Forwards the click to checkUpdate; the clicked view is not used.
        fragment.checkUpdate();
    }
}
