/*
 * Implements the consultation contract's model with two list requests, a paged consultation list
 * and a recommendation list, each filtered by the caller's type value sent as WeiZhi. Unlike the
 * other request classes shown, neither method adds the user group id or auth key, so these calls
 * don't read UserSession. Each encodes its builder, sends it with a millisecond timestamp, and
 * delivers the result to the callback on the main thread.
 */
package com.zalronix.anquantiku.api;

import android.content.Context;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.http.HttpObserver;
import com.zalronix.anquantiku.http.ParamsBuilder;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.http.RetrofitManager;
import com.zalronix.anquantiku.httpbean.ZYFragmentConsultation;
import com.zalronix.anquantiku.httpbean.ZYRecommendation;
import com.zalronix.anquantiku.view.ConsultationContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeApiImpl implements ConsultationContract.Model {

    /**
     * page and pageSize are strings passed through exactly as given, so the caller decides their
     * format; the Context argument is never read.
     */
    @Override
    public void loadConsultation(Context context, String type, String page, String pageSize, ResultCallback<ZYFragmentConsultation> callback) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.put("WeiZhi", type);
        builder.put("PageIndex", page);
        builder.put("PageSize", pageSize);
        builder.put("AppId", 2097);
        String data = builder.encode(builder);
        long secode = System.currentTimeMillis();
        RetrofitManager.getInstance("https://api.example/api/").create(ApiService.class).getConsultationList("AnQuanCopy.Product.GetZiXunData", "2", secode + "", data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

    /**
     * Same flow as loadConsultation without paging: only WeiZhi and AppId are sent, and context is
     * unused.
     */
    @Override
    public void loadRecommendation(Context context, String type, ResultCallback<ZYRecommendation> callback) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.put("WeiZhi", type);
        builder.put("AppId", 2097);
        String data = builder.encode(builder);
        long secode = System.currentTimeMillis();
        RetrofitManager.getInstance("https://api.example/api/").create(ApiService.class).getRecommendation("AnQuanCopy.Product.ReMenTuiJian", "2", secode + "", data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }
}
