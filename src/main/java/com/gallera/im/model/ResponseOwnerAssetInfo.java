/*
 * Wraps one list of OwnerAssetsInfoBean entries as a response object; the list is null until set
 * and is stored without copying.
 */
package com.gallera.im.model;

import java.io.Serializable;
import java.util.List;

public class ResponseOwnerAssetInfo implements Serializable{

    private List<OwnerAssetsInfoBean> ownerAssetsInfos;

    public List<OwnerAssetsInfoBean> getOwnerAssetsInfos() {
        return ownerAssetsInfos;
    }

    public void setOwnerAssetsInfos(List<OwnerAssetsInfoBean> ownerAssetsInfos) {
        this.ownerAssetsInfos = ownerAssetsInfos;
    }

}
