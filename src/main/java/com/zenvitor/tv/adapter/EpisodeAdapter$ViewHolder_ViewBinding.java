/*
 * Binds the two TextViews of EpisodeAdapter.ViewHolder to the group_num and group_name views of a
 * row, and clears them on unbind. ButterKnife.bind locates this class from the holder's class
 * name.
 */
package com.zenvitor.tv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.tv.R;

public class EpisodeAdapter$ViewHolder_ViewBinding implements Unbinder {

    private EpisodeAdapter.ViewHolder holder;

    public EpisodeAdapter$ViewHolder_ViewBinding(EpisodeAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;

        // Throws IllegalStateException, quoting the field text, if the id is missing or the view
        // is not a TextView.
        viewHolder.episodeNum = Utils.findRequiredViewAsType(view, R.id.group_num, "field 'episodeNum'", TextView.class);
        viewHolder.episodeName = Utils.findRequiredViewAsType(view, R.id.group_name, "field 'episodeName'", TextView.class);
    }

    @Override
    public void unbind() {
        EpisodeAdapter.ViewHolder viewHolder = holder;
        if (viewHolder == null) {
            // A second unbind finds holder already null and fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;

        viewHolder.episodeNum = null;
        viewHolder.episodeName = null;
    }
}
