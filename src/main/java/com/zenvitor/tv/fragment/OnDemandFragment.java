package com.zenvitor.tv.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.tv.R;
import com.zenvitor.tv.activities.VodActivity;
import com.zenvitor.tv.adapter.ChannelGridAdapter;
import com.zenvitor.tv.database.channels.LiveChannelViewModel;
import com.zenvitor.tv.utils.ApiUrls;
import com.zenvitor.tv.utils.GridLayoutManager;
import com.zenvitor.tv.viewmodel.ViewModelFactory;

import dagger.android.support.AndroidSupportInjection;

import java.util.Calendar;
import java.util.TimeZone;

public class OnDemandFragment extends BaseBindingFragment implements ChannelGridAdapter.ChannelClickListener {

    RecyclerView mRecyclerView;
    
    ViewModelFactory viewModelFactory;
    
    private LiveChannelViewModel onDemandViewModel;

    ChannelGridAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onViewCreated(), which uses viewModelFactory; nothing in this class assigns that
        // field.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so it lives as long as the fragment does.
        onDemandViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LiveChannelViewModel.class);

        setupRecyclerView();
        loadOnDemand();

    }

    private void loadOnDemand(){

        // One observer is added per view creation, since loadOnDemand is called only from onViewCreated().
        onDemandViewModel.loadChannels();
        onDemandViewModel.getChannels().observe(this, new OnDemandListObserver(this));
    }

    @Override
    public void onItemClick(View view, int position) {

        Intent intent = new Intent(getActivity(),VodActivity.class);
        intent.putExtra("movie","onDemand");
        intent.putExtra("name",adapter.getChannelAt(position).getName());
        intent.putExtra("image",adapter.getChannelAt(position).getStreamIcon());
        // The link is built at click time, so its start time moves with each click.
        intent.putExtra("link",buildLink(String.valueOf(adapter.getChannelAt(position).getStreamId())));
        startActivity(intent);
    }

    // Start time is 20 hours before the current GMT+1 time
    private String buildLink(String id){

        String key = "1200";
        TimeZone tz = TimeZone.getTimeZone("GMT+01:00");
        Calendar c = Calendar.getInstance(tz);
        // 72*1000*1000 ms is 72,000,000 ms, which is 72,000 s or 20 hours; it stays below 2^31, so
        // the int product does not overflow.
        Long milis = c.getTime().getTime() - 72*1000*1000;
        // formatted through c, so in GMT+1 and not in the device's zone
        c.setTimeInMillis(milis);

        // Android's DateFormat reads kk as HH: the hour 00 to 23, so midnight prints as 00.
        String time = DateFormat.format("yyyy-MM-dd:kk-mm", c).toString();
        return ApiUrls.buildTimeshiftUrl(id,time,key);
    }

    public void setupRecyclerView() {
        adapter = new ChannelGridAdapter(getActivity(), this);
        // Uses the GridLayoutManager from utils, not the RecyclerView one, with 3 as its span
        // argument.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager); // set LayoutManager to RecyclerView
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ondemand;
    }
}
