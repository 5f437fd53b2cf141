package com.zenvitor.tv.activities;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

public final class LiveActivityMembersInjector implements MembersInjector<LiveActivity> {
  private final javax.inject.Provider<ViewModelFactory> provider;

  public LiveActivityMembersInjector(javax.inject.Provider<ViewModelFactory> provider) {
    this.provider = provider;
  }

  @Override
  public void injectMembers(LiveActivity instance) {
    injectViewModelFactory(instance, provider.get());
  }

  /**
   * Stores the factory on the activity; it must run before the activity uses it.
   */
  public static void injectViewModelFactory(LiveActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
