package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class ResponseFlowProgress implements Serializable {
    private String nodeList;
    private String title;

    public String getNodeList() {
        return nodeList;
    }

    public void setNodeList(String nodeList) {
        this.nodeList = nodeList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
