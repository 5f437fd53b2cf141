/*
 * Connects a LiveActivity to the views of its layout: the constructor finds each required view by
 * id, stores it in the activity's fields and attaches listeners that send channel, package and
 * search events back to activity methods. The views that carry listeners are also kept here so
 * unbind can detach them. unbind may run only once; it nulls every activity view field and removes
 * the listeners, and a second call throws IllegalStateException.
 */
package com.zenvitor.tv.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.tv.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LiveActivity target;

  /**
   * Channel list view, kept so unbind can clear the item click and item long-click listeners
   * attached to it.
   */
  private View channelsView;

  /**
   * Package list view, kept so unbind can remove its two item listeners.
   */
  private View packagesView;

  /**
   * Search button view, kept so unbind can clear its click listener.
   */
  private View searchButtonView;

  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and methods in that error message.
    view = Utils.findRequiredView(source, R.id.rv_channels, "field 'channelsRV', method 'onChannelItemClick', and method 'onLongChannelItemClick'");
    // castView checks that the found view is a ListView and throws with the description otherwise.
    target.channelsRV = Utils.castView(view, R.id.rv_channels, "field 'channelsRV'", ListView.class);
    channelsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ChannelItemClickListener(this, target));
    ((AdapterView<?>) view).setOnItemLongClickListener(new ChannelItemLongClickListener(this, target));
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need
    // no listener.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", ConstraintLayout.class);
    target.menuLayout2 = Utils.findRequiredViewAsType(source, R.id.tools_layout, "field 'menuLayout2'", ConstraintLayout.class);
    target.mChannelNumber = Utils.findRequiredViewAsType(source, R.id.channelNumber, "field 'mChannelNumber'", TextView.class);
    target.mChannelName = Utils.findRequiredViewAsType(source, R.id.channelName, "field 'mChannelName'", TextView.class);
    target.mChannelGroup = Utils.findRequiredViewAsType(source, R.id.channelGroup, "field 'mChannelGroup'", TextView.class);
    target.mChannelImage = Utils.findRequiredViewAsType(source, R.id.iv_channel_image, "field 'mChannelImage'", ImageView.class);
    target.channelDetailsLayout = Utils.findRequiredViewAsType(source, R.id.channel_details_layout, "field 'channelDetailsLayout'", ConstraintLayout.class);
    target.search_key = Utils.findRequiredViewAsType(source, R.id.input_key, "field 'search_key'", TextView.class);
    target.epgStart = Utils.findRequiredViewAsType(source, R.id.epg_start, "field 'epgStart'", TextView.class);
    target.epgEnd = Utils.findRequiredViewAsType(source, R.id.epg_end, "field 'epgEnd'", TextView.class);
    target.epgTitle = Utils.findRequiredViewAsType(source, R.id.egp_title, "field 'epgTitle'", TextView.class);
    target.epgDescription = Utils.findRequiredViewAsType(source, R.id.egp_description, "field 'epgDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_packages, "field 'packagesRV', method 'onPackageItemClick', and method 'onLongCategoryItemClick'");
    target.packagesRV = Utils.castView(view, R.id.rv_packages, "field 'packagesRV'", ListView.class);
    packagesView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new PackageItemClickListener(this, target));
    ((AdapterView<?>) view).setOnItemLongClickListener(new CategoryItemLongClickListener(this, target));
    // The search button gets only a click listener; it is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onSearchButtonClick'");
    searchButtonView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's view fields can still be
    // reset below.
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelsRV = null;
    target.playerView = null;
    target.menuLayout = null;
    target.menuLayout2 = null;
    target.mChannelNumber = null;
    target.mChannelName = null;
    target.mChannelGroup = null;
    target.mChannelImage = null;
    target.channelDetailsLayout = null;
    target.search_key = null;
    target.epgStart = null;
    target.epgEnd = null;
    target.epgTitle = null;
    target.epgDescription = null;
    target.packagesRV = null;

    ((AdapterView<?>) channelsView).setOnItemClickListener(null);
    ((AdapterView<?>) channelsView).setOnItemLongClickListener(null);
    // Listeners are removed before the reference is dropped, so the lists stop calling into the
    // activity after unbinding.
    channelsView = null;
    ((AdapterView<?>) packagesView).setOnItemClickListener(null);
    ((AdapterView<?>) packagesView).setOnItemLongClickListener(null);
    packagesView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
