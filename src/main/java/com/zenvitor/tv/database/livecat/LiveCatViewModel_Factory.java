package com.zenvitor.tv.database.livecat;

import d.b.c_2;

import f.a.a_2;

/**
 * Every get() builds a new LiveCatViewModel, with a DAO taken fresh from the provider.
 */
public final class LiveCatViewModel_Factory implements c_2<LiveCatViewModel> {
  private final a_2<LiveCatDao> arg0Provider;

  public LiveCatViewModel_Factory(a_2<LiveCatDao> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public LiveCatViewModel get() {
    return newInstance(arg0Provider);
  }

  public static LiveCatViewModel_Factory create(a_2<LiveCatDao> arg0Provider) {
    return new LiveCatViewModel_Factory(arg0Provider);
  }

  public static LiveCatViewModel newInstance(a_2<LiveCatDao> arg0) {
    return new LiveCatViewModel(arg0.get());
  }
}
