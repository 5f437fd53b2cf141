/*
 * Category read from the JSON keys category_id, category_name and parent_id. It adds a local row
 * id, a selected flag and a display position, which only the constructors and setters fill.
 */
package com.zenvitor.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveCategory {
    /**
     * Set only by the six-argument constructor. The five-argument one leaves it at 0.
     */
    private int id;
    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("parent_id")
    @Expose
    private Integer parentId;

    private boolean selected;

    private int position;

    public LiveCategory(int id, String categoryId, String categoryName, Integer parentId, boolean selected, int position) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.selected = selected;
        this.position = position;
    }

    public LiveCategory(String categoryId, String categoryName, Integer parentId, boolean selected, int position) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.selected = selected;
        this.position = position;
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * position and selected are the only fields with setters, so list order and the current choice
     * can change without rebuilding the object.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public Integer getParentId() {
        return parentId;
    }

    public boolean isSelected() {
        return selected;
    }
}
