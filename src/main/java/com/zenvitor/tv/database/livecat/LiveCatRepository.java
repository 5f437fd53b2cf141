/*
 * Interface with no members; LiveCatRepositoryImpl implements it.
 */
package com.zenvitor.tv.database.livecat;

public interface LiveCatRepository {
}
