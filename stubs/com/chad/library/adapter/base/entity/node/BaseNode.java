/** Stand-in for BRVAH 3's BaseNode (not on Maven Central): a node of the tree a BaseNodeAdapter shows. */
package com.chad.library.adapter.base.entity.node;

import java.util.List;

public abstract class BaseNode {

    /** The node's children; a leaf returns null. */
    public abstract List<BaseNode> getChildNode();
}
