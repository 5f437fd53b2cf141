/*
 * Retrofit callback for a movie details request. A response with a body is passed to bindDetails,
 * while a missing body or a failed call shows the same short failure toast.
 */
package com.zenvitor.tv.activities;

import android.widget.Toast;

import com.zenvitor.tv.R;
import com.zenvitor.tv.response.VodResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MovieDetailsCallback implements Callback< VodResponse > {
    final MovieDetailsActivity activity;
    MovieDetailsCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<VodResponse> call, Response<VodResponse> response) {
        // An HTTP error response reaches onResponse with a null body, so it takes the toast branch
        // here rather than onFailure.
        if ( response.body() != null) {
            activity.bindDetails( response.body());
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.failed_movie_info), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call< VodResponse > call, Throwable t) {
        Toast.makeText(activity, activity.getResources().getString(R.string.failed_movie_info), Toast.LENGTH_SHORT).show();
    }

}
