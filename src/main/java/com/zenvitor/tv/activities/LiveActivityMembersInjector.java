package com.zenvitor.tv.activities;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

import d.b_2;

public final class LiveActivityMembersInjector implements b_2<LiveActivity> {
  /**
   * Stores the factory on the activity; it must run before the activity uses it.
   */
  public static void injectPresenter(LiveActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
