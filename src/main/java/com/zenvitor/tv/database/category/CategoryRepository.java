/*
 * Marker interface with no methods; CategoryRepositoryImpl implements it and declares its own
 * public calls.
 */
package com.zenvitor.tv.database.category;

public interface CategoryRepository {
}
