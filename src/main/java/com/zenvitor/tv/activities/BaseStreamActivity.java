package com.zenvitor.tv.activities;

import androidx.appcompat.app.m;

import b.j.a.g_2;

import d.a.c_2;

/**
 * d() returns fragmentInjector, which stays null until BaseActivityMembersInjector assigns it.
 */
public class BaseStreamActivity extends m implements d.a.a.b_2 {

    c_2<g_2> fragmentInjector;

    @Override
    public d.a.b_2<g_2> d() {
        return fragmentInjector;
    }
}
