/*
 * Holds an inventory/vacancy card: title, update time, tips, base data rows, a sub-list of
 * text/value pairs with optional routing, a title list and button grids. dataIndex1 and dataIndex2
 * are of this same class, so one card can nest two more of the same shape, and each of those can
 * nest further. Old and new forms sit side by side as separate fields with separate accessors:
 * buttons and buttonsNew, and baseDataList and baseDataListNew. Nothing here copies between them
 * or falls back from one to the other. Private fields are reached through getters and setters,
 * except SubListBean.routing, which is public.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class InventoryVacantModel {

    /**
     * Returns the stored grid itself, which may be null. It is independent of getButtons.
     */
    public List<List<ButtonsBean>> getButtonsNew() {
        return buttonsNew;
    }

    public void setButtonsNew(List<List<ButtonsBean>> buttonsNew) {
        this.buttonsNew = buttonsNew;
    }

    /**
     * title : 0-30日
     * updateTime : 2022-08-15 03:07:49
     * tips : [{"title":"房源月累计（万）","content":"近一个月内，名下房源总套数"},{"title":"佣金月累计（万）","content":"近一个月内，综合佣金总收入"},{"title":"今日空置量","content":"本月1日至今日，未成交的房源面积"},{"title":"可租可售空置量","content":""},{"title":"今日周空置率（%）","content":"空置<7天的房源占总房源的百分比"},{"title":"今日月空置率（%）","content":"空置<30天的房源占总房源的百分比"},{"title":"今日空置率变化（%）","content":"空置≥7天的房源占总房源的百分比"},{"title":"专房量","content":""},{"title":"一周内成交数","content":""},{"title":"近30日接待数","content":""}]
     * baseDataList : [{"code":"distributionOrder","text":"盘盘上浮","value":"0","unit":"单","desc":""}]
     * buttons : [[{"buttonText":"去统计","routingNewVO":{"routing":"","routingType":"","routingParam":""},"routingVO":{}}]]
     * subList : [{"text":"房源总量","value":"9"},{"text":"出租房源","value":"0"},{"text":"出售房源","value":"6"},{"text":"出租/售房源","value":"3"},{"text":"平均房龄","value":"9年"}]
     * titleList : [{"text":"综合能力"},{"text":"租赁"},{"text":"租售同业"}]
     */

    private String title;
    private String updateTime;
    /**
     * Button grid in the same outer-row, inner-button shape as buttons.
     */
    private List<List<ButtonsBean>> buttonsNew;
    /**
     * Self-typed nested cards. A caller walking them must null-check at each level, since any card
     * may or may not carry its own dataIndex1 and dataIndex2.
     */
    private InventoryVacantModel dataIndex2;
    private InventoryVacantModel dataIndex1;
    private List<TipsModel> tips;
    /**
     * Both base data lists reuse the row type nested in RoomOverviewModel, so rows here have the
     * same shape as rows there.
     */
    private List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataListNew;
    private List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList;
    private List<SubListBean> subList;
    private List<List<ButtonsBean>> buttons;
    private List<TitleListBean> titleList;

    public InventoryVacantModel getDataIndex2() {
        return dataIndex2;
    }

    public void setDataIndex2(InventoryVacantModel dataIndex2) {
        this.dataIndex2 = dataIndex2;
    }

    public InventoryVacantModel getDataIndex1() {
        return dataIndex1;
    }

    public void setDataIndex1(InventoryVacantModel dataIndex1) {
        this.dataIndex1 = dataIndex1;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> getBaseDataList() {
        return baseDataList;
    }

    public void setBaseDataList(List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList) {
        this.baseDataList = baseDataList;
    }

    public List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> getBaseDataListNew() {
        return baseDataListNew;
    }

    public void setBaseDataListNew(List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataListNew) {
        this.baseDataListNew = baseDataListNew;
    }

    public List<SubListBean> getSubList() {
        return subList;
    }

    public void setSubList(List<SubListBean> subList) {
        this.subList = subList;
    }

    public List<List<ButtonsBean>> getButtons() {
        return buttons;
    }

    public void setButtons(List<List<ButtonsBean>> buttons) {
        this.buttons = buttons;
    }

    public List<TitleListBean> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<TitleListBean> titleList) {
        this.titleList = titleList;
    }

    /**
     * One text/value pair of the summary line. value stays a String, so figures with units, such
     * as the sample's "9年", pass through unparsed.
     */
    public static class SubListBean {
        /**
         * text : 房源总量
         * value : 9
         */

        private String text;
        private String value;
        /**
         * routing is public and has no accessors, unlike text and value; it stays null when unset.
         */
        public RoutingBean routing;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Here routingType is an int, while ButtonsBean.RoutingVOBean holds routingType as a
         * String, so the two route forms cannot be compared directly.
         */
        public static class RoutingBean {
            public int routingType;
            public String routing;
        }
    }

    /**
     * One button in a grid: label text plus two routes of the same type, routingNewVO and
     * routingVO. The sample shows routingVO as an empty object, so its fields can all be null even
     * when the object exists.
     */
    public static class ButtonsBean {
        /**
         * buttonText : 去统计
         * routingNewVO : {"routing":"","routingType":"","routingParam":""}
         * routingVO : {}
         */

        private String buttonText;
        private RoutingVOBean routingNewVO;
        private RoutingVOBean routingVO;

        public RoutingVOBean getRoutingVO() {
            return routingVO;
        }

        public void setRoutingVO(RoutingVOBean routingVO) {
            this.routingVO = routingVO;
        }

        public RoutingVOBean getRoutingNewVO() {
            return routingNewVO;
        }

        public void setRoutingNewVO(RoutingVOBean routingNewVO) {
            this.routingNewVO = routingNewVO;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        /**
         * All three parts are Strings, including routingType, so a numeric type code arrives here
         * as text.
         */
        public static class RoutingVOBean {
            /**
             * routing :
             * routingType :
             * routingParam :
             */

            private String routing;
            private String routingType;
            private String routingParam;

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
        }
    }

    public static class TitleListBean {
        /**
         * text : 综合能力
         */

        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

}
