package com.gallera.personal.bean;

import java.util.List;

/**
 * 我的页-管理数据：标题、数据项和跳转按钮
 */
public class MineManageBean {
    private String title;
    private List<DataVOListDTO> dataVOList;
    private List<ButtonsDTO> buttons;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DataVOListDTO> getDataVOList() {
        return dataVOList;
    }

    public void setDataVOList(List<DataVOListDTO> dataVOList) {
        this.dataVOList = dataVOList;
    }

    public List<ButtonsDTO> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonsDTO> buttons) {
        this.buttons = buttons;
    }

    public static class DataVOListDTO {
        private String text;
        private String value;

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

    }

    public static class ButtonsDTO {
        private RoutingVO routingVO;

        public RoutingVO getRoutingVO() {
            return routingVO;
        }

        public void setRoutingVO(RoutingVO routingVO) {
            this.routingVO = routingVO;
        }

    }

    public static class RoutingVO {
        private String routing;
        private String routingType;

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

    }

}
