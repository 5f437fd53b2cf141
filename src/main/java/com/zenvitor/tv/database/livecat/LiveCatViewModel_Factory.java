/*
 * Dagger factory for LiveCatViewModel. Each get() asks the provider for a DAO and builds a new
 * view model, so instances are not shared. create and newInstance offer the same construction as
 * static calls.
 */
package com.zenvitor.tv.database.livecat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCatViewModel_Factory implements Factory<LiveCatViewModel> {
  private final Provider<LiveCatDao> arg0Provider;

  public LiveCatViewModel_Factory(Provider<LiveCatDao> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public LiveCatViewModel get() {
    return newInstance(arg0Provider);
  }

  public static LiveCatViewModel_Factory create(Provider<LiveCatDao> arg0Provider) {
    return new LiveCatViewModel_Factory(arg0Provider);
  }

  public static LiveCatViewModel newInstance(Provider<LiveCatDao> arg0) {
    return new LiveCatViewModel(arg0.get());
  }
}
