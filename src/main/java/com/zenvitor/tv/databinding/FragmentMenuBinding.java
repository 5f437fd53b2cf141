/*
 * Holds the data-binding references for the fragment_menu layout: one final field per identified
 * view, each set once by the constructor, plus static inflate helpers.
 * ViewDataBinding.inflateInternal inflates the layout and returns its binding object, which is
 * cast to this type. A subclass supplies the concrete binding, mapping views into these fields.
 */
package com.zenvitor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitor.tv.R;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  public final TextView accountValid;

  /**
   * ConstraintLayout guidelines only position other views; they are exposed so code can reach
   * them.
   */
  public final Guideline guideline4;

  public final Guideline guideline5;

  public final ImageView exitIcon;

  public final ImageView liveIcon;

  public final ImageView moviesIcon;

  public final ImageView ondemandIcon;

  public final ImageView seriesIcon;

  public final ImageView settingsIcon;

  /**
   * Each menu entry is a LinearLayout row with its own icon and text fields declared here.
   */
  public final LinearLayout exitLayout;

  public final LinearLayout liveLayout;

  public final LinearLayout moviesLayout;

  public final LinearLayout ondemandLayout;

  public final LinearLayout seriesLayout;

  public final LinearLayout settingsLayout;

  public final ImageView logoImage;

  public final TextView exitText;

  public final TextView liveText;

  public final TextView moviesText;

  public final TextView ondemandText;

  public final TextView seriesText;

  public final TextView settingsText;

  /**
   * Typed as a plain View; the subclass fills it from the view with id view6.
   */
  public final View divider;

  /**
   * Arguments are stored in the order given; _localFieldCount is passed through to the base class,
   * which sizes its observable field tracking from it.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountValid, Guideline guideline4, Guideline guideline5, ImageView exitIcon,
      ImageView liveIcon, ImageView moviesIcon, ImageView ondemandIcon, ImageView seriesIcon,
      ImageView settingsIcon, LinearLayout exitLayout, LinearLayout liveLayout,
      LinearLayout moviesLayout, LinearLayout ondemandLayout, LinearLayout seriesLayout,
      LinearLayout settingsLayout, ImageView logoImage, TextView exitText, TextView liveText,
      TextView moviesText, TextView ondemandText, TextView seriesText, TextView settingsText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountValid = accountValid;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.exitIcon = exitIcon;
    this.liveIcon = liveIcon;
    this.moviesIcon = moviesIcon;
    this.ondemandIcon = ondemandIcon;
    this.seriesIcon = seriesIcon;
    this.settingsIcon = settingsIcon;
    this.exitLayout = exitLayout;
    this.liveLayout = liveLayout;
    this.moviesLayout = moviesLayout;
    this.ondemandLayout = ondemandLayout;
    this.seriesLayout = seriesLayout;
    this.settingsLayout = settingsLayout;
    this.logoImage = logoImage;
    this.exitText = exitText;
    this.liveText = liveText;
    this.moviesText = moviesText;
    this.ondemandText = ondemandText;
    this.seriesText = seriesText;
    this.settingsText = settingsText;
    this.divider = divider;
  }

  public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component object and hands it to inflateInternal unchanged.
   */
  @Deprecated
  public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated view is added to
    // root.
    return (FragmentMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }
}
