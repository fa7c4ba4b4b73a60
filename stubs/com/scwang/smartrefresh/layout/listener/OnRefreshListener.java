/** Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (not on Maven Central). */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** The user pulled the layout down far enough to refresh. */
    void onRefresh(RefreshLayout refreshLayout);
}
