/*
 * Carries the category list in Data; getData returns null when no list was filled in.
 */
package com.zalronix.anquantiku.httpbean;

import java.util.List;

/** Answer to the exam category list (ExamCategoryApi.getExamCategoryList). */
public class ClassifyFilterBean extends ZYBaseHttpBean {
    private List<ClassifyFilterInfo> Data;

    public List<ClassifyFilterInfo> getData() {
        return Data;
    }
}
