/*
 * Static accessors for the stored user values, all read through SpUtils against the application
 * instance.
 */
package com.zalronix.anquantiku.common;

import com.zalronix.anquantiku.golbal.ZYApplicationLike;
import com.zalronix.anquantiku.utils.SpUtils;

/** The logged-in user, read from the preferences the login writes; logged in = an AuthKey is stored. */
public class UserSession {

    private static Object get(String key, Object defaultValue) {
        return SpUtils.get(ZYApplicationLike.getInstance(), key, defaultValue);
    }

    public static boolean isLoggedIn() {
        // An empty AuthKey, which is the default when none is stored, counts as logged out.
        return !getUserAuthKey().isEmpty();
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static String getUserAuthKey() {
        // The cast expects a String under this key; a value of another type throws
        // ClassCastException.
        return (String) get("AuthKey", "");
    }

    public static String getUserGroupId() {
        return (String) get("UserGroupId", "");
    }

    public static String getUserTableId() {
        return (String) get("UserTableId", "");
    }

    public static String getSubjectId() {
        return (String) get("SubjectId", "");
    }

    public static void setSubjectId(String subjectId) {
        SpUtils.put(ZYApplicationLike.getInstance(), "SubjectId", subjectId);
    }

    public static boolean hasPraised() {
        return (Boolean) get("Praised", false);
    }

    public static int getOpenCount() {
        // The (int) cast unboxes the returned Object, so a stored value that is not an Integer
        // throws ClassCastException.
        return (int) get("OpenCount", 0);
    }

    public static void setOpenCount(int openCount) {
        SpUtils.put(ZYApplicationLike.getInstance(), "OpenCount", openCount);
    }
}
