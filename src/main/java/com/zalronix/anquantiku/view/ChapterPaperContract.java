/*
 * Declares one call taking eDirId, subject and two chapter ids as strings plus an int
 * peiZhiTableId, answering with ZYKaoDianPaperBean via callback.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYKaoDianPaperBean;

/** The paper of a chapter (implemented by api/ChapterPaperApi). */
public interface ChapterPaperContract {
    interface Model {
        void getChapterPaper(String eDirId, String subjectId, String chapterOne, String chapterTwo, int peiZhiTableId, ResultCallback<ZYKaoDianPaperBean> resultCallback);
    }
}
