package com.gallera.im.model;

import java.util.List;
import java.util.Map;

/**
 * DESC: 聊天页顶部展示数据（imbusiness/im/display/get）：自如寓交割信息卡片列表
 */
public class HeaderViewModel {
    private Zo zo;

    public Zo getZo() {
        return zo;
    }

    public void setZo(Zo zo) {
        this.zo = zo;
    }

    public static class Zo {
        private LiveSelfInfo liveSelfInfo;

        public LiveSelfInfo getLiveSelfInfo() {
            return liveSelfInfo;
        }

        public void setLiveSelfInfo(LiveSelfInfo liveSelfInfo) {
            this.liveSelfInfo = liveSelfInfo;
        }
    }

    public static class LiveSelfInfo {
        private List<PropertyDeliveryInfoModel> list;
        private List<String> imTools;

        public List<PropertyDeliveryInfoModel> getList() {
            return list;
        }

        public void setList(List<PropertyDeliveryInfoModel> list) {
            this.list = list;
        }

        public List<String> getImTools() {
            return imTools;
        }

        public void setImTools(List<String> imTools) {
            this.imTools = imTools;
        }
    }

    /** 一套房源：地址、首项标题与值、按钮 */
    public static class PropertyDeliveryInfoModel {
        private String houseAddress;
        private String firstTitle;
        private String firstValue;
        private Button button;

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getFirstTitle() {
            return firstTitle;
        }

        public void setFirstTitle(String firstTitle) {
            this.firstTitle = firstTitle;
        }

        public String getFirstValue() {
            return firstValue;
        }

        public void setFirstValue(String firstValue) {
            this.firstValue = firstValue;
        }

        public Button getButton() {
            return button;
        }

        public void setButton(Button button) {
            this.button = button;
        }
    }

    /** 按钮：文字、打开的路由与其参数 */
    public static class Button {
        private String text;
        private String target;
        private Map<String, Object> parameter;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public Map<String, Object> getParameter() {
            return parameter;
        }

        public void setParameter(Map<String, Object> parameter) {
            this.parameter = parameter;
        }
    }
}
