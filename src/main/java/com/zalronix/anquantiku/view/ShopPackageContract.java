/*
 * Two package calls keyed by the same package id: one fetches details as ZYPayBean, the other
 * inserts a free package and reports back only through an EmptyBean callback.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYPayBean;

/** Shop package details and free packages (implemented by api/ShopPackageApi). */
public interface ShopPackageContract {
    interface Model {
        void getShopDetails(String packageId, ResultCallback<ZYPayBean> resultCallback);
        void insertFreePackage(String packageId, ResultCallback<EmptyBean> resultCallback);
    }
}
