/*
 * Marker interface with no methods; VodRepositoryImpl implements it and declares its own public
 * methods.
 */
package com.zenvitor.tv.database.vod;

public interface VodRepository {
}
