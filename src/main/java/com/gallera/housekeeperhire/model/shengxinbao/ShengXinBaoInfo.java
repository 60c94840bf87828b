package com.gallera.housekeeperhire.model.shengxinbao;

import java.io.Serializable;
import java.util.List;

public class ShengXinBaoInfo implements Serializable {
    /** 卡片标题 */
    private String title;
    /** 卡片说明 */
    private String desc;
    /** 底部按钮 */
    private List<Button> buttonList;
    /** 发送时间，空时不改动已显示的时间 */
    private String sendTime;
    /** “更多信息”入口的文案，空时隐藏入口 */
    private String isDisplay;
    /** 查看详情、更多信息打开的H5地址 */
    private String jumpStr;
    /** 按钮type为1时点击的提示 */
    private String toast;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Button> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<Button> buttonList) {
        this.buttonList = buttonList;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(String isDisplay) {
        this.isDisplay = isDisplay;
    }

    public String getJumpStr() {
        return jumpStr;
    }

    public void setJumpStr(String jumpStr) {
        this.jumpStr = jumpStr;
    }

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public static class Button implements Serializable {
        /** sendToOwner 发送给业主，getDetails 查看详情 */
        private String code;
        private String name;
        private String type;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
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
    }
}
