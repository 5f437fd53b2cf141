/*
 * Series entry mapped by Gson, carrying identifiers, descriptive text, ratings and a category id.
 * It can also be rebuilt through the sixteen-argument constructor. It has only getters, so an
 * object is fixed once built.
 */
package com.zenvitor.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeriesInfo {

    /**
     * Local row id, distinct from num and series_id, with no JSON key.
     */
    private int id;

    @SerializedName("num")
    @Expose
    private Integer num;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("series_id")
    @Expose
    private Integer seriesId;

    @SerializedName("cover")
    @Expose
    private String cover;

    @SerializedName("plot")
    @Expose
    private String plot;

    @SerializedName("cast")
    @Expose
    private String cast;

    @SerializedName("director")
    @Expose
    private String director;

    @SerializedName("genre")
    @Expose
    private String genre;

    /**
     * The key is camelCase releaseDate, unlike the snake_case keys around it. A response spelling
     * it release_date leaves this field null.
     */
    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;

    @SerializedName("last_modified")
    @Expose
    private String lastModified;

    /**
     * rating keeps the raw string while rating5Based holds a Double. They are stored
     * independently, and nothing here converts one into the other.
     */
    @SerializedName("rating")
    @Expose
    private String rating;

    /**
     * Null when absent, so unboxing getRating5Based() into a double throws.
     */
    @SerializedName("rating_5based")
    @Expose
    private Double rating5Based;

    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;

    @SerializedName("episode_run_time")
    @Expose
    private String episodeRunTime;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    /**
     * Takes sixteen positional arguments, twelve of them String, so the compiler cannot catch two
     * swapped text values such as plot and cast.
     */
    public SeriesInfo(int id, Integer num, String name, Integer seriesId, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, Double rating5Based, String youtubeTrailer, String episodeRunTime, String categoryId) {
        this.id = id;
        this.num = num;
        this.name = name;
        this.seriesId = seriesId;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.youtubeTrailer = youtubeTrailer;
        this.episodeRunTime = episodeRunTime;
        this.categoryId = categoryId;
    }

    public String getCast() {
        return cast;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCover() {
        return cover;
    }

    public String getDirector() {
        return director;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }

    public String getGenre() {
        return genre;
    }

    public int getId() {
        return id;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public Double getRating5Based() {
        return rating5Based;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

}
