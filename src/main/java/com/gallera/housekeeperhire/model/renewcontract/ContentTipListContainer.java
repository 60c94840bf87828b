/*
 * Wraps a list of ContentTip so the whole list can be passed or serialized as one object. The
 * setter keeps the caller's list reference.
 */
package com.gallera.housekeeperhire.model.renewcontract;

import java.io.Serializable;
import java.util.List;

public class ContentTipListContainer implements Serializable {

   private List<ContentTip> contentTips;

    public List<ContentTip> getContentTips() {
        return contentTips;
    }

    public void setContentTips(List<ContentTip> contentTips) {
        this.contentTips = contentTips;
    }
}
