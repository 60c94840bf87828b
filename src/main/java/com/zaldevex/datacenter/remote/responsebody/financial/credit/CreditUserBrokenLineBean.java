/*
 * Holds a graphs list plus a data field that nests another instance of this same class.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.credit;

import com.zaldevex.datacenter.annotation.NoToString;

import java.io.Serializable;
import java.util.List;

public class CreditUserBrokenLineBean extends CreditBase implements Serializable {

    /**
     * Hides the public CreditBase.data field. getData and setData use only this field, and the
     * inherited one keeps its own value.
     */
    @NoToString
    private CreditUserBrokenLineBean data;

    public void setData(CreditUserBrokenLineBean data) {
        this.data = data;
    }

    public CreditUserBrokenLineBean getData() {
        return data;
    }

    List<GraphsData> graphs;

    public List<GraphsData> getGraphs() {
        return graphs;
    }

    public void setGraphs(List<GraphsData> graphs) {
        this.graphs = graphs;
    }
}
