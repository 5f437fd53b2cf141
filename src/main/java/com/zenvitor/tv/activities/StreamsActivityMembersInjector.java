/*
 * Gives a StreamsActivity a Dagger dispatching injector for Fragment types: injectMembers takes
 * one from the provider on each call and the static helper assigns it to fragmentInjector2. The
 * helper can also be called directly with an injector already in hand.
 */
package com.zenvitor.tv.activities;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamsActivityMembersInjector implements MembersInjector<StreamsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> provider;

  public StreamsActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
    this.provider = provider;
  }

  @Override
  public void injectMembers(StreamsActivity instance) {
    injectFragmentInjector2(instance, provider.get());
  }

  public static void injectFragmentInjector2(StreamsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector2) {
    instance.fragmentInjector2 = fragmentInjector2;
  }
}
