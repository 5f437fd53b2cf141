/*
 * Plain immutable value. The constructors set every field once, and only getters follow, with no
 * setters.
 */
package com.zenvitor.tv.model;

/**
 * A row of item_settings_table: the order, favourite and lock flags that the user gave a channel or a
 * category (entityId), kept apart from the catalogue so that they survive a refresh. origin tells
 * which list the entity belongs to.
 */
public class ChannelState {
    private int id;
    /**
     * Not checked for null, so a null entityId is stored and returned as given.
     */
    private String entityId;
    private int itemOrder;
    private boolean favorite;
    private boolean locked;
    private int origin;

    /**
     * Chains to the five-argument form first and then sets id, so both paths fill the other fields
     * the same way.
     */
    public ChannelState(int id, String entityId, int itemOrder, boolean favorite, boolean locked, int origin) {
        this(entityId, itemOrder, favorite, locked, origin);
        this.id = id;
    }

    /**
     * Leaves id at the int default of 0. It is the only field not taken from the arguments.
     */
    public ChannelState(String entityId, int itemOrder, boolean favorite, boolean locked, int origin) {
        this.entityId = entityId;
        this.itemOrder = itemOrder;
        this.favorite = favorite;
        this.locked = locked;
        this.origin = origin;
    }

    public int getId() {
        return id;
    }

    public String getEntityId() {
        return entityId;
    }

    public int getItemOrder() {
        return itemOrder;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getOrigin() {
        return origin;
    }
}
