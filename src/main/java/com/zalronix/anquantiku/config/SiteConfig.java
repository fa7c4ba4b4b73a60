/*
 * Writes site settings to the preferences through SpUtils under fixed keys. It also stores the
 * classify list as a Gson JSON string and rebuilds it on read.
 */
package com.zalronix.anquantiku.config;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalronix.anquantiku.golbal.ZYApplicationLike;
import com.zalronix.anquantiku.httpbean.ClassifyFilterInfo;
import com.zalronix.anquantiku.utils.SpUtils;

import java.util.List;

/** Site settings from the login answer and the chosen subject list, kept in the preferences. */
public class SiteConfig {

    /**
     * Every setter goes through here, so all values land in the same preferences store through the
     * application instance.
     */
    private static void put(String key, Object value) {
        SpUtils.put(ZYApplicationLike.getInstance(), key, value);
    }

    public static void setSiteBoFangValue(String value) {
        put("SiteBoFangValue", value);
    }

    public static void setSiteDownValue(String value) {
        put("SiteDownValue", value);
    }

    public static void setSiteBoFangProtocol(String value) {
        put("SiteBoFangProtocol", value);
    }

    public static void setSiteDownProtocol(String value) {
        put("SiteDownProtocol", value);
    }

    public static void setCloseDown(String value) {
        put("CloseDown", value);
    }

    public static void setSiteBoFangPCDN(String value) {
        put("SiteBoFangPCDN", value);
    }

    public static void setSiteDownPCDN(String value) {
        put("SiteDownPCDN", value);
    }

    public static void setPhone(String phone) {
        put("Phone", phone);
    }

    public static void setUserGroupId(String userGroupId) {
        put("UserGroupId", userGroupId);
    }

    /** The subjects chosen in ClassifyFilterActivity, or null when none were saved. */
    public static List<ClassifyFilterInfo> getClassifyList() {
        String json = (String) SpUtils.get(ZYApplicationLike.getInstance(), "ClassifyList", "");
        // The empty-string default, used when nothing was saved, yields null rather than an empty
        // list, so callers must null-check the result.
        if (json.isEmpty()) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the element type, so Gson builds
        // ClassifyFilterInfo objects instead of generic maps.
        return new Gson().fromJson(json, new TypeToken<List<ClassifyFilterInfo>>() {
        }.getType());
    }

    public static void setClassifyList(List<ClassifyFilterInfo> list) {
        // Gson writes a null list as "null", and reading that back gives null as well.
        put("ClassifyList", new Gson().toJson(list));
    }
}
