/*
 * Describes one chat toolbar entry: code, id, icon, name, type and router, plus two independent
 * flags, enabled and canSelect.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

/**
 * IM 模版 UI实体类工具类
 */
public class ConversationTemplateUIContentTool extends BaseBean2 {

    /**
     * Tool code
     */
    private String code;

    /**
     * toolid
     */
    private int id;
    /**
     * 是否可用，false 不可用，true 可用
     */
    private boolean enabled;

    /**
     * 图标
     */
    private String icon;
    /**
     * 图标名称
     */
    private String name;
    /**
     * 图标类型
     */
    private String type;

    /**
     * 跳转路由
     */
    private String router;

    /**
     * 是否可选
     */
    private boolean canSelect = true;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * enabled starts false while canSelect starts true, so a new tool is selectable but not
     * enabled until setEnabled(true).
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * router is returned as stored; this class neither checks nor parses it.
     */
    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    /**
     * canSelect is only a stored flag; nothing here ties it to enabled, so a disabled tool can
     * still report itself selectable.
     */
    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }
}
