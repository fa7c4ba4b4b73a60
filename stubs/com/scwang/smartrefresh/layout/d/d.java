/** Stand-in for SmartRefreshLayout 1.x's OnRefreshListener, obfuscated name d.d (not on Maven Central). */
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.l;

public interface d {

    /** onRefresh: the user pulled the layout down far enough to refresh. */
    void b(l refreshLayout);
}
