/*
 * Dagger injector for OnDemandFragment, built by its nested AndroidInjector.Builder from the
 * fragment instance.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.fragment.OnDemandFragment;

import dagger.android.AndroidInjector;

public interface OnDemandFragmentSubcomponent extends AndroidInjector<OnDemandFragment> {
    public abstract static class Factory extends AndroidInjector.Builder<OnDemandFragment> {
    }
}
