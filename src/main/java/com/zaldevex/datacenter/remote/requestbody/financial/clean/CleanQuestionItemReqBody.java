/*
 * Pairs a question item id with its answer text; both are plain strings that stay null until set.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.clean;

/**
 * 问题项提交
 */

public class CleanQuestionItemReqBody {
    private String id;
    private String pointItemAns;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPointItemAns() {
        return pointItemAns;
    }

    public void setPointItemAns(String pointItemAns) {
        this.pointItemAns = pointItemAns;
    }
}
