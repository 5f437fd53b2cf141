/*
 * Declares the app's injection component, which is built from an Application and a DatabaseModule
 * through its Builder and then injects QuickPlayerApp.
 */
package com.zenvitor.tv.di;

import android.app.Application;

import com.zenvitor.tv.QuickPlayerApp;
import com.zenvitor.tv.di.module.DatabaseModule;

public interface AppComponent {
    void inject(QuickPlayerApp app);
    interface Builder{
        Builder application(Application application);
        Builder dataModule(DatabaseModule module);
        AppComponent build();
    }
}
