/*
 * Shows the first listing of an EPG reply in LiveActivity's EPG fields: start and stop times as
 * HH:mm, plus the decoded title and description.
 */
package com.zenvitor.tv.activities;

import android.util.Base64;

import com.zenvitor.tv.response.EpgResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EpgResponseCallback implements Callback<EpgResponse> {
    final LiveActivity activity;

    EpgResponseCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<EpgResponse> call, Response<EpgResponse> response) {
        // A missing body or an empty listing list leaves the fields showing their earlier text,
        // and a failed call changes nothing either.
        if (response.body() == null || response.body().getEpgListings().size() <= 0) return;
        // Only listing 0 is used; any later listings in the reply are ignored.
        activity.epgStart.setText(SplashScreen.formatTimestamp(response.body().getEpgListings().get(0).getStartTimestamp(), "HH:mm"));
        activity.epgEnd.setText(SplashScreen.formatTimestamp(response.body().getEpgListings().get(0).getStopTimestamp(), "HH:mm"));
        // Title and description arrive Base64-encoded (Base64.DEFAULT), and bytes become
        // text in the platform charset.
        byte[] titleBytes = Base64.decode(response.body().getEpgListings().get(0).getTitle(), Base64.DEFAULT);
        activity.epgTitle.setText(new String(titleBytes));
        byte[] descriptionBytes = Base64.decode(response.body().getEpgListings().get(0).getDescription(), Base64.DEFAULT);
        activity.epgDescription.setText(new String(descriptionBytes));
    }

    @Override
    public void onFailure(Call<EpgResponse> call, Throwable t) {
    }
}
