package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

/**
 * A group of the management tool box: its title and its tools (name, note, mark colour and the
 * route a tap opens).
 */
public class ManagementMoreToolsModel implements Serializable {
    private String title; // 分组名
    private List<ToolItem> toolList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ToolItem> getToolList() {
        return toolList;
    }

    public void setToolList(List<ToolItem> toolList) {
        this.toolList = toolList;
    }

    public static class ToolItem implements Serializable {
        private int code; // 工具编号, 决定图标
        private String text; // 工具名
        private String desc; // 说明
        private String color; // 角标颜色, 如 red
        private String routingType;
        private String routing;
        private String routingParam;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getRoutingType() {
            return routingType;
        }

        public void setRoutingType(String routingType) {
            this.routingType = routingType;
        }

        public String getRouting() {
            return routing;
        }

        public void setRouting(String routing) {
            this.routing = routing;
        }

        public String getRoutingParam() {
            return routingParam;
        }

        public void setRoutingParam(String routingParam) {
            this.routingParam = routingParam;
        }

    }
}
