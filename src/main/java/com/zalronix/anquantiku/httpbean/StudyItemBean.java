/*
 * Holds a subject's chapter tree: Data lists HomeChapter items, each with an id, a name and its
 * HomePaperSecondInfo sections. HomePresenter treats a null or empty Data as the empty case.
 */
package com.zalronix.anquantiku.httpbean;

import java.util.ArrayList;
import java.util.List;

/** Answer to the chapter list of a subject (ChapterPracticeApi.getZhangJieListBySubject). */
public class StudyItemBean extends ZYBaseHttpBean {
    private List<HomeChapter> Data;

    public List<HomeChapter> getData() {
        return Data;
    }

    /** A chapter and its sections. */
    public static class HomeChapter {
        private String BigZhangJieId;
        private String BigZhangJieName;
        /**
         * Starts as an empty list, so a chapter that nothing fills returns an empty list rather
         * than null and callers can loop over it without a check.
         */
        private List<HomePaperSecondInfo> SmallZhangJieList = new ArrayList<>();

        public String getBigZhangJieId() {
            return BigZhangJieId;
        }

        public String getBigZhangJieName() {
            return BigZhangJieName;
        }

        public List<HomePaperSecondInfo> getSmallZhangJieList() {
            return SmallZhangJieList;
        }
    }
}
