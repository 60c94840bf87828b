/*
 * Tree node: serializing one writes its whole subtree through childrenList, which may be null for
 * a leaf.
 */
package com.gallera.commonlib.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ToolBoxModel implements Serializable {
    public String appId;

    public int appPlatform;

    public ArrayList<ToolBoxModel> childrenList;

    public String description;

    public String icon;

    public String id;

    public String parentId;

    public String status;

    public String title;

    public String type;

    public String url;
}
