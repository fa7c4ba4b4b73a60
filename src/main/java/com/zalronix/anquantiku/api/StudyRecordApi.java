/*
 * Uploads daily study time and reports online playback progress. saveStudyRecord merges a locally
 * stored playback duration into a same-day record before upload, using the instance fields as
 * scratch state that each call overwrites. It then signs a one-entry LearnTime array with
 * signJson. reportOnlinePlayback signs with sign instead and uses version "1". Both send through
 * ApiClient and deliver to the callback on the Android main thread.
 */
package com.zalronix.anquantiku.api;

import android.content.Context;

import com.google.gson.Gson;
import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;
import com.zalronix.anquantiku.utils.SpUtils;
import com.zalronix.anquantiku.view.StudyRecordContract.StudyRecordService;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StudyRecordApi implements StudyRecordService {

    /**
     * Holds the one-element LearnTime array built by the latest saveStudyRecord call; each
     * successful parse replaces it.
     */
    private JSONArray jsonArray;
    private Gson gson = new Gson();
    /**
     * Duration read from the stored PlayTime entry. It is reset to 0 on each save, so a missing or
     * unreadable entry adds nothing.
     */
    private int extraDuration;
    /**
     * Today's date in yyyy-MM-dd form. It is recomputed on each save and checked against the
     * record's data field.
     */
    private String currentDate;

    /**
     * Expects studyTimeRecord as a JSON object with data and shichang fields. Malformed JSON or a
     * missing field ends the call through callback.onFailure without any request. A shichang that
     * is not an integer makes Integer.parseInt throw NumberFormatException, and only JSONException
     * is caught here.
     */
    @Override
    public void saveStudyRecord(Context context, String studyTimeRecord, ResultCallback<ZYAddressDelete> callback) {
        //获取当前时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = simpleDateFormat.format(new Date());
        //获取额外时长
        String playTime = (String) SpUtils.get(context, "PlayTime", "");
        // Reset before parsing, so a failed PlayTime parse leaves zero rather than the value from
        // an earlier call.
        extraDuration = 0;
        if (!playTime.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(playTime);
                String ExtraDuration = jsonObject.getString("shichang");//播放时长
                // If the stored JSON lacks shichang, getString throws JSONException, which is
                // caught below, and extraDuration stays 0.
                extraDuration = Integer.parseInt(ExtraDuration);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //解析json字符串
        try {
            JSONObject recordJson = new JSONObject(studyTimeRecord);
            String date = recordJson.getString("data");//上传学习纪录json字符串的data字段
            String duration = recordJson.getString("shichang");//上传学习纪录json字符串的shichang字段
            // Only a record whose date string occurs within today's date gets the stored playback
            // time added. Example: a record shichang of "300" with a stored shichang of "120"
            // gives ShiChang 420 for a same-day record, while a record from another day keeps
            // ShiChang "300".
            if (currentDate.contains(date)) {//上传记录是当天时的情况
                int totalDuration = Integer.parseInt(duration) + extraDuration;
                jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ShiJian", date);
                // This branch stores ShiChang as an int, while the other branch stores the
                // original string.
                jsonObject.put("ShiChang", totalDuration);
                jsonArray.put(jsonObject);
            } else {//上传记录不是当天时的情况
                jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ShiJian", date);
                jsonObject.put("ShiChang", duration);
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Passes the parse error text to the caller and returns before any network call, so an
            // array left from an earlier call is never sent.
            callback.onFailure(e.toString());
            return;
        }
        RequestParams params = new RequestParams();
        // LearnTime holds the JSONArray object itself; its serialisation into req happens inside
        // signJson.
        params.put("LearnTime", jsonArray);
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        String req = params.signJson(params);
        ApiClient.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .addStudyRecord("AnQuanCopy.KeCheng.KeChengShiChengJiLuAdd", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }

    /**
     * Reports a lesson's current playback state. courseId goes under LessonId, IsOnline is fixed
     * at 1, and UserTableId is added from the session alongside the usual keys. The timestamp is
     * signed inside the parameters and also passed separately, taken from two separate clock
     * reads, so the two values can differ by a few milliseconds.
     */
    @Override
    public void reportOnlinePlayback(String tableId, int currentDuration, int currentPosition, int courseId, ResultCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserTableId", UserSession.getUserTableId());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("CurrDuration", currentDuration);
        params.put("CurrPosition", currentPosition);
        params.put("LessonId", courseId);
        params.put("IsOnline", 1);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        params.put("AppId", 2097);
        String sign = params.sign(params);
        ApiClient.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .playOnline("Common.Users.PlayOnline", "1", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }
}
