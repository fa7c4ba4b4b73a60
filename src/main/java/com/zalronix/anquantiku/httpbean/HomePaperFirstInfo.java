/*
 * Wraps one chapter as an expandable tree node. The section nodes become its children, and the
 * wrapped chapter supplies the name and id the row shows.
 */
package com.zalronix.anquantiku.httpbean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/** A chapter row of the chapter tree: collapsed at first, with its sections as children. */
public class HomePaperFirstInfo extends BaseExpandNode {
    private final List<BaseNode> childNode;
    private final StudyItemBean.HomeChapter chapter;

    public HomePaperFirstInfo(List<? extends BaseNode> children, StudyItemBean.HomeChapter chapter) {
        // Copies into a new list so later changes to the caller's list do not reach the node; a
        // null list throws here.
        this.childNode = new ArrayList<BaseNode>(children);
        this.chapter = chapter;
        // Starts collapsed so only chapter rows appear until one is opened.
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getBigZhangJieName() {
        // The name and id come from the wrapped chapter, so a null chapter makes both getters
        // throw.
        return chapter.getBigZhangJieName();
    }

    public String getBigZhangJieId() {
        return chapter.getBigZhangJieId();
    }
}
