package com.zenvitor.tv.activities;

import android.os.Bundle;

import b.j.a.g_2;

import com.zenvitor.tv.R;
import com.zenvitor.tv.fragment.MoviesFragment;
import com.zenvitor.tv.fragment.OnDemandFragment;
import com.zenvitor.tv.fragment.SeriesFragment;

import d.a.c_2;

/**
 * Shows one content fragment chosen by the "id" extra. "movie" gives MoviesFragment, "series"
 * gives SeriesFragment, and any other value gives OnDemandFragment.
 */
public class StreamsActivity extends BaseStreamActivity implements d.a.a.b_2 {

    /**
     * d() is overridden to return this field, not the base class's fragmentInjector.
     */
    c_2<g_2> fragmentInjector2;

    private String streamType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set and before the first fragment is created.
        d.a.a_2.a(this);
        setContentView(R.layout.activity_streams);
        showInitialFragment();
    }
    @Override
    public c_2<g_2> d() {
        return fragmentInjector2;
    }
    private void replaceFragment(g_2 fragment) {
        b.j.a.z transaction = e().a();
        transaction.a(R.id.content, fragment);
        transaction.a();
    }

    private void showInitialFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("id")) {
            streamType = extras.getString("id");
        }
        g_2 initialFragment;

        if (streamType.equals("movie")){
            initialFragment = new MoviesFragment();
        } else {
            if (streamType.equals("series")) initialFragment = new SeriesFragment();
            else initialFragment = new OnDemandFragment();
        }

        replaceFragment(initialFragment);
    }
}
