/*
 * Series category with the same category_id, category_name and parent_id JSON keys as the other
 * category models, plus a local id set only through the constructor. It has no setters.
 */
package com.zenvitor.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeriesCategory {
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

    /**
     * parentId may be null, since the field is an Integer.
     */
    public SeriesCategory(int id, String categoryId, String categoryName, Integer parentId) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }


}
