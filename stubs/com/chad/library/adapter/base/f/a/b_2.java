/** Stand-in for BRVAH 3's node type under its obfuscated name f.a.b_2 (not on Maven Central): a BaseNode. */
package com.chad.library.adapter.base.f.a;

import com.chad.library.adapter.base.entity.node.BaseNode;

public abstract class b_2 extends BaseNode {
}
