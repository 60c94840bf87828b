/*
 * Holds one page of ZaldevexLive entries with a total count and a last-page flag; the fields are
 * plain mutable values with no checks.
 */
package com.zaldevex.android.manager.mine.paging;

import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;

import java.util.List;

public class LiveListItem {

    /**
     * Null until setList is called; getList returns the stored reference, not a copy.
     */
    private List<RP_OwnerUserCenter.ZaldevexLive> list;
    private int total;
    private boolean lastPage;

    public List<RP_OwnerUserCenter.ZaldevexLive> getList() {
        return list;
    }

    public void setList(List<RP_OwnerUserCenter.ZaldevexLive> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
