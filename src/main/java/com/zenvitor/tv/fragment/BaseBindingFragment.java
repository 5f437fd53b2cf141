package com.zenvitor.tv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Subclasses supply getLayoutId. Views are bound after inflation and unbound in onDestroyView.
 */
public abstract class BaseBindingFragment extends Fragment {

    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinds before super.onDestroyView. This throws if onCreateView never ran, because unbinder is only set there.
        unbinder.unbind();
        super.onDestroyView();
    }
}
