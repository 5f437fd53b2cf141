/*
 * An empty type with no methods; SeriesRepository implements it.
 */
package com.zenvitor.tv.database.series;

public interface SeriesSource {
}
