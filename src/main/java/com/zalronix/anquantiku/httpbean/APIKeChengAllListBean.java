/*
 * Read-only holder of one course entry, with getters only. With no setters or constructor, values
 * reach these private fields only by reflection, matched on field name, so renaming a field loses
 * its value, odd spellings included. One class serves both course kinds, so the fields of the kind
 * not sent stay null or 0.
 */
package com.zalronix.anquantiku.httpbean;

import java.util.List;

/** A course of a course list: recorded package or live class (times "yyyy-MM-dd HH:mm"). */
public class APIKeChengAllListBean {
    private String FangXiang;
    private String PackageName;
    private int BuyCount;
    /**
     * Price is kept as the text sent rather than as a number, so it is shown exactly as given.
     */
    private String Price;
    private int CourseHour;
    private int IsGouMai;
    /**
     * Stays null if no teacher list was filled in; each TeacherBean holds one teacher's image and
     * name.
     */
    private List<TeacherBean> Teacher;
    private String LiveClaaName;
    private int YuYuanCount;
    private String ZhiBoLaoShi;
    private String LaoShiImgURL;
    private String StartTime;
    private String EndTime;
    private int IsYuYue;

    public String getFangXiang() {
        return FangXiang;
    }

    public String getPackageName() {
        return PackageName;
    }

    public int getBuyCount() {
        return BuyCount;
    }

    public String getPrice() {
        return Price;
    }

    public int getCourseHour() {
        return CourseHour;
    }

    public int getIsGouMai() {
        return IsGouMai;
    }

    public List<TeacherBean> getTeacher() {
        return Teacher;
    }

    public String getLiveClaaName() {
        return LiveClaaName;
    }

    public int getYuYuanCount() {
        return YuYuanCount;
    }

    public String getZhiBoLaoShi() {
        return ZhiBoLaoShi;
    }

    public String getLaoShiImgURL() {
        return LaoShiImgURL;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getIsYuYue() {
        return IsYuYue;
    }

    /** A teacher of the course. */
    public static class TeacherBean {
        private String TeacherImage;
        private String TeacherName;

        public String getTeacherImage() {
            return TeacherImage;
        }

        public String getTeacherName() {
            return TeacherName;
        }
    }
}
