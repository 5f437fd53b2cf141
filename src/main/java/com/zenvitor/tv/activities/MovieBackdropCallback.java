/*
 * On Android, Retrofit calls back on the main thread by default, so showBackdrop can update views
 * directly. A network failure ends in onFailure, leaves the screen unchanged, and nothing is
 * retried.
 */
package com.zenvitor.tv.activities;

import com.zenvitor.tv.response.VodResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the latest movie's details to the home screen, which shows its backdrop, when a response
 * carries a body.
 */
class MovieBackdropCallback implements Callback<VodResponse> {

    final MainActivity activity;

    MovieBackdropCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<VodResponse> call, Throwable t) {
        // failures are ignored
    }

    @Override
    public void onResponse(Call<VodResponse> call, Response<VodResponse> response) {
        // A response without a body, such as an error status, is dropped without telling the user.
        if (response.body() != null) {
            // body() is read twice, and Retrofit returns the same stored object both times.
            activity.showBackdrop(response.body());
        }
    }
}
