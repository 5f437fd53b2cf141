package com.zenvitor.tv.database.favorites;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.zenvitor.tv.model.ChannelState;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

public class ItemSettingsViewModel extends z {
    private ItemSettingsRepository repository;
    private a_2 disposables;

    private r<List<ChannelState>> itemSettingsLiveData;

    public ItemSettingsViewModel(ItemSettingsDaoBase dao ) {
        this.repository = new ItemSettingsRepository(dao);
        this.disposables = new a_2();
        this.itemSettingsLiveData = new r<>();
    }

    @Override
    protected void a() {
        super.a();
        disposables.a();
    }

    /**
     * Every call adds one more entry to disposables. Earlier loads are not removed, and each
     * successful one posts to the same live data.
     */
    public void loadItemSettings(int origin) {
        b_2 disposable = this.repository.loadItemSettings(origin)
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(items -> ItemSettingsViewModel.this.postItemSettings(items),
                        error -> ItemSettingsViewModel.this.logError(error));
        disposables.b(disposable);
    }

    public void saveItemSetting(ChannelState setting) {
        // The write happens on the calling thread, and nothing here moves it elsewhere.
        this.repository.saveItemSetting(setting);
    }

    public void saveItemSettings(List<ChannelState> settings) {
        this.repository.saveItemSettings(settings);
    }

    public LiveData<List<ChannelState>> getItemSettingsLiveData(){
        return itemSettingsLiveData;
    }

    private void postItemSettings(List<ChannelState> data) {
        itemSettingsLiveData.b(data);
    }

    private void logError(Throwable error) {
        // Errors are only logged, so the live data keeps its last value.
        Log.d("ItemSettingsViewModel", error.getMessage());
    }
}
