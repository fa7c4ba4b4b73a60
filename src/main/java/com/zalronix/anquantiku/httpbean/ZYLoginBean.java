/*
 * Login answer: besides the common head it holds one ResultDataBean with the AuthKey, the user's
 * NickName and UserGroupId, a LoginCount and pairs of site settings. LoginPresenter hands the bean
 * to the screen on error too, so read ResultData only after checking Result.
 */
package com.zalronix.anquantiku.httpbean;

/** Answer to a login (LoginApi.login, LoginApi2.loginByPassword). */
public class ZYLoginBean extends ZYBaseHttpBean {
    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    /** The session and the site settings sent on login. */
    public static class ResultDataBean {
        private String SiteBoFangValue;
        private String SiteDownValue;
        private String SiteBoFangProtocol;
        private String SiteDownProtocol;
        private String CloseDown;
        private String SiteBoFangPCDN;
        private String SiteDownPCDN;
        /**
         * The only int here, so an absent count reads 0.
         */
        private int LoginCount;
        /**
         * Null unless the answer set it, so callers should check for null before storing it.
         */
        private String AuthKey;
        private String NickName;
        private String UserGroupId;
        private String IsGetYouHuiQuan;

        public String getSiteBoFangValue() {
            return SiteBoFangValue;
        }

        public String getSiteDownValue() {
            return SiteDownValue;
        }

        public String getSiteBoFangProtocol() {
            return SiteBoFangProtocol;
        }

        public String getSiteDownProtocol() {
            return SiteDownProtocol;
        }

        public String getCloseDown() {
            return CloseDown;
        }

        public String getSiteBoFangPCDN() {
            return SiteBoFangPCDN;
        }

        public String getSiteDownPCDN() {
            return SiteDownPCDN;
        }

        public int getLoginCount() {
            return LoginCount;
        }

        public String getAuthKey() {
            return AuthKey;
        }

        public String getNickName() {
            return NickName;
        }

        public String getUserGroupId() {
            return UserGroupId;
        }

        public String getIsGetYouHuiQuan() {
            return IsGetYouHuiQuan;
        }
    }
}
