// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), which no registry serves
// here: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh(boolean success);
}
