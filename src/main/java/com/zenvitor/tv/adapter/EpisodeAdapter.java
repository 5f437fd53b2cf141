/*
 * Shows a fixed list of EpgItem entries in an AdapterView, one live_group_item row per entry,
 * displaying its start and end times. getView recycles row views by keeping a ButterKnife-bound
 * ViewHolder in the view tag. The list is passed once to the constructor and has no setter.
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
import com.zenvitor.tv.model.EpgItem;

import java.util.List;

public class EpisodeAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    private List<EpgItem> episodes;

    public EpisodeAdapter(Context context, List<EpgItem> episodeStreams) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        episodes = episodeStreams;
    }

    @Override
    public int getCount() {
        // A null list yields an empty view rather than an error.
        if (episodes != null) {
            return episodes.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return episodes.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A view without a tag is inflated fresh, so the holder read below is never null.
        if (view == null || view.getTag() == null) {
            // Inflating with a null parent means the layout root's layout_ attributes are not
            // applied.
            view = inflater.inflate(R.layout.live_group_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final EpgItem episode = (EpgItem) getItem(i);

        // The end time goes into the group_name view and the start time into the group_num view.
        holder.episodeName.setText(episode.getEndTime());
        holder.episodeNum.setText(episode.getStartTime());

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
