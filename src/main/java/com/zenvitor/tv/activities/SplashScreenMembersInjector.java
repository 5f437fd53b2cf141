package com.zenvitor.tv.activities;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

import d.b_2;

public final class SplashScreenMembersInjector implements b_2<SplashScreen> {
  /**
   * Stores the factory on the splash screen; it must run before the screen uses it.
   */
  public static void injectUpdater(SplashScreen instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
