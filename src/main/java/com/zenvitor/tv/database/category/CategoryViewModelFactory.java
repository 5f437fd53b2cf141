package com.zenvitor.tv.database.category;

import d.b.c_2;

import f.a.a_2;

/**
 * Each get() builds a new CategoryViewModel.
 */
public final class CategoryViewModelFactory implements c_2<CategoryViewModel> {
    private final a_2<CategoryDao> daoProvider;

    public CategoryViewModelFactory(a_2<CategoryDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public CategoryViewModel get() {
        return newInstance(daoProvider);
    }

    public static CategoryViewModelFactory create(a_2<CategoryDao> daoProvider) {
        return new CategoryViewModelFactory(daoProvider);
    }

    /**
     * daoProvider.get() is called for every new view model, so the provider decides whether a DAO
     * is shared.
     */
    public static CategoryViewModel newInstance(a_2<CategoryDao> daoProvider) {
        return new CategoryViewModel(daoProvider.get());
    }
}
