package com.zenvitor.tv.activities;

class SplashErrorListener implements c.a.a.s.a_2 {
    final SplashScreen screen;

    SplashErrorListener(SplashScreen screen) {
        this.screen = screen;
    }

    /**
     * Any request error falls back to the activation form.
     */
    @Override
    public void a(c.a.a.x error) {
        screen.showActivationForm();
    }
}
