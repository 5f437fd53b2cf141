/*
 * Marker interface with no methods; ItemSettingsRepository implements it.
 */
package com.zenvitor.tv.database.favorites;

public interface ItemSettingsDataSource {
}
