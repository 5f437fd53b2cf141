/*
 * Binds VodActivity's player view, pause button, background image and title text to its fields,
 * and wires the fast-forward and rewind controls to onffwdClicked and onRewClicked. Every lookup
 * is required, so a layout that lacks any of these ids fails in the constructor. unbind clears the
 * fields and listeners, and it throws if called twice.
 */
package com.zenvitor.tv.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.tv.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class VodActivity_ViewBinding implements Unbinder {
  private VodActivity target;

  /**
   * The seek controls have no activity field, so their views are kept here only so that unbind can
   * detach their listeners.
   */
  private View ffwdView;

  private View rewView;

  public VodActivity_ViewBinding(final VodActivity target, View source) {
    this.target = target;

    View view;
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.btnPause = Utils.findRequiredViewAsType(source, R.id.exo_pause, "field 'btnPause'", Button.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.imageBackground, "field 'imageBackground'", ImageView.class);
    target.movieNameTxtView = Utils.findRequiredViewAsType(source, R.id.md_movie_name, "field 'movieNameTxtView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exo_ffwd, "method 'onffwdClicked'");
    ffwdView = view;
    // Debouncing drops a rapid repeat click, so one press moves playback by one step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onffwdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.exo_rew, "method 'onRewClicked'");
    rewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VodActivity target = this.target;
    // Because target is cleared next, a second unbind call reaches this throw instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.btnPause = null;
    target.imageBackground = null;
    target.movieNameTxtView = null;

    // Detaching the listeners stops the seek views from holding the anonymous listeners, which
    // reference the activity.
    ffwdView.setOnClickListener(null);
    ffwdView = null;
    rewView.setOnClickListener(null);
    rewView = null;
  }
}
