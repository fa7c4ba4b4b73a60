/*
 * Smart-paper subject answer: Data lists DataBean items, each a SubjectID with its display Name,
 * both Strings.
 */
package com.zalronix.anquantiku.httpbean;

import java.util.List;

/** Answer to the subjects of the smart paper (ExamCategoryApi.getIntelligentPaperCategories). */
public class ZuJuanKeMuBean extends ZYBaseHttpBean {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /** One subject. */
    public static class DataBean {
        /**
         * A String, whereas HomePresenter.getStudyItems takes an int subjectId, so passing it
         * there needs parsing.
         */
        private String SubjectID;
        private String Name;

        public String getSubjectID() {
            return SubjectID;
        }

        public String getName() {
            return Name;
        }
    }
}
