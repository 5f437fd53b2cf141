/*
 * Activity that shows one of three content fragments inside the R.id.content container, chosen by
 * the launching intent's "id" extra. onCreate injects dependencies before it sets the layout and
 * replaces the container's fragment.
 */
package com.zenvitor.tv.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenvitor.tv.R;
import com.zenvitor.tv.fragment.MoviesFragment;
import com.zenvitor.tv.fragment.OnDemandFragment;
import com.zenvitor.tv.fragment.SeriesFragment;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class StreamsActivity extends BaseStreamActivity implements HasSupportFragmentInjector {

    /**
     * supportFragmentInjector() is overridden to return this field, not the base class's fragmentInjector.
     */
    DispatchingAndroidInjector<Fragment> fragmentInjector2;

    private String streamType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before showInitialFragment, so the injected fields are in place before the
        // first fragment is added.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_streams);
        showInitialFragment();
    }
    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector2;
    }
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    private void showInitialFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("id")) {
            streamType = extras.getString("id");
        }
        Fragment initialFragment;

        // Example: an id of "movie" gives MoviesFragment and "series" gives SeriesFragment. Any
        // other value, a missing id or no extras at all gives OnDemandFragment. When streamType is
        // null, equals() returns false, so a null never reaches a comparison that could fail.
        if ("movie".equals(streamType)){
            initialFragment = new MoviesFragment();
        } else {
            if ("series".equals(streamType)) initialFragment = new SeriesFragment();
            else initialFragment = new OnDemandFragment();
        }

        replaceFragment(initialFragment);
    }
}
