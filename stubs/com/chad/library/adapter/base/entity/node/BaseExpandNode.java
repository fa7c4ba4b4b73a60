/** Stand-in for BRVAH 3's BaseExpandNode (not on Maven Central): a node whose children can be folded away. */
package com.chad.library.adapter.base.entity.node;

public abstract class BaseExpandNode extends BaseNode {

    /** Expanded by default, as in the library. */
    private boolean expanded = true;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
