/*
 * Marker interface with no methods; SeriesCatRepository implements it.
 */
package com.zenvitor.tv.database.seriescat;

public interface SeriesCatSource {
}
