package com.zenvitor.tv.response.vod;

import c.c.b.a.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Numeric-looking values such as rating, age and release date arrive as strings; only backdropPath
 * is a list.
 */
public class VodInfo implements Serializable {
    @c.c.b.a.a_2
    @c.c.b.a.c_2("actors")
    private String actors;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("age")
    private String age;
    /**
     * Starts as null, not an empty list, so check before iterating.
     */
    @c.c.b.a.a_2
    @c.c.b.a.c_2("backdrop_path")
    private List<String> backdropPath = null;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("cast")
    private String cast;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("cover_big")
    private String coverBig;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("description")
    private String description;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("director")
    private String director;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("genre")
    private String genre;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("movie_image")
    private String movieImage;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("name")
    private String name;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("plot")
    private String plot;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("rating")
    private String rating;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("rating_mpaa")
    private String ratingMpaa;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("releasedate")
    private String releaseDate;
    /**
     * Actors, age, coverBig, description, name and youtubeTrailer have no getters.
     */
    @c.c.b.a.a_2
    @c_2("youtube_trailer")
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

}
