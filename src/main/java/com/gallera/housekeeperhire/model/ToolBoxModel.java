/*
 * Describes one tool entry through public fields with no accessors. childrenList nests further
 * entries, so entries form a tree from parent to children, and parentId refers to a parent by id.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ToolBoxModel implements Serializable {
    public String id;
    public String title;
    public String url;
    public String type;
    public String parentId;
    public String appId;
    public String status;
    public String description;

    public String icon;

    public ArrayList<ToolBoxModel> childrenList;
}
