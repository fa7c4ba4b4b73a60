/** Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface, obfuscated name a.l (not on Maven Central). */
package com.scwang.smartrefresh.layout.a;

public interface l {
}
