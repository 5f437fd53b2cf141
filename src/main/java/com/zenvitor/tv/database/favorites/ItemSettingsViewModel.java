/*
 * Loads item settings for an origin in the background and exposes them to the UI as LiveData,
 * while saves go to the repository directly on the calling thread. Each load subscription is kept
 * in a CompositeDisposable that onCleared disposes, so a result arriving after the ViewModel is
 * cleared is dropped.
 */
package com.zenvitor.tv.database.favorites;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvitor.tv.model.ChannelState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ItemSettingsViewModel extends ViewModel {
    private ItemSettingsRepository repository;
    private CompositeDisposable disposables;

    private MutableLiveData<List<ChannelState>> itemSettingsLiveData;

    public ItemSettingsViewModel(ItemSettingsDaoBase dao ) {
        this.repository = new ItemSettingsRepository(dao);
        this.disposables = new CompositeDisposable();
        this.itemSettingsLiveData = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public void loadItemSettings(int origin) {
        // Work is subscribed on the io scheduler and delivered on the main thread, which
        // postItemSettings relies on because LiveData.setValue must be called from the main
        // thread.
        Disposable disposable = this.repository.loadItemSettings(origin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> ItemSettingsViewModel.this.postItemSettings(items),
                        error -> ItemSettingsViewModel.this.logError(error));
        disposables.add(disposable);
    }

    public void saveItemSetting(ChannelState setting) {
        this.repository.saveItemSetting(setting);
    }

    public void saveItemSettings(List<ChannelState> settings) {
        this.repository.saveItemSettings(settings);
    }

    public LiveData<List<ChannelState>> getItemSettingsLiveData(){
        return itemSettingsLiveData;
    }

    private void postItemSettings(List<ChannelState> data) {
        itemSettingsLiveData.setValue(data);
    }

    private void logError(Throwable error) {
        // String.valueOf turns a null message into the text null instead of passing null to Log.d.
        Log.d("ItemSettingsViewModel", String.valueOf(error.getMessage()));
    }
}
