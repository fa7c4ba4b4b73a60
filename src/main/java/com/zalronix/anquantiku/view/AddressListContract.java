/*
 * Declares one asynchronous call that fetches the address list and delivers a ZYGetAddressList
 * through the given ResultCallback.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYGetAddressList;

/** The user's delivery address list (implemented by api/AddressListApi). */
public interface AddressListContract {
    interface AddressListService {
        void getAddressList(ResultCallback<ZYGetAddressList> callback);
    }
}
