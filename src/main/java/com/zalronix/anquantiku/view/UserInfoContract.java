/*
 * Service for the user's profile data: fetching user info, messages and study info, saving edited
 * profile fields, and uploading a head image passed as one base64 string.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.StudyInfoBean;
import com.zalronix.anquantiku.httpbean.ZYGetUserInfo;
import com.zalronix.anquantiku.httpbean.ZYMessageList;
import com.zalronix.anquantiku.httpbean.ZYSaveImageBean;
import com.zalronix.anquantiku.httpbean.ZYSaveUserInfo;

/**
 * User info, profile edits and head image. api/UserInfoApi and api/UserInfoApi2 each implement
 * part of UserInfoService, so its methods are default no-ops.
 */
public interface UserInfoContract {
    interface UserInfoService {
        /**
         * Every default body is empty, so a call to a method an implementation leaves out does
         * nothing at all and its callback is never invoked; a caller waiting on that callback
         * would wait forever.
         */
        default void getUserInfo(ResultCallback<ZYGetUserInfo> callback) {
        }
        default void getZiXunMessages(ResultCallback<ZYMessageList> callback) {
        }
        default void getStudyInfo(ResultCallback<StudyInfoBean> callback) {
        }
        /**
         * All four profile fields travel as strings, including sex and workNianxian, so any format
         * checks happen in the implementation or the caller.
         */
        default void saveUserInfo(String nickName, String xueLi, String sex, String workNianxian, ResultCallback<ZYSaveUserInfo> callback) {
        }
        default void uploadHeadImage(String base64, ResultCallback<ZYSaveImageBean> callback) {
        }
    }
}
