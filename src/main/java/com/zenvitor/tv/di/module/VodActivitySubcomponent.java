/*
 * Dagger injector for VodActivity, built by its nested AndroidInjector.Builder from the activity.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.activities.VodActivity;

import dagger.android.AndroidInjector;

public interface VodActivitySubcomponent extends AndroidInjector<VodActivity> {
    abstract class Factory extends AndroidInjector.Builder<VodActivity> {
    }
}
