/*
 * Two account calls that both answer with ZYRegisterBean: registration, which besides phone, code
 * and password carries LoginTypeId, Modal, OpenType, OpenId and QuDaoBao, and password recovery
 * from phone, code and password.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYRegisterBean;

/** Registration and password recovery (implemented by api/RegisterApi). */
public interface RegisterContract {
    interface RegisterService {
        void register(String phone, String code, String password, String LoginTypeId, String Modal, String OpenType, String OpenId, String QuDaoBao, ResultCallback<ZYRegisterBean> callback);
    }

    interface FindPassWordService {
        void findPassWord(String phone, String code, String password, ResultCallback<ZYRegisterBean> callback);
    }
}
