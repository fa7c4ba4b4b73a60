/*
 * Declares adding one favourite described by FenLei, RelationId and TableType strings, answered as
 * ZYAddressDelete through the listener.
 */
package com.zalronix.anquantiku.view.favorite;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;

/** Adds a favourite (implemented by api/FavoriteAddApi). */
public interface FavoriteListener {
    void addFavorite(String FenLei, String RelationId, String TableType, ResultCallback<ZYAddressDelete> resultListener);
}
