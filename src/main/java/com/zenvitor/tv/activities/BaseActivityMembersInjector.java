package com.zenvitor.tv.activities;

import b.j.a.g_2;

import d.a.c_2;
import d.b_2;

public final class BaseActivityMembersInjector implements b_2<BaseStreamActivity> {
    /**
     * Writes the injector directly into BaseStreamActivity's package-visible field.
     */
    public static void injectFragmentInjector(BaseStreamActivity instance, c_2<g_2> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
