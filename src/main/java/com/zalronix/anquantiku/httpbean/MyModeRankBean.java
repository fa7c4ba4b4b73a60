package com.zalronix.anquantiku.httpbean;

import java.util.List;

/** Answer to the user's mock-exam ranks (ModeRankApi.requestMyModeRank). */
public class MyModeRankBean extends ZYBaseHttpBean {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /** The rank data. */
    public static class DataBean {
        private List<OrderBean> Order;

        public List<OrderBean> getOrder() {
            return Order;
        }

        /** The user's rank in one paper. */
        public static class OrderBean {
            private String PaperName;
            private int MinCi;

            public String getPaperName() {
                return PaperName;
            }

            public int getMinCi() {
                return MinCi;
            }
        }
    }
}
