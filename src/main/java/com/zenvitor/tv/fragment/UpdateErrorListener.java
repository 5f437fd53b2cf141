package com.zenvitor.tv.fragment;

class UpdateErrorListener implements c.a.a.s.a_2 {
    
    final UserSettingsFragment fragment;
    
    UpdateErrorListener(UserSettingsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a(c.a.a.x error) {

    }
}
