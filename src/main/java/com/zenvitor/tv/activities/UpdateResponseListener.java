/*
 * Parses the version-check reply as JSON. A status of success opens a custom dialog offering the
 * update, and any other status shows the reply's message in a long toast. The dialog's update
 * button passes the parsed JSON to UpdateConfirmClickListener to start the download, while its
 * cancel button only dismisses. Malformed JSON is logged and no UI appears.
 */
package com.zenvitor.tv.activities;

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

/** Shows the update dialog when the version check succeeds. */
class UpdateResponseListener implements Response.Listener<String> {

    final SplashScreen screen;

    UpdateResponseListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // optString yields an empty string when status is missing, so such replies take the
            // toast branch.
            String status = json.optString("status");
            if (status.equals("success")) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(screen);
                // Inflated with a null parent because the AlertDialog attaches the view itself
                // through setView.
                View dialogView = screen.getLayoutInflater().inflate(R.layout.dialog_message, null);
                Button ok = dialogView.findViewById(R.id.yes_button);
                Button cancel = dialogView.findViewById(R.id.cancel_button);
                TextView dialog_title = dialogView.findViewById(R.id.dialog_title);
                TextView dialog_message = dialogView.findViewById(R.id.dialog_text);
                ok.setText(screen.getResources().getString(R.string.update));
                dialog_message.setText(screen.getResources().getString(R.string.update_message));
                dialog_title.setText(screen.getResources().getString(R.string.update_message_title));
                dialogBuilder.setView(dialogView);

                AlertDialog dialog = dialogBuilder.create();
                dialog.show();
                // The listeners are attached after show and keep the created dialog, so either
                // button can dismiss it.
                ok.setOnClickListener(new UpdateConfirmClickListener(this, dialog, json));
                cancel.setOnClickListener(new DismissClickListener(this, dialog));
            } else {
                Toast.makeText(screen.getApplicationContext(), json.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            Log.e("TAG", e.getMessage());
            e.printStackTrace();
        }
    }
}
