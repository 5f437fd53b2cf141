package com.zenvitor.tv.response;

import com.zenvitor.tv.response.epg.EpgListing;

import java.io.Serializable;
import java.util.List;

public class EpgResponse implements Serializable {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("epg_listings")
    private List<EpgListing> epgListings = null;

    public List<EpgListing> getEpgListings() {
        return epgListings;
    }
}
