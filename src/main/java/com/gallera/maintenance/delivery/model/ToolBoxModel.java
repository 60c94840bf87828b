/*
 * Describes one node of a tree of tool box entries: each node carries display and link fields plus
 * parentId, and childrenList nests further nodes. It implements Serializable, and its String and
 * ArrayList fields are serializable too, so a whole tree can be serialized.
 */
package com.gallera.maintenance.delivery.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
* 工具箱
* */
public class ToolBoxModel implements Serializable {
    public String id;
    /**
     * 入口用途描述
     */
    public String description;

    /**
     * 状态
     */
    public String status;

    /**
     * 入口title
     */
    public String title;

    /**
     * 图标地址
     */
    public String icon;

    /**
     * 跳转地址
     */
    public String url;


    /**
     * URL直跳类型
     */
    public String type;

    /**
     * 父级id
     */
    public String parentId;

    public String appId;

    /**
     * 子级列表
     */
    public ArrayList<ToolBoxModel> childrenList;

}
