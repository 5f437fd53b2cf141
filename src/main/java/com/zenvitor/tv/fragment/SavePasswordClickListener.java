package com.zenvitor.tv.fragment;

import android.view.View;

class SavePasswordClickListener  extends butterknife.a.b_2 {
    
    final UserSettingsFragment_ViewBinding binding;
    final UserSettingsFragment fragment;
    
    SavePasswordClickListener(UserSettingsFragment_ViewBinding binding, UserSettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public void a(View view) {
        // Forwards the click to savePassword; the clicked view is not used.
        fragment.savePassword();
    }
}
