/*
 * Receives the catalogue stream as an RxJava Observer. Each emitted bundle is applied to the
 * screen, while errors are only logged, so a failed refresh changes nothing on screen. The
 * Disposable is not kept, so this class cannot cancel the subscription.
 */
package com.zenvitor.tv.activities;

import android.util.Log;

import com.zenvitor.tv.api.ContentBundle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Hands the catalogue of a periodic refresh to the home screen. */
class MainActivityObserver implements Observer<ContentBundle> {
    final MainActivity activity;

    MainActivityObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ContentBundle result) {
        activity.applyHomeData(result);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("MainActivityObserver", String.valueOf(e.getLocalizedMessage()));
    }

    @Override
    public void onComplete() {
    }
}
