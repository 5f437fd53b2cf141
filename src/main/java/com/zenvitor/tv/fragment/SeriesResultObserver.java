package com.zenvitor.tv.fragment;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.VodCategory;

import java.util.List;

class SeriesResultObserver implements Observer<List<VodCategory>> {

    final SeriesFragment fragment;

    SeriesResultObserver(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<VodCategory> vodCategoryList) {
        if (vodCategoryList != null) {
            fragment.loadCategories(vodCategoryList);
        }
    }
}
