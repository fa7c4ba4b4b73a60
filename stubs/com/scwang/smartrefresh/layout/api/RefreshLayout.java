/** Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (not on Maven Central). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
