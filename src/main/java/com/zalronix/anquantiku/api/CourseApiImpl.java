/*
 * Implements the curriculum contract's model with two requests to the same API base: one fetches
 * recommended shop courses for a subject, the other reserves a live class. Both put the session's
 * group id and auth key and some call-specific fields into a ParamsBuilder, then encode it into a
 * data string. That string is sent with a method name, the constant "2" and a millisecond
 * timestamp, and an HttpObserver wrapping the caller's callback receives the result.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.HttpObserver;
import com.zalronix.anquantiku.http.ParamsBuilder;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.http.RetrofitHelper;
import com.zalronix.anquantiku.http.RetrofitManager;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYCurriculumBean;
import com.zalronix.anquantiku.view.CurriculumContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseApiImpl implements CurriculumContract.Model {

    /**
     * Only page index 1 with page size 100 is requested, so at most that one page comes back;
     * subjectName and examFrom are accepted but never put into the request.
     */
    @Override
    public void loadShopRecommendation(String subjectId, String subjectName, String examFrom, ResultCallback<ZYCurriculumBean> callback) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.put("UserGroupId", UserSession.getUserGroupId());
        builder.put("UserAuthKey", UserSession.getUserAuthKey());
        builder.put("ExamId", "6");
        builder.put("SubjectId", subjectId);
        builder.put("PageIndex", 1);
        builder.put("PageSize", 100);
        builder.put("AppId", 2097);
        String data = builder.encode(builder);
        long s = System.currentTimeMillis();
        // The timestamp goes out as its decimal string, so 1234 ms becomes "1234"; subscribeOn
        // runs the request on the io scheduler and observeOn delivers the callback on the Android
        // main thread, so the callback can update views directly.
        RetrofitHelper.getInstance("https://api.example/api/").create(ApiService.class).getRecommendedCourses("Common.KeCheng.GetShouYeTuiJianShop", "2", s + "", data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

    /**
     * userClassId is sent under the key TypeId, and this call goes through RetrofitManager rather
     * than the RetrofitHelper used by loadShopRecommendation.
     */
    @Override
    public void reserveLiveClass(String liveClassId, int userClassId, ResultCallback<EmptyBean> callback) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.put("UserGroupId", UserSession.getUserGroupId());
        builder.put("UserAuthKey", UserSession.getUserAuthKey());
        builder.put("LiveClassId", liveClassId);
        builder.put("TypeId", userClassId);
        builder.put("AppId", 2097);
        String data = builder.encode(builder);
        long s = System.currentTimeMillis();
        RetrofitManager.getInstance("https://api.example/api/").create(ApiService.class).insertReservation("AnQuanCopy.KeChengV2.InsertYuYue", "2", s + "", data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

}
