/*
 * One call carries every address field as a string, IsDefault and TableId included, and reports
 * the outcome as ZYAddAddress through the result listener.
 */
package com.zalronix.anquantiku.view.addressadd;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddAddress;

/** Adds or edits a delivery address (implemented by api/AddressAddApi). */
public interface AddressAddListener {
    void addAddress(String XingMing, String Mobile, String Address, String IsDefault, String Province, String TableId, String City, ResultCallback<ZYAddAddress> resultListener);
}
