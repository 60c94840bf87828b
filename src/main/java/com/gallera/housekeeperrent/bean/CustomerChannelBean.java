package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * A customer source channel: code, name, sub channels and whether it is selected.
 */
public class CustomerChannelBean {
    private String channelCode;
    private String channelName;
    private List<CustomerChannelBean> subChannelList;
    private boolean isSelected;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public List<CustomerChannelBean> getSubChannelList() {
        return subChannelList;
    }

    public void setSubChannelList(List<CustomerChannelBean> subChannelList) {
        this.subChannelList = subChannelList;
    }

    public boolean isIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
