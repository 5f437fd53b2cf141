/*
 * Groups EpgItem entries under one channel id and title. setItems keeps the caller's list
 * reference, so later changes to that list show through getItems.
 */
package com.zenvitor.tv.model;

import java.util.List;

public class EpgResponse {
    private String channelId;

    private String title;
    private List<EpgItem> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<EpgItem> items) {
        this.items = items;
    }

    public List<EpgItem> getItems() {
        return items;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }
}
