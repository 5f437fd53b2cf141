package com.zenvitor.tv.response.vod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for a movie's descriptive data. Every field is a string except backdrop_path, which
 * is a list. Each field maps to the JSON key named in its annotation. Fields whose key is absent
 * stay null, and some fields have no getter.
 */
public class VodInfo implements Serializable {
    @Expose
    @SerializedName("actors")
    private String actors;
    @Expose
    @SerializedName("age")
    private String age;
    /**
     * Null, not an empty list, when the key is absent.
     */
    @Expose
    @SerializedName("backdrop_path")
    private List<String> backdropPath = null;
    @Expose
    @SerializedName("cast")
    private String cast;
    @Expose
    @SerializedName("cover_big")
    private String coverBig;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("director")
    private String director;
    @Expose
    @SerializedName("genre")
    private String genre;
    @Expose
    @SerializedName("movie_image")
    private String movieImage;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("plot")
    private String plot;
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("rating_mpaa")
    private String ratingMpaa;
    /**
     * The JSON key is "releasedate", all in lower case, so the annotation and not the field name
     * decides the match.
     */
    @Expose
    @SerializedName("releasedate")
    private String releaseDate;
    @Expose
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;

    public List<String> getBackdropPath() {
        return backdropPath;
    }

    public String getCast() {
        return cast;
    }

    public String getDirector() {
        return director;
    }

    public String getGenre() {
        return genre;
    }

    public String getMovieImage() {
        return movieImage;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public String getRatingMpaa() {
        return ratingMpaa;
    }

    public String getReleaseDate() {
        return releaseDate;
    }


    public String getAge() {
        return age;
    }
}
