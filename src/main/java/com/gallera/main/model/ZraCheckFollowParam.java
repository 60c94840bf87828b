package com.gallera.main.model;

/**
 * Body of the follow-up record list request of a contract, one page at a time.
 */
public class ZraCheckFollowParam {

    private String contractFid;
    private int page;
    private int limit;

    public String getContractFid() {
        return contractFid;
    }

    public void setContractFid(String contractFid) {
        this.contractFid = contractFid;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
