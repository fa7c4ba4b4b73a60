/*
 * Loads the question list of an exam paper from the question API service in two variants that
 * differ in endpoint name and inputs. Both add the session credentials, the paper id and the
 * ZuoTiMoShi and IsReDo values. They add OnlyError and Rid only when those arguments are positive,
 * then serialize with build() and deliver the list to a RequestCallback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.QuestionApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.HttpObserver;
import com.zalronix.anquantiku.http.ParamsBuilder;
import com.zalronix.anquantiku.http.RequestCallback;
import com.zalronix.anquantiku.http.RetrofitManager;
import com.zalronix.anquantiku.httpbean.ZYPaperQuestionListBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaperQuestionApi {

    /**
     * The subject id comes from UserSession rather than from a parameter, and exerciseType is sent
     * under IsReDo.
     */
    public void loadPaperQuestions(int paperId, int model, int exerciseType, int rid, int reError,
                                   RequestCallback<ZYPaperQuestionListBean> callback) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.put("UserGroupId", UserSession.getUserGroupId());
        builder.put("UserAuthKey", UserSession.getUserAuthKey());
        builder.put("PaperId", paperId);
        builder.put("ZuoTiMoShi", model);
        builder.put("IsReDo", exerciseType);
        builder.put("SubjectID", UserSession.getSubjectId());
        // Zero or negative values leave the key out entirely instead of sending 0: reError 1 adds
        // OnlyError=1, while reError 0 adds nothing. The same rule governs rid and Rid below.
        if (reError > 0) {
            builder.put("OnlyError", reError);
        }
        if (rid > 0) {
            builder.put("Rid", rid);
        }
        builder.put("AppId", 2097);
        String data = builder.build();
        long s = System.currentTimeMillis();
        RetrofitManager.getInstance("https://api.example/api/").create(QuestionApiService.class).getExamPaperQuestionList("AnQuanCopy.TiKu.GetExamPaperQuestionList", "2", s + "", data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

    /**
     * Takes the subject explicitly, adds ShouCangTypeId from paperType and CuoTiTypeId from
     * questionType, and sends the TiKuV2 method name through the same getExamPaperQuestionList
     * service method.
     */
    public void loadPaperQuestionsV2(int subjectId, int paperId, int model, int exerciseType, int rid, int reError, String paperType, String questionType,
                                     RequestCallback<ZYPaperQuestionListBean> callback) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.put("UserGroupId", UserSession.getUserGroupId());
        builder.put("UserAuthKey", UserSession.getUserAuthKey());
        builder.put("PaperId", paperId);
        builder.put("ZuoTiMoShi", model);
        builder.put("IsReDo", exerciseType);
        builder.put("SubjectID", subjectId);
        builder.put("ShouCangTypeId", paperType);
        builder.put("CuoTiTypeId", questionType);
        if (reError > 0) {
            builder.put("OnlyError", reError);
        }
        if (rid > 0) {
            builder.put("Rid", rid);
        }
        builder.put("AppId", 2097);
        String data = builder.build();
        long s = System.currentTimeMillis();
        RetrofitManager.getInstance("https://api.example/api/").create(QuestionApiService.class).getExamPaperQuestionList("AnQuanCopy.TiKuV2.GetExamPaperQuestionList", "2", s + "", data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

}
