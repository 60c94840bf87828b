package com.zaldevex.android.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 工具箱model
 */
public class ToolBoxModel  implements Serializable {
    public String url;
    public String appId;
    public String parentId;
    public String id;
    public String description;
    public String status;
    public String title;
    public String type;
    public String icon;
    /** Where the menu entry is shown, e.g. 搜索分类 or 搜索范围 under the search menu. */
    public String _dispPlace;
    /**
     * Nests the same type, forming a tree; it stays null unless set, so check for null before
     * recursing.
     */
    public ArrayList<ToolBoxModel> childrenList;

}
