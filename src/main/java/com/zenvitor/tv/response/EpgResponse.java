/*
 * Gson model for an EPG reply: a list of programme listings read from the "epg_listings" key.
 */
package com.zenvitor.tv.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvitor.tv.response.epg.EpgListing;

import java.io.Serializable;
import java.util.List;

public class EpgResponse implements Serializable {

    /**
     * Stays null when the key is missing from the JSON, so callers of getEpgListings must handle
     * null.
     */
    @Expose
    @SerializedName("epg_listings")
    private List<EpgListing> epgListings = null;

    public List<EpgListing> getEpgListings() {
        return epgListings;
    }
}
