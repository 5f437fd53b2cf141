/*
 * Supplies a LiveActivity with its ViewModelFactory through Dagger: injectMembers pulls a factory
 * from the provider on each call and passes it to the static helper. The helper writes the
 * activity's field directly and can also be called with a factory already in hand.
 */
package com.zenvitor.tv.activities;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveActivityMembersInjector implements MembersInjector<LiveActivity> {
  private final Provider<ViewModelFactory> provider;

  public LiveActivityMembersInjector(Provider<ViewModelFactory> provider) {
    this.provider = provider;
  }

  @Override
  public void injectMembers(LiveActivity instance) {
    injectViewModelFactory(instance, provider.get());
  }

  public static void injectViewModelFactory(LiveActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
