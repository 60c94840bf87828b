package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The achievement home page: header, middle figures and detail blocks.
 */
public class AchievementMainModel implements Serializable {
    private HeaderModel header;
    private List<MiddleItem> middle;
    private List<ItemListModel> itemList;

    public HeaderModel getHeader() {
        return header;
    }

    public void setHeader(HeaderModel header) {
        this.header = header;
    }

    public List<MiddleItem> getMiddle() {
        return middle;
    }

    public void setMiddle(List<MiddleItem> middle) {
        this.middle = middle;
    }

    public List<ItemListModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListModel> itemList) {
        this.itemList = itemList;
    }

    /**
     * The header: its description, left figure and right figures.
     */
    public static class HeaderModel implements Serializable {
        private String desc;
        private HeaderRight left;
        private List<HeaderRight> right;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public HeaderRight getLeft() {
            return left;
        }

        public void setLeft(HeaderRight left) {
            this.left = left;
        }

        public List<HeaderRight> getRight() {
            return right;
        }

        public void setRight(List<HeaderRight> right) {
            this.right = right;
        }
    }

    /**
     * A header figure: name and value.
     */
    public static class HeaderRight implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * A middle figure: name, value and unit.
     */
    public static class MiddleItem implements Serializable {
        private String name;
        private String value;
        private String unitString;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnitString() {
            return unitString;
        }

        public void setUnitString(String unitString) {
            this.unitString = unitString;
        }
    }

    /**
     * A detail block: title, its description, body text, the explanation link and its figures.
     */
    public static class ItemListModel implements Serializable {
        private String title;
        private String titleDesc;
        private String bodyDesc;
        private HeaderRoute headerRoute;
        private List<DetailItem> itemList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleDesc() {
            return titleDesc;
        }

        public void setTitleDesc(String titleDesc) {
            this.titleDesc = titleDesc;
        }

        public String getBodyDesc() {
            return bodyDesc;
        }

        public void setBodyDesc(String bodyDesc) {
            this.bodyDesc = bodyDesc;
        }

        public HeaderRoute getHeaderRoute() {
            return headerRoute;
        }

        public void setHeaderRoute(HeaderRoute headerRoute) {
            this.headerRoute = headerRoute;
        }

        public List<DetailItem> getItemList() {
            return itemList;
        }

        public void setItemList(List<DetailItem> itemList) {
            this.itemList = itemList;
        }
    }

    /**
     * The explanation link of a block: name and route.
     */
    public static class HeaderRoute implements Serializable {
        private String name;
        private String routePath;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoutePath() {
            return routePath;
        }

        public void setRoutePath(String routePath) {
            this.routePath = routePath;
        }
    }

    /**
     * A figure of a detail block: name, value, the type code it opens and the title of that page.
     */
    public static class DetailItem implements Serializable {
        private String name;
        private String value;
        private String param;
        private String detailsTitle;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public String getDetailsTitle() {
            return detailsTitle;
        }

        public void setDetailsTitle(String detailsTitle) {
            this.detailsTitle = detailsTitle;
        }
    }
}
