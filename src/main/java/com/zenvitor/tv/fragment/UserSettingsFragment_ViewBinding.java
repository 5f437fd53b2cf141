/*
 * ButterKnife binding for the settings screen: it fills five input, progress and checkbox fields
 * by type, finds the save button once for both its field and its click handler, and attaches click
 * listeners for save, update and reset. It keeps the three clicked views so unbind can detach
 * their listeners after nulling the fields.
 */
package com.zenvitor.tv.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.tv.R;

public class UserSettingsFragment_ViewBinding implements Unbinder {
  private UserSettingsFragment target;

  private View viewSavePassword;

  private View viewUpdate;

  private View viewReset;

  public UserSettingsFragment_ViewBinding(final UserSettingsFragment target, View source) {
    this.target = target;

    View view;
    target.mOldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'mOldPassword'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mConformPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConformPassword'", EditText.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mRunOnStartCheckBox = Utils.findRequiredViewAsType(source, R.id.runOnStart, "field 'mRunOnStartCheckBox'", CheckBox.class);
    // The save view is looked up and then cast in a separate step, so a missing view and a wrong
    // type give separate errors.
    view = Utils.findRequiredView(source, R.id.save_password, "field 'mSaveButton' and method 'savePassword'");
    target.mSaveButton = Utils.castView(view, R.id.save_password, "field 'mSaveButton'", Button.class);
    viewSavePassword = view;
    view.setOnClickListener(new SavePasswordClickListener(this, target));
    // The update and reset views are only clicked, not stored on the fragment, so they are never
    // cast.
    view = Utils.findRequiredView(source, R.id.update_btn, "method 'checkUpdate'");
    viewUpdate = view;
    view.setOnClickListener(new CheckUpdateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.reset_btn, "method 'onResetAppClicked'");
    viewReset = view;
    view.setOnClickListener(new ResetAppClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw before any listener is touched.
    this.target = null;

    target.mOldPassword = null;
    target.mPassword = null;
    target.mConformPassword = null;
    target.mLoading = null;
    target.mRunOnStartCheckBox = null;
    target.mSaveButton = null;

    // Removing each click listener drops its references to this binding and the fragment.
    viewSavePassword.setOnClickListener(null);
    viewSavePassword = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
  }
}
