package com.zenvitor.tv.activities;

class UpdateErrorListener implements c.a.a.s.a_2 {

    final SplashScreen screen;

    UpdateErrorListener(SplashScreen screen) {
        this.screen = screen;
    }

    /**
     * Network errors during the version check leave the splash screen unchanged.
     */
    @Override
    public void a(c.a.a.x error) {
        // errors are ignored
    }
}
