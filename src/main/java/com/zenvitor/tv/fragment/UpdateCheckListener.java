package com.zenvitor.tv.fragment;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvitor.tv.R;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCheckListener implements c.a.a.s.b_2<String> {

    final UserSettingsFragment fragment;

    UpdateCheckListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String response) {
        // A null body is ignored without telling the user.
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optString gives an empty string for a missing key, so a response without status
                // goes to the else branch.
                if (jsonObject.optString("status").equals("success")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.j());
                    View dialogView = fragment.p().inflate(R.layout.dialog_message, null);
                    Button buttonYes = dialogView.findViewById(R.id.yes_button);
                    Button buttonCancel = dialogView.findViewById(R.id.cancel_button);
                    TextView title = dialogView.findViewById(R.id.dialog_title);
                    TextView message = dialogView.findViewById(R.id.dialog_text);
                    buttonYes.setText(fragment.v().getString(R.string.update));
                    message.setText(fragment.v().getString(R.string.update_message));
                    title.setText(fragment.v().getString(R.string.update_message_title));
                    builder.setView(dialogView);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    // The parsed JSON is handed to the yes action; both listeners are set after
                    // show().
                    buttonYes.setOnClickListener(new ApiMessageDialogListener(this, alertDialog, jsonObject));
                    buttonCancel.setOnClickListener(new DismissDialogListener(this, alertDialog));
                } else {
                    // Shows the server's message text for any status other than success.
                    Toast.makeText(fragment.j(), jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged; the user sees nothing.
                Log.e("TAG", e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
