/*
 * Holds one quality-management card as a plain bean tree: title, update time, header tips, base
 * data rows borrowed from RoomOverviewModel, indicator entries with their own routing, and buttons
 * that each carry up to two route descriptors. The type nests itself through dataIndex1 and
 * dataIndex2, so a full payload can be a root with two child instances of the same shape, each
 * with its own lists. Nothing is computed or validated, and each getter returns the stored
 * reference, so a caller that edits a returned list edits this object.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class QualityManagementModel {
    private String title;
    private String updateTime;
    private List<TipsModel> tips;//标题tips
    private List<ButtonsBean> buttonsNew;
    private List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList;
    private List<SubListBean> subList;//指标
    /**
     * The outer list is a sequence of groups and each inner list is one group of buttons, so
     * buttons.get(0).get(1) is the second button of the first group; an unset field is null, not
     * an empty list.
     */
    private List<List<ButtonsBean>> buttons;//底部排行按钮
    /**
     * Self-typed child that is null unless set; a child may hold its own children, so code walking
     * the tree must check each level for null.
     */
    private QualityManagementModel dataIndex2;
    private QualityManagementModel dataIndex1;

    public List<ButtonsBean> getButtonsNew() {
        return buttonsNew;
    }

    public void setButtonsNew(List<ButtonsBean> buttonsNew) {
        this.buttonsNew = buttonsNew;
    }

    public QualityManagementModel getDataIndex2() {
        return dataIndex2;
    }

    public void setDataIndex2(QualityManagementModel dataIndex2) {
        this.dataIndex2 = dataIndex2;
    }

    public QualityManagementModel getDataIndex1() {
        return dataIndex1;
    }

    public void setDataIndex1(QualityManagementModel dataIndex1) {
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

    public static class SubListBean {
        private String value;
        private String text;
        /**
         * Public field with no accessors, unlike value and text, so it is read and written
         * directly.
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

        public static class RoutingBean   {

            public String routing;
            /**
             * An int here, whereas RoutingVOBean keeps routingType as a String, so the two route
             * types cannot be assigned to each other without conversion.
             */
            public int routingType;

        }
    }

    public static class ButtonsBean {
        private String buttonText;
        private RoutingVOBean routingVO;
        /**
         * Same type as routingVO; a button may carry either, both or neither, and nothing in this
         * class chooses between them.
         */
        private RoutingVOBean routingNewVO;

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

        public static class RoutingVOBean   {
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

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }
    }
}
