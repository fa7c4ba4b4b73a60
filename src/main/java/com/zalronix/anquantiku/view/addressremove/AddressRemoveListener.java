/*
 * Declares deletion of one address identified by its TableId, with the outcome reported as
 * ZYAddressDelete through the listener callback.
 */
package com.zalronix.anquantiku.view.addressremove;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;

/** Deletes a delivery address (implemented by api/DeleteAddressApi). */
public interface AddressRemoveListener {
    void deleteAddress(String TableId, ResultCallback<ZYAddressDelete> resultListener);
}
