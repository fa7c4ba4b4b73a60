/*
 * Fetches the user's wrong-answer subjects for a given directory, subject and paper type.
 * getErrorSubjects puts those three values together with the session's user group id and auth key
 * and the fixed AppId into RequestParams. It signs the lot with signV2 and calls ApiService2's
 * ErrorSbj method with version "2" and a millisecond timestamp. The request is subscribed on the
 * io scheduler, and the ZYErrorSubject result reaches the callback on the Android main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYErrorSubject;
import com.zalronix.anquantiku.view.ErrorSubjectContract.ErrorSubjectService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ErrorSubjectApi implements ErrorSubjectService{
    @Override
    public void getErrorSubjects(String directory, int subjectId, int paperType, ResultCallback<ZYErrorSubject> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // The caller's directory, subjectId and paperType are put as received, with no range or
        // null check in this method.
        params.put("Directory",directory);
        params.put("SubjectId",subjectId);
        params.put("PaperType", paperType);
        params.put("AppId", 2097);

        String sign = params.signV2(params);

        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService2.class)
                .getErrorSubject("AnQuanCopy.UserInfoApi.ErrorSbj", "2",String.valueOf( n),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYErrorSubject>(callback));


    }
}
