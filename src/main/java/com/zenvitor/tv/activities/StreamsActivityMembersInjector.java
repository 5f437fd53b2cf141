package com.zenvitor.tv.activities;

import b.j.a.g_2;

import d.a.c_2;
import d.b_2;

public final class StreamsActivityMembersInjector implements b_2<StreamsActivity> {
  /**
   * Stores the given injector on the activity as it is; nothing is called on it here.
   */
  public static void injectProvider(StreamsActivity instance,
      c_2<g_2> fragmentInjector2) {
    instance.fragmentInjector2 = fragmentInjector2;
  }
}
