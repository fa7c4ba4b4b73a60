/*
 * Declares one call taking an address TableId and an IsDefault flag, both as strings, answered as
 * ZYAddressDelete through the listener.
 */
package com.zalronix.anquantiku.view.defaultaddress;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;

/** Sets the default delivery address (implemented by api/SetDefaultAddressApi). */
public interface DefaultAddressListener {
    void setDefaultAddress(String TableId, String IsDefault, ResultCallback<ZYAddressDelete> resultListener);
}
