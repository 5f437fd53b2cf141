/*
 * Lists LiveCategory entries in channel_list_item rows, each with a two-digit running number, the
 * category name, and a lock icon shown for selected categories. The same list backs both display
 * and reordering. moveUp and moveDown swap neighbours in place, write each moved category's new
 * index into its position, and refresh the view. The favourite and image views of the shared row
 * layout are hidden once per holder.
 */
package com.zenvitor.tv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvitor.tv.R;
import com.zenvitor.tv.model.LiveCategory;

import java.util.List;
import java.util.Locale;

public class LiveCatAdapter extends BaseAdapter {
    private Context context;
    private List<LiveCategory> categories;

    public LiveCatAdapter(Context context) {
        this.context = context;
    }

    public LiveCategory getCategoryAt(int position) {
        // A null list gives null; an out-of-range index throws from get.
        if (categories == null) {
            return null;
        }

        return categories.get(position);
    }

    /**
     * Returns null for a missing or empty list instead of an empty one, so callers must check for
     * null.
     */
    public List<LiveCategory> getCategories() {
        if (categories == null || categories.isEmpty()) {
            return null;
        }

        return categories;
    }

    /**
     * Unlike the other adapters' setters, a null list is stored here, which empties the view
     * because getCount then returns 0.
     */
    public void setCategories(List<LiveCategory> categoryList) {
        this.categories = categoryList;
        this.notifyDataSetChanged();
    }

    /**
     * Precondition: i must be below size minus one. The last index has no next item, so get(i + 1)
     * throws.
     */
    public void moveDown(int i) {
        // swap the item with the next one and update both positions
        LiveCategory v = categories.get(i);
        LiveCategory iNext = categories.get(i + 1);
        // Example: with A at index 0 and B at index 1, moveDown(0) leaves B at index 0 with
        // position 0, and A at index 1 with position 1.
        v.setPosition(i + 1);
        iNext.setPosition(i);

        categories.set(i + 1, v);
        categories.set(i, iNext);

        this.notifyDataSetChanged();
    }

    /**
     * Precondition: i must be at least 1; at index 0, get(i - 1) throws.
     */
    public void moveUp(int i) {
        // swap the item with the previous one and update both positions
        LiveCategory v = categories.get(i);
        LiveCategory iPrev = categories.get(i - 1);
        // Positions are written before the list slots, so each object's stored position matches
        // the index it ends up at.
        v.setPosition(i - 1);
        iPrev.setPosition(i);

        categories.set(i - 1, v);
        categories.set(i, iPrev);

        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (categories == null) {
            return 0;
        }
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return categories.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.channel_list_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final LiveCategory currentCategory = categories.get(i);

        // Numbers are 1-based and padded to at least two digits: position 0 shows "01", 9 shows
        // "10", and 99 shows "100".
        String channelNumber = String.format(Locale.ENGLISH, "%02d", (i + 1));
        holder.channelNumber.setText(channelNumber);
        holder.channelName.setText(currentCategory.getCategoryName());
        // Both branches run, so a recycled row drops the previous category's lock state.
        if (currentCategory.isSelected()) {
            holder.channelLock.setVisibility(View.VISIBLE);
        } else {
            holder.channelLock.setVisibility(View.GONE);
        }

        return view;
    }

    public class ViewHolder {
        TextView channelNumber;
        TextView channelName;
        ImageView channelLock;
        ImageView channelImage;
        ImageView channelFav;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // getView never touches these two views, so hiding them once when the holder is
            // created is enough for every reuse.
            channelFav.setVisibility(View.GONE);
            channelImage.setVisibility(View.GONE);
        }
    }
}
