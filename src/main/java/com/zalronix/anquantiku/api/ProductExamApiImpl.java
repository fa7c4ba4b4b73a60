/*
 * Implements the package contract's model by fetching all product exams for the current session.
 * Only the group id, auth key and AppId are sent, and the builder becomes the data string through
 * format(builder). The call goes through RetrofitHelper, and the result is delivered to the
 * callback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.HttpObserver;
import com.zalronix.anquantiku.http.ParamsBuilder;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.http.RetrofitHelper;
import com.zalronix.anquantiku.httpbean.ZYPackage;
import com.zalronix.anquantiku.view.PackageContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductExamApiImpl implements PackageContract.Model {

    @Override
    public void loadAllProductExams(ResultCallback<ZYPackage> callback) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.put("UserGroupId", UserSession.getUserGroupId());
        builder.put("UserAuthKey", UserSession.getUserAuthKey());
        builder.put("AppId", 2097);
        // format(builder) is used here, where the other request classes shown use build() or
        // encode(builder).
        String data = builder.format(builder);
        long s = System.currentTimeMillis();
        RetrofitHelper.getInstance("https://api.example/api/").create(ApiService.class).getAllProductExams("AnQuanCopy.KeCheng.GetAllProductExam", "2", s + "", data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

}
