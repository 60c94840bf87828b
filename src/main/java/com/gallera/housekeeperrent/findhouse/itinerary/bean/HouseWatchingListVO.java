/*
 * Aggregates one entry of the offline viewing list: the house, its order detail, a self-help
 * button, a group-chat card, a tip and a list of further buttons. It only holds these objects,
 * callers fill and read each part, and any of them may be null.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.bean;

import java.util.List;

/**
 * 线下带看房源列表-数据对象
 */
public class HouseWatchingListVO {

    /** 房源信息 */
    private WatchingHouseVO house;

    /** 带看订单信息 */
    private HouseWatchDtlOrderVO order;

    /** 自助化流程按钮*/
    private ButtonVO selfHelpButton;

    /** 群聊卡片 */
    private ChatGroupVO chatGroup;

    /** 文案提示 */
    private WatchingListTipVO tip;

    /** 按钮列表 */
    private List<ButtonVO> buttonList;

    public ButtonVO getSelfHelpButton() {
        return selfHelpButton;
    }

    public void setSelfHelpButton(ButtonVO selfHelpButton) {
        this.selfHelpButton = selfHelpButton;
    }

    public HouseWatchDtlOrderVO getOrder() {
        return order;
    }

    public void setOrder(HouseWatchDtlOrderVO order) {
        this.order = order;
    }

    public WatchingHouseVO getHouse() {
        return house;
    }

    public void setHouse(WatchingHouseVO house) {
        this.house = house;
    }

    public ChatGroupVO getChatGroup() {
        return chatGroup;
    }

    public void setChatGroup(ChatGroupVO chatGroup) {
        this.chatGroup = chatGroup;
    }

    public WatchingListTipVO getTip() {
        return tip;
    }

    public void setTip(WatchingListTipVO tip) {
        this.tip = tip;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null until setButtonList is called,
     * so code that iterates over it needs a null check.
     */
    public List<ButtonVO> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<ButtonVO> buttonList) {
        this.buttonList = buttonList;
    }
}
