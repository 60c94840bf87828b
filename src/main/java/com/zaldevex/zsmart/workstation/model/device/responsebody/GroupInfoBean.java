package com.zaldevex.zsmart.workstation.model.device.responsebody;

import java.io.Serializable;
import java.util.List;

/**
 * A group of a device's elements (an on/off pair, a mode, a label): the elements it holds, in the
 * order the server sends them.
 */
public class GroupInfoBean implements Serializable {
    private List<DevElementListBean> devElementList;

    public List<DevElementListBean> getDevElementList() {
        return devElementList;
    }

    public void setDevElementList(List<DevElementListBean> devElementList) {
        this.devElementList = devElementList;
    }
}
