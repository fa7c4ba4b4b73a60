/*
 * Nested types only: neither the outer bean nor DataBean declares fields here, and OrderBean pairs
 * a paper name with its MinCi value.
 */
package com.zalronix.anquantiku.httpbean;

/** Answer to the user's mock-exam ranks (ModeRankApi.requestMyModeRank). */
public class MyModeRankBean extends ZYBaseHttpBean {

    /** The rank data. */
    public static class DataBean {

        /** The user's rank in one paper. */
        public static class OrderBean {
            private String PaperName;
            /**
             * An int, so an absent MinCi reads 0 and cannot be told apart from a real 0.
             */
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
