/*
 * Implements the order contract's model with three requests of one shape. The session group id and
 * auth key, call-specific fields and AppId go into a ParamsBuilder, and the encoded string is sent
 * with a method name, a fixed second argument and a millisecond timestamp. HttpObserver then hands
 * the result to the callback on the main thread. insertOrder posts an order with a price,
 * createOrder requests order information for a package, and trackAdOrder sends an ad id together
 * with an order id.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.HttpObserver;
import com.zalronix.anquantiku.http.ParamsBuilder;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.http.RetrofitManager;
import com.zalronix.anquantiku.httpbean.CreateOrderId;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.IsCreateOrderBean;
import com.zalronix.anquantiku.view.OrderContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderApiImpl implements OrderContract.Model {

    /**
     * The same price string is sent as both Cash and OriginalCash, so the two values always match
     * in this request; zeroOrderFlag is passed through unchanged.
     */
    @Override
    public void insertOrder(String packageCode, String price, int zeroOrderFlag, ResultCallback<IsCreateOrderBean> callback) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.put("UserGroupId", UserSession.getUserGroupId());
        builder.put("UserAuthKey", UserSession.getUserAuthKey());
        builder.put("PackageId", packageCode);
        builder.put("Cash", price);
        builder.put("OriginalCash", price);
        builder.put("ZeroOrderFlag", zeroOrderFlag);
        builder.put("AppId", 2097);
        String data = builder.encode(builder);
        long s = System.currentTimeMillis();
        RetrofitManager.getInstance("https://api.example/api/").create(ApiService.class).insertOrder("Common.KeCheng.InsertOrder_New", "2", s + "", data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

    /**
     * Parameter names differ from the keys they fill: productId is sent as YouHuiQuanId and
     * productType as Gold, so callers must pass values meant for those keys.
     */
    @Override
    public void createOrder(String packageCode, String productId, int productType, ResultCallback<CreateOrderId> callback) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.put("UserGroupId", UserSession.getUserGroupId());
        builder.put("UserAuthKey", UserSession.getUserAuthKey());
        builder.put("PackageId", packageCode);
        builder.put("AppId", 2097);
        builder.put("YouHuiQuanId", productId);
        builder.put("Gold", productType);
        String data = builder.encode(builder);
        long s = System.currentTimeMillis();
        RetrofitManager.getInstance("https://api.example/api/")
                .create(ApiService.class)
                .createOrderInfo("AnQuanCopy.KeChengV2.CreateOrderInfo",
                        "2",
                        s + "",
                        data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpObserver(callback));
    }

    /**
     * Unlike the other two methods, this one passes "1" rather than "2" as the second argument;
     * adId travels under the key TableId.
     */
    @Override
    public void trackAdOrder(String adId, String orderId, ResultCallback<EmptyBean> callback) {
        ParamsBuilder builder = new ParamsBuilder();
        //用户校验
        builder.put("UserGroupId", UserSession.getUserGroupId());
        builder.put("UserAuthKey", UserSession.getUserAuthKey());
        builder.put("TableId", adId);
        builder.put("OrderId", orderId);
        builder.put("AppId", 2097);
        String data = builder.encode(builder);
        long s = System.currentTimeMillis();
        RetrofitManager.getInstance("https://api.example/api/")
                .create(ApiService.class)
                .trackAdOrder("Common.APP.AdOrderTrack", "1", s + "", data).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpObserver(callback));
    }

}
