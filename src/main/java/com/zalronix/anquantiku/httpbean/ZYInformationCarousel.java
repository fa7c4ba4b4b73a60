/*
 * Banner answer: Data lists DataBean items that AdPresenter.getBanner passes unchanged to the
 * view's showBanner. Each item carries the image address, the kind as AdType text, and the ids and
 * title used when it is tapped.
 */
package com.zalronix.anquantiku.httpbean;

import java.util.List;

/** Answer to the banner carousel (InformationApi.getInformationCarousel). */
public class ZYInformationCarousel extends ZYBaseHttpBean {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /** One banner: its image (ImgUrl), its kind (AdType "0".."5") and where a tap leads. */
    public static class DataBean {
        private String NewSrc;
        /**
         * Text, not a number, so kinds are told apart by string comparison.
         */
        private String AdType;
        private String TableId;
        private String NewTitle;
        /**
         * The only int here, so an absent value reads 0.
         */
        private int HuoDongTypeId;
        private String TargetId;
        private String ImgUrl;

        public String getNewSrc() {
            return NewSrc;
        }

        public String getAdType() {
            return AdType;
        }

        public String getTableId() {
            return TableId;
        }

        public String getNewTitle() {
            return NewTitle;
        }

        public int getHuoDongTypeId() {
            return HuoDongTypeId;
        }

        public String getTargetId() {
            return TargetId;
        }

        public String getImgUrl() {
            return ImgUrl;
        }
    }
}
