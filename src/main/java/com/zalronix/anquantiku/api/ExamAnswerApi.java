/*
 * Uploads an exam attempt's answers and reports an error on a single question. uploadExamAnswers
 * gathers the session credentials, paper, timing, mode and the answers array into RequestParams
 * and turns them into a plain parameter string. It posts that string as the req part of a
 * multipart map built by MapBuilder, with method, v and timestamp as separate parts.
 * uploadSubjectError instead serializes with toEncryptedString and uses the dedicated
 * upLoadTExamSubjectError call. Both run on the IO scheduler and report to a ResultCallback2 on
 * the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.MapBuilder;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONArray;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamAnswerApi {
    /**
     * Formats the start and stop instants as 24-hour text in the device's default time zone; every
     * call on this instance shares this one formatter.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public void uploadExamAnswers(int paperId, long startTime, long endTime, JSONArray answers, int answerTime, int isEndOfExam, int answerMode, int answeredCount, final ResultCallback2<ZYUploadExamAnswersBean> callback) {
        final RequestParams mRequestParams = new RequestParams();
        mRequestParams.put("UserGroupId", UserSession.getUserGroupId());
        mRequestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        mRequestParams.put("PaperId", paperId);
        // startTime and endTime are epoch milliseconds, turned here into text of the form
        // "yyyy-MM-dd HH:mm:ss".
        mRequestParams.put("StartTime", dateFormat.format(new Date(startTime)));
        mRequestParams.put("StopTime", dateFormat.format(new Date(endTime)));
        mRequestParams.put("AppId", 2097);
        mRequestParams.put("KaoShiTime", answerTime);
        mRequestParams.put("IsBaoCun", isEndOfExam);
        // SubjectID comes from UserSession, not from a parameter, so the subject sent is whatever
        // the session holds at call time.
        mRequestParams.put("SubjectID", UserSession.getSubjectId());
        mRequestParams.put("ZuoTiMoShi", answerMode);
        mRequestParams.put("YiZuoTiMuShu", answeredCount);
        mRequestParams.put("AnswerList", answers);
        mRequestParams.put("AppId", 2097);
        final String paramString = mRequestParams.toParamString();

        // The serialized parameters travel as the req part next to method, v and timestamp,
        // instead of as separate arguments of a service method.
        Map<String, RequestBody> params = MapBuilder.newBuilder()
                .put("method", "AnQuanCopy.TiKuV2.UpLoadExamAnswer")
                .put("v", "2")
                .put("timestamp", String.valueOf(System.currentTimeMillis()))
                .put("req", paramString)
                .build();

        ApiClient.forBaseUrl("https://api.example/api/")
                .createService(ApiService.class)
                .postMap(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }

    public void uploadSubjectError(int paperId, String subjectId, final ResultCallback2<EmptyBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("PaperId", paperId);
        requestParams.put("AppId", 2097);
        requestParams.put("SbjId", subjectId);
        // Unlike the upload above, this call serializes with toEncryptedString and sends the
        // string subjectId under SbjId.
        String req = requestParams.toEncryptedString(requestParams);
        ApiClient.forBaseUrl("https://api.example/api/")
                .createService(ApiService.class)
                .upLoadTExamSubjectError("AnQuanCopy.TiKuV2.UpLoadTExamSubjectError", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }
}
