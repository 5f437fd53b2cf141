package com.zenvitor.tv.response.vod;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Numeric-looking values such as rating, age and release date arrive as strings; only backdropPath
 * is a list.
 */
public class VodInfo implements Serializable {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("actors")
    private String actors;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("age")
    private String age;
    /**
     * Starts as null, not an empty list, so check before iterating.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("backdrop_path")
    private List<String> backdropPath = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("cast")
    private String cast;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("cover_big")
    private String coverBig;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("description")
    private String description;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("director")
    private String director;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("genre")
    private String genre;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("movie_image")
    private String movieImage;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("plot")
    private String plot;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("rating")
    private String rating;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("rating_mpaa")
    private String ratingMpaa;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("releasedate")
    private String releaseDate;
    /**
     * Actors, age, coverBig, description, name and youtubeTrailer have no getters.
     */
    @com.google.gson.annotations.Expose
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
