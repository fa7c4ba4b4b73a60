/*
 * Holds one section's parsed name, id and two counts, plus Top and Foot flags that are set
 * afterwards through their setters. Returning null from getChildNode makes this node a leaf with
 * nothing to expand.
 */
package com.zalronix.anquantiku.httpbean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/** A section row (leaf) of the chapter tree; Top/Foot mark the first and last of a chapter. */
public class HomePaperSecondInfo extends BaseNode {
    private String SmallZhangJieName;
    private String SmallZhangJieId;
    private int SmallYiZuoCount;
    private int SmallZongCount;
    private boolean Top;
    private boolean Foot;

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getSmallZhangJieName() {
        return SmallZhangJieName;
    }

    public String getSmallZhangJieId() {
        return SmallZhangJieId;
    }

    public int getSmallYiZuoCount() {
        return SmallYiZuoCount;
    }

    public int getSmallZongCount() {
        return SmallZongCount;
    }

    public boolean isTop() {
        return Top;
    }

    /**
     * Top and Foot are the only fields with setters; they mark where a section sits in its chapter
     * once the list is built.
     */
    public void setTop(boolean top) {
        Top = top;
    }

    public boolean isFoot() {
        return Foot;
    }

    public void setFoot(boolean foot) {
        Foot = foot;
    }
}
