/*
 * Binds the splash screen's layout views to fields of the SplashScreen activity and wires its two
 * buttons to startActivate and checkUpdate. The constructor looks up each view by id and fails if
 * any is absent. unbind reverses this work by clearing the fields and click listeners, and it may
 * run only once.
 */
package com.zenvitor.tv.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.tv.R;

public class SplashScreen_ViewBinding implements Unbinder {
  private SplashScreen target;

  /**
   * The button views are kept here so that unbind can detach their click listeners after the
   * target's fields are cleared.
   */
  private View activateButtonView;

  private View updateButtonView;

  public SplashScreen_ViewBinding(SplashScreen target, View source) {
    this.target = target;

    View view;
    target.macActivationCheckbox = Utils.findRequiredViewAsType(source, R.id.mac_activation_checkbox, "field 'macActivationCheckbox'", CheckBox.class);
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.activate_btn, "field 'activateButton' and method 'startActivate'");
    target.activateButton = Utils.castView(view, R.id.activate_btn, "field 'activateButton'", Button.class);
    activateButtonView = view;
    // The listener is debounced, so a quick second click is dropped instead of calling
    // startActivate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startActivate();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_btn, "field 'updateButton' and method 'checkUpdate'");
    target.updateButton = Utils.castView(view, R.id.update_btn, "field 'updateButton'", Button.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
    target.usernameEditBox = Utils.findRequiredViewAsType(source, R.id.username_editText, "field 'usernameEditBox'", EditText.class);
    target.passwordEditBox = Utils.findRequiredViewAsType(source, R.id.password_editText, "field 'passwordEditBox'", EditText.class);
    target.messageTxtView = Utils.findRequiredViewAsType(source, R.id.activation_message, "field 'messageTxtView'", TextView.class);
    target.macAddressTxtView = Utils.findRequiredViewAsType(source, R.id.mac_address, "field 'macAddressTxtView'", TextView.class);
    target.act_layout = Utils.findRequiredViewAsType(source, R.id.activation_layout, "field 'act_layout'", LinearLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SplashScreen target = this.target;
    // Because target is cleared first, a second unbind call throws instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.macActivationCheckbox = null;
    target.activateButton = null;
    target.updateButton = null;
    target.usernameEditBox = null;
    target.passwordEditBox = null;
    target.messageTxtView = null;
    target.macAddressTxtView = null;
    target.act_layout = null;
    target.mLoading = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the target activity.
    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
