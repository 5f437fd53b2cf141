/*
 * Runs the settings screen: changing a password kept in preferences, resetting the app behind an
 * optional password prompt, toggling run-on-startup, and checking for and downloading updates. The
 * binding class attaches the views and the save, update and reset click handlers; onCreateView
 * then adds focus and checkbox listeners. Dialog buttons and network callbacks go to separate
 * listener classes that hold a reference to this fragment.
 */
package com.zenvitor.tv.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import net.idik.lib.cipher.so.CipherClient;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.zenvitor.tv.R;
import com.zenvitor.tv.utils.AppPrefs;
import com.zenvitor.tv.utils.DownloadHelper;

public class UserSettingsFragment extends Fragment {

    EditText mOldPassword;
    EditText mPassword;
    EditText mConformPassword;
    ProgressBar mLoading;
    CheckBox mRunOnStartCheckBox;
    Button mSaveButton;

    /**
     * Created with the fragment, so delayed tasks run on the looper of the thread that constructed
     * it.
     */
    private Handler handler = new Handler();

    /**
     * Shows the soft keyboard for the given view; it is skipped when no input method manager is
     * returned.
     */
    void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_settings, container, false);
        ButterKnife.bind(this, root);
        setupListeners();
        return root;
    }


    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Checks the old password against the stored one, then requires both new fields to be
     * non-empty, at least five characters long and equal; only then does it save and clear the
     * inputs. Each failed rule shows one toast and stops.
     */
    public void savePassword() {
        String newPassword = mPassword.getText().toString();
        String confirmPassword = mConformPassword.getText().toString();
        String oldPassword = mOldPassword.getText().toString();

        // Stops on a mismatch, before any rule for the new password is checked.
        if (!AppPrefs.prefs.getString("user_password", "").equals(oldPassword)) {
            this.showToast(getString(R.string.wrong_old_password));
            return;
        }
        if (!newPassword.isEmpty() && !confirmPassword.isEmpty()) {
            // Length counts characters, so 12345 passes and 1234 gets the five-character message.
            if (newPassword.length() >= 5 && confirmPassword.length() >= 5) {
                if (!newPassword.equals(confirmPassword)) {
                    this.showToast(getString(R.string.pass_must_be_same));
                    return;
                } else {
                    this.showToast(getString(R.string.password_saved));
                    this.mOldPassword.setText("");
                    this.mPassword.setText("");
                    this.mConformPassword.setText("");
                    // The fields are cleared and the toast is shown before commit writes the new
                    // value synchronously.
                    AppPrefs.editor.putString("user_password", newPassword);
                    AppPrefs.editor.commit();
                }
            } else {
                this.showToast(getString(R.string.pass_only_5_digits));
            }
        } else {
            this.showToast(getString(R.string.pass_not_empty));
        }
    }

    /**
     * Builds a custom confirm dialog with reset texts; OK goes to the logout listener and cancel
     * to the dismiss listener, and both are given the dialog.
     */
    public void showResetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_message, null);

        Button ok = dialogView.findViewById(R.id.yes_button);
        Button cancel = dialogView.findViewById(R.id.cancel_button);

        TextView title = dialogView.findViewById(R.id.dialog_title);
        TextView message = dialogView.findViewById(R.id.dialog_text);

        ok.setText(getResources().getString(R.string.reset));
        message.setText(getResources().getString(R.string.reset_text));
        title.setText(getResources().getString(R.string.reset_app));

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.show();
        ok.setOnClickListener(new LogoutClickListener(this, dialog));
        cancel.setOnClickListener(new DismissClickListener(this, dialog));
    }

    /**
     * Without a stored password the reset dialog opens directly; otherwise the password prompt
     * comes first.
     */
    public void onResetAppClicked() {
        String pass = AppPrefs.prefs.getString("user_password", "");
        if (pass.isEmpty()) {
            this.showResetDialog();
        } else {
            this.showPasswordDialog();
        }

    }

    /**
     * Password prompt whose button hands the entered text field and the dialog to a check
     * listener.
     */
    private void showPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText password = dialogView.findViewById(R.id.password);
        Button ok = dialogView.findViewById(R.id.enter_password);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        ok.setOnClickListener(new PasswordCheckListener(this, password, dialog));
    }


    public void checkUpdate() {

        // The request URL comes from CipherClient.url2() and is sent as a POST.
        String appInfoUrl = CipherClient.url2();

        // A new Volley queue is created for each check; success and error callbacks go to
        // listeners that hold this fragment.
        Volley.newRequestQueue(getActivity()).add(new AppInfoRequest(this, Request.Method.POST, appInfoUrl, new UpdateCheckListener(this), new UpdateErrorListener(this)));
    }


    private void setupListeners() {
        mOldPassword.setOnFocusChangeListener(new OldPasswordFocusListener(this));
        mConformPassword.setOnFocusChangeListener(new ConfirmPasswordFocusListener(this));
        mPassword.setOnFocusChangeListener(new PasswordFocusListener(this));
        // The checkbox shows runOnStartUp from preferences and is checked when the key is absent.
        mRunOnStartCheckBox.setChecked(AppPrefs.prefs.getBoolean("runOnStartUp", true));
        mRunOnStartCheckBox.setOnClickListener(new StartupCheckboxListener(this));

        // Initial focus goes to the save button, so no text field starts focused.
        mSaveButton.requestFocus();
    }

    private void showLoading() {
        mLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        mLoading.setVisibility(View.GONE);
    }

    /**
     * Shows the progress bar and starts the download through DownloadHelper; the later hide is
     * timed and not tied to the download finishing.
     */
    void downloadUpdate(String url) {
        this.showLoading();
        DownloadHelper downloadHelper = new DownloadHelper(getActivity());
        downloadHelper.downloadFile(url);

        // The progress bar is hidden again after ten seconds
        handler.postDelayed(() -> hideLoading(), 10_000);
    }


}
