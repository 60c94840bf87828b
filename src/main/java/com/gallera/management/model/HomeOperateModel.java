/*
 * Holds the operations-centre home page response: a page name and title, an organisation tab bar
 * (OrgTabBean with its tab list, a single link and a date label) and a list of rows built from
 * ChildrenBean. Each ChildrenBean may carry a DataItemBean metric, a ButtonBean and nested
 * ChildrenBean children, so rows and the cells inside them share one recursive type. Apart from
 * accessors, the only logic is splitRowList. It walks rowList once and cuts it into CardModel
 * groups wherever a row has a non-empty title. Fields start null, false or 0 until set, and the
 * getters hand back the stored lists themselves.
 */
package com.gallera.management.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

//运营中心实体
public class HomeOperateModel {

    /**
     * pageName : null
     * title : null
     * orgTab : {"orgType":"组织类型（0公司 1事业部 2大区 3区域 4城市 5新人营 6团队 7经纪人 8公共账号）","orgTabList":[{"routing":"跳转路由","routingType":"跳转类型（0页面 1H5）","routingParam":"跳转参数","color":"颜色","text":"按钮文案  ","value":"文案对应值","selected":"是否选中"}],"gotoLink":{"routing":"跳转路由","routingType":"跳转类型（0页面 1H5）","routingParam":"跳转参数","color":"颜色","text":"按钮文案  ","selected":"是否选中"},"dateLabel":"时间格式化文案"}
     * rowList : [{"title":null,"children":[{"title":null,"dataItem":{"metricName":"指标名称","timeTypeName":"时间标签","reachValue":"完成值","targetValue":"目标值","metricType":"指标类型","tipDataItemList":[{"label":"label","value":"value","color":"#D64444","prominent":"是否突出展示"}]},"button":{"label":"按钮文案","value":"按钮对应值","textColor":"文字颜色","bgColor":"背景颜色","routing":"跳转路由","routingType":"跳转类型（0页面 1H5）","routingParam":"跳转参数","special":true},"children":"如果子级不为空"}]}]
     */

    private String pageName;
    private String title;
    private OrgTabBean orgTab;
    /**
     * Top-level rows in server order. splitRowList depends on this order, because a titled row
     * opens a card and the untitled rows after it fall into that card.
     */
    private List<ChildrenBean> rowList;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public OrgTabBean getOrgTab() {
        return orgTab;
    }

    public void setOrgTab(OrgTabBean orgTab) {
        this.orgTab = orgTab;
    }

    public List<ChildrenBean> getRowList() {
        return rowList;
    }

    public void setRowList(List<ChildrenBean> rowList) {
        this.rowList = rowList;
    }

    /**
     * Tab bar block of the page. Its tab list and its single link use two separate classes that
     * differ only in that each tab also carries a value field.
     */
    public static class OrgTabBean {
        /**
         * orgType : 组织类型（0公司 1事业部 2大区 3区域 4城市 5新人营 6团队 7经纪人 8公共账号）
         * orgTabList : [{"routing":"跳转路由","routingType":"跳转类型（0页面 1H5）","routingParam":"跳转参数","color":"颜色","text":"按钮文案  ","value":"文案对应值","selected":"是否选中"}]
         * gotoLink : {"routing":"跳转路由","routingType":"跳转类型（0页面 1H5）","routingParam":"跳转参数","color":"颜色","text":"按钮文案  ","selected":"是否选中"}
         * dateLabel : 时间格式化文案
         */

        private String orgType;
        private GotoLinkBean gotoLink;
        private String dateLabel;
        private List<OrgTabListBean> orgTabList;

        public String getOrgType() {
            return orgType;
        }

        public void setOrgType(String orgType) {
            this.orgType = orgType;
        }

        public List<OrgTabListBean> getOrgTabList() {
            return orgTabList;
        }

        public void setOrgTabList(List<OrgTabListBean> orgTabList) {
            this.orgTabList = orgTabList;
        }

        public GotoLinkBean getGotoLink() {
            return gotoLink;
        }

        public void setGotoLink(GotoLinkBean gotoLink) {
            this.gotoLink = gotoLink;
        }

        public String getDateLabel() {
            return dateLabel;
        }

        public void setDateLabel(String dateLabel) {
            this.dateLabel = dateLabel;
        }

        /**
         * Single link shown with the tab bar. It has the same routing and display fields as a tab
         * but no value, and selected is a primitive boolean that reads false until set.
         */
        public static class GotoLinkBean {
            /**
             * routing : 跳转路由
             * routingType : 跳转类型（0页面 1H5）
             * routingParam : 跳转参数
             * color : 颜色
             * text : 按钮文案
             * selected : 是否选中
             */

            private String routing;
            /**
             * routingType is stored as text, so any check against a type code must compare
             * Strings, not numbers.
             */
            private String routingType;
            private String routingParam;
            private String color;
            private String text;
            private boolean selected;

            public String getRouting() {
                return routing;
            }

            public void setRouting(String routing) {
                this.routing = routing;
            }

            public String getRoutingType() {
                return routingType;
            }

            public void setRoutingType(String routingType) {
                this.routingType = routingType;
            }

            public String getRoutingParam() {
                return routingParam;
            }

            public void setRoutingParam(String routingParam) {
                this.routingParam = routingParam;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * One tab entry; value is the payload tied to its text. selected is a primitive boolean,
         * so a tab whose flag was never set reads as not selected.
         */
        public static class OrgTabListBean {
            /**
             * routing : 跳转路由
             * routingType : 跳转类型（0页面 1H5）
             * routingParam : 跳转参数
             * color : 颜色
             * text : 按钮文案
             * value : 文案对应值
             * selected : 是否选中
             */

            private String routing;
            private String routingType;
            private String routingParam;
            private String color;
            private String text;
            private String value;
            private boolean selected;

            public String getRouting() {
                return routing;
            }

            public void setRouting(String routing) {
                this.routing = routing;
            }

            public String getRoutingType() {
                return routingType;
            }

            public void setRoutingType(String routingType) {
                this.routingType = routingType;
            }

            public String getRoutingParam() {
                return routingParam;
            }

            public void setRoutingParam(String routingParam) {
                this.routingParam = routingParam;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setText(String text) {
                this.text = text;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }

    /**
     * Recursive row/cell node. A top-level entry of rowList is a row, its children list holds
     * cells of the same type, and a cell may hold further children. A node can carry a dataItem, a
     * button, both or neither, and each of these can be null.
     */
    public static class ChildrenBean {
        /**
         * title : null
         * children : [{"title":null,"dataItem":{"metricName":"指标名称","timeTypeName":"时间标签","reachValue":"完成值","targetValue":"目标值","metricType":"指标类型","tipDataItemList":[{"label":"label","value":"value","color":"#D64444","prominent":"是否突出展示"}]},"button":{"label":"按钮文案","value":"按钮对应值","textColor":"文字颜色","bgColor":"背景颜色","routing":"跳转路由","routingType":"跳转类型（0页面 1H5）","routingParam":"跳转参数","special":true},"children":"如果子级不为空"}]
         */

        private String title;
        /**
         * rowStyle is a boxed Integer, so it stays null when unset and must be null-checked before
         * it is unboxed.
         */
        private Integer rowStyle;
        private List<ChildrenBean> children;
        private DataItemBean dataItem;
        private ButtonBean button;

        public DataItemBean getDataItem() {
            return dataItem;
        }

        public void setDataItem(DataItemBean dataItem) {
            this.dataItem = dataItem;
        }

        public ButtonBean getButton() {
            return button;
        }

        public void setButton(ButtonBean button) {
            this.button = button;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getRowStyle() {
            return rowStyle;
        }

        public void setRowStyle(Integer rowStyle) {
            this.rowStyle = rowStyle;
        }
    }

    /**
     * Metric shown in a cell. showTarget is a primitive boolean defaulting to false, while every
     * other field is a String or list left null until set. reachValue and reachVal are two
     * independent fields with separate accessors, and nothing here copies one into the other.
     */
    public static class DataItemBean {
        /**
         * metricName : 指标名称
         * timeTypeName : 时间标签
         * reachValue : 完成值
         * targetValue : 目标值
         * metricType : 指标类型
         * tipDataItemList : [{"label":"label","value":"value","color":"#D64444","prominent":"是否突出展示"}]
         */

        private boolean showTarget;
        private String metricName;
        private String timeTypeName;
        private String reachValue;
        private String reachVal;
        private String targetValue;
        private String reachValueUnit;
        private List<TipDataItemListBean> tipDataItemList;

        public boolean isShowTarget() {
            return showTarget;
        }

        public void setShowTarget(boolean showTarget) {
            this.showTarget = showTarget;
        }

        public String getMetricName() {
            return metricName;
        }

        public void setMetricName(String metricName) {
            this.metricName = metricName;
        }

        public String getTimeTypeName() {
            return timeTypeName;
        }

        public void setTimeTypeName(String timeTypeName) {
            this.timeTypeName = timeTypeName;
        }

        public String getReachValue() {
            return reachValue;
        }

        public void setReachValue(String reachValue) {
            this.reachValue = reachValue;
        }

        public String getReachVal() {
            return reachVal;
        }

        public void setReachVal(String reachVal) {
            this.reachVal = reachVal;
        }

        public String getReachValueUnit() {
            return reachValueUnit;
        }

        public void setReachValueUnit(String reachValueUnit) {
            this.reachValueUnit = reachValueUnit;
        }

        public String getTargetValue() {
            return targetValue;
        }

        public void setTargetValue(String targetValue) {
            this.targetValue = targetValue;
        }

        public List<TipDataItemListBean> getTipDataItemList() {
            return tipDataItemList;
        }

        public void setTipDataItemList(List<TipDataItemListBean> tipDataItemList) {
            this.tipDataItemList = tipDataItemList;
        }

    }

    /**
     * One tip line under a metric. color is an int and prominent a primitive boolean, so they read
     * 0 and false until set, unlike label and value, which read null.
     */
    public static class TipDataItemListBean {
        /**
         * label : label
         * value : value
         * color : #D64444
         * prominent : 是否突出展示
         */

        private String label;
        private String value;
        private int color;
        private boolean prominent;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isProminent() {
            return prominent;
        }

        public void setProminent(boolean prominent) {
            this.prominent = prominent;
        }

    }

    /**
     * Action button of a cell: label and value for display, text and background colours kept as
     * strings, three routing fields for navigation, and a special flag that defaults to false.
     */
    public static class ButtonBean {
        /**
         * label : 按钮文案
         * value : 按钮对应值
         * textColor : 文字颜色
         * bgColor : 背景颜色
         * routing : 跳转路由
         * routingType : 跳转类型（0页面 1H5）
         * routingParam : 跳转参数
         * special : true
         */

        private String label;
        private String textColor;
        private String bgColor;
        private String routing;
        private String routingType;
        private String routingParam;
        private String value;
        private boolean special;

        public boolean isSpecial() {
            return special;
        }

        public void setSpecial(boolean special) {
            this.special = special;
        }

        public String getRouting() {
            return routing;
        }

        public void setRouting(String routing) {
            this.routing = routing;
        }

        public String getRoutingType() {
            return routingType;
        }

        public void setRoutingType(String routingType) {
            this.routingType = routingType;
        }

        public String getRoutingParam() {
            return routingParam;
        }

        public void setRoutingParam(String routingParam) {
            this.routingParam = routingParam;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Output unit of splitRowList: one titled group of rows. list holds the same ChildrenBean
     * objects that sit in rowList, not copies, so a change made through a card is seen through
     * rowList too.
     */
    public static class CardModel {
        public String title;//卡片标题
        public List<ChildrenBean> list;//卡片数据
    }

    /**
     * 将rowList行列转换为List
     *
     * @return 按标题分组后的卡片列表，rowList为空时返回null
     */
    public List<CardModel> splitRowList() {
        // Both a null rowList and a size-0 one take this branch. Any other input yields at least
        // one card, so an empty List is never returned.
        if (rowList == null || rowList.size() == 0)
            return null;
        List<CardModel> cardModels = new ArrayList<>();
        // Starts with an untitled card so rows before the first titled row are still kept; that
        // card keeps a null title. Example: rows [B (no title), A ("X"), C] give two cards, {null:
        // [B]} and {"X": [A, C]}.
        CardModel model = new CardModel();
        for (ChildrenBean item : rowList) {
            // TextUtils.isEmpty treats null and "" alike, so only a title of length one or more
            // starts a new card. Two titled rows in a row, even with equal titles, give two
            // separate cards, because nothing merges cards by title.
            if (!TextUtils.isEmpty(item.getTitle())) {
                // Only the opening untitled card can be empty here, since its list is still null
                // before the first row. Every later card already holds its titled row, so this
                // check drops the opening card only when the very first row is titled.
                if (model.list != null && model.list.size() > 0) {
                    cardModels.add(model);
                }
                //组装新数据
                model = new CardModel();
                model.title = item.getTitle();
            }
            // The list is created lazily, which is what lets the check above tell an unused
            // opening card from a real one.
            if (model.list == null) {
                model.list = new ArrayList<>();
            }
            // The titled row itself goes into the card it opened as its first entry, so the card's
            // title is also present on list.get(0).
            model.list.add(item);
        }
        // Flushes the last card, which the loop never adds because no later titled row follows it.
        // With at least one row this list is non-empty, so the check passes here.
        if (model.list != null && model.list.size() > 0) {
            cardModels.add(model);
        }
        return cardModels;
    }
}
