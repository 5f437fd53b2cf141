/*
 * Shows a fixed list of EpgResponse entries as live_group_item rows, putting each entry's title
 * and channel id into the two text views. getView recycles rows through a ButterKnife-bound
 * ViewHolder kept in the view tag. The list is given once to the constructor and has no setter.
 */
package com.zenvitor.tv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvitor.tv.R;
import com.zenvitor.tv.model.EpgResponse;

import java.util.List;

public class SeasonAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    private List<EpgResponse> seasons;

    public SeasonAdapter(Context context, List<EpgResponse> seasonList) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        seasons = seasonList;
    }

    @Override
    public int getCount() {
        // A null list yields an empty view rather than an error.
        if (seasons != null) {
            return seasons.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return seasons.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SeasonAdapter.ViewHolder holder;
        // A view without a tag is inflated fresh, so the holder used below is never null.
        if (view == null || view.getTag() == null) {
            // With a null parent, the layout root's layout_ attributes are not applied.
            view = inflater.inflate(R.layout.live_group_item, null);
            holder = new SeasonAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (SeasonAdapter.ViewHolder) view.getTag();
        }

        final EpgResponse season = (EpgResponse) getItem(i);

        holder.episodeName.setText(season.getTitle());
        // The channel id, not a number, goes into the group_num view.
        holder.episodeNum.setText(season.getChannelId());

        return view;
    }

    class ViewHolder {
        TextView episodeName;
        TextView episodeNum;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
