/*
 * Dagger factory that builds a CategoryViewModel from a Provider of CategoryDao. get() and the
 * static newInstance() both pull a dao from the provider at that moment, so each call creates a
 * new ViewModel around whatever dao the provider returns then.
 */
package com.zenvitor.tv.database.category;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModelFactory implements Factory<CategoryViewModel> {
    private final Provider<CategoryDao> daoProvider;

    public CategoryViewModelFactory(Provider<CategoryDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public CategoryViewModel get() {
        return newInstance(daoProvider);
    }

    public static CategoryViewModelFactory create(Provider<CategoryDao> daoProvider) {
        return new CategoryViewModelFactory(daoProvider);
    }

    public static CategoryViewModel newInstance(Provider<CategoryDao> daoProvider) {
        return new CategoryViewModel(daoProvider.get());
    }
}
