/*
 * Declares one fetch that takes only an examId and answers with ZYKaoDianPaperBean, the same bean
 * type ChapterPaperContract returns.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYKaoDianPaperBean;

/** Smart (auto-assembled) paper (implemented by api/KaoDianPaperApi). */
public interface KaoDianPaperContract {
    interface KaoDianPaperService {
        void getZhiNengPaper(String examId, ResultCallback<ZYKaoDianPaperBean> callback);
    }
}
