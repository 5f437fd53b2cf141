/*
 * Supplies a SplashScreen with its ViewModelFactory through Dagger: injectMembers takes a factory
 * from the provider on each call and passes it to the static helper. The helper assigns the
 * screen's field directly and can also be called with a factory already in hand.
 */
package com.zenvitor.tv.activities;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenMembersInjector implements MembersInjector<SplashScreen> {
  private final Provider<ViewModelFactory> provider;

  public SplashScreenMembersInjector(Provider<ViewModelFactory> provider) {
    this.provider = provider;
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    injectViewModelFactory(instance, provider.get());
  }

  public static void injectViewModelFactory(SplashScreen instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
