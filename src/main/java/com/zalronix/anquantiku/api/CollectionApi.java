/*
 * Fetches two per-user lists for one directory and subject: favorite papers and past exam records.
 * Both methods read the group id and auth key from UserSession, add the caller's filters and a
 * fixed AppId, serialize them with buildParamString, and issue a different ApiService2 call. Each
 * one delivers its result to its own ResultCallback on the main thread. The two methods share no
 * state, so they can be called in either order or at the same time.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYCollectionDetails;
import com.zalronix.anquantiku.httpbean.ZYHistoricalTest;
import com.zalronix.anquantiku.view.collection.CollectionListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectionApi implements CollectionListener {
    //    试卷收藏
    @Override
    public void getPaperCollections(String Directory, int SubjectId, int PaperType, ResultCallback<ZYCollectionDetails> listener) {
        // Parameters for the favorites list; Directory, SubjectId and PaperType are passed through
        // unchanged, with the ints put as ints.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Directory", Directory);
        params.put("SubjectId", SubjectId);
        params.put("PaperType", PaperType);
        // SubjectId is sent a second time under the key FenLei, so a SubjectId of 12 appears as
        // both SubjectId=12 and FenLei=12 in the payload.
        params.put("FenLei", SubjectId);
        params.put("AppId", 2097);
        String paramstr = params.buildParamString(params);
        // The request runs on the IO scheduler and the ResponseObserver receives it on the main
        // thread; the method returns before any response arrives.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .getPaperFavorites("AnQuanCopy.UserInfoApi.PaperShouCang", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(listener));

    }

    //    历史考试
    @Override
    public void getHistoricalTests(String Directory, int SubjectId, int PaperType, ResultCallback<ZYHistoricalTest> listener) {
        // Same credentials and filters as getPaperCollections except that FenLei is not included.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Directory", Directory);
        params.put("SubjectId", SubjectId);
        params.put("PaperType", PaperType);
        params.put("AppId", 2097);
        String paramstr = params.buildParamString(params);
        // Passes "3" as the second argument where getPaperCollections passes "2", and calls
        // getExamRecordList with its own endpoint string.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .getExamRecordList("AnQuanCopy.UserInfoApi.GetExamRecordList", "3", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(listener));

    }
}
