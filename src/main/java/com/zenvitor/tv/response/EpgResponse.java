package com.zenvitor.tv.response;

import com.zenvitor.tv.response.epg.EpgListing;

import java.io.Serializable;
import java.util.List;

public class EpgResponse implements Serializable {

    @c.c.b.a.a_2
    @c.c.b.a.c_2("epg_listings")
    private List<EpgListing> epgListings = null;

    public List<EpgListing> getEpgListings() {
        return epgListings;
    }
}
