/*
 * Handles the update-check reply. It parses the response as JSON; a status of "success" opens a
 * dialog offering the update, and any other status shows the server's message in a toast.
 * Malformed JSON is only logged.
 */
package com.zenvitor.tv.fragment;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.zenvitor.tv.R;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCheckListener implements Response.Listener<String> {

    final UserSettingsFragment fragment;

    UpdateCheckListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // A null response does nothing and shows no feedback.
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optString returns an empty string when "status" is missing, so such replies fall
                // into the toast branch.
                if (jsonObject.optString("status").equals("success")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                    // Inflated with a null parent because the dialog supplies its own container
                    // through setView.
                    View dialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_message, null);
                    Button buttonYes = dialogView.findViewById(R.id.yes_button);
                    Button buttonCancel = dialogView.findViewById(R.id.cancel_button);
                    TextView title = dialogView.findViewById(R.id.dialog_title);
                    TextView message = dialogView.findViewById(R.id.dialog_text);
                    buttonYes.setText(fragment.getResources().getString(R.string.update));
                    message.setText(fragment.getResources().getString(R.string.update_message));
                    title.setText(fragment.getResources().getString(R.string.update_message_title));
                    builder.setView(dialogView);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    // The parsed reply is passed on, so the yes-button handler can read fields
                    // from the same JSON object.
                    buttonYes.setOnClickListener(new ApiMessageDialogListener(this, alertDialog, jsonObject));
                    buttonCancel.setOnClickListener(new DismissDialogListener(this, alertDialog));
                } else {
                    // optString gives an empty string when "message" is absent, so the toast may
                    // show no text.
                    Toast.makeText(fragment.getContext(), jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                Log.e("TAG", e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
