/*
 * Holds three lists for the check-house list screen: the action items of each task, the key-line
 * status pairs and the key-line questions. Each setter stores the list reference it is given and
 * each getter returns that same reference; nothing here creates a list, so a getter returns null
 * until its setter is called.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

import java.util.List;

/**
 * 功能：查房列表Action状态bean
 */
public class CheckHouseActionsBean {
    /**
     * 查房任务列表状态
     */
    private List<CheckHouseActionsItemBean> houseCheckActionsList;

    /**
     * Key-value键值、Key-Name值
     */
    private List<KeyLineStatusBean> keyLineStatusList ;
    /**
     * 查房亮点问题
     */
    private List<KeyLineQuestionBean> keyLineQuestionList;

    public List<CheckHouseActionsItemBean> getHouseCheckActionsList() {
        return houseCheckActionsList;
    }

    public void setHouseCheckActionsList(List<CheckHouseActionsItemBean> houseCheckActionsList) {
        this.houseCheckActionsList = houseCheckActionsList;
    }

    public List<KeyLineStatusBean> getKeyLineStatusList() {
        return keyLineStatusList;
    }

    public void setKeyLineStatusList(List<KeyLineStatusBean> keyLineStatusList) {
        this.keyLineStatusList = keyLineStatusList;
    }

    public List<KeyLineQuestionBean> getKeyLineQuestionList() {
        return keyLineQuestionList;
    }

    public void setKeyLineQuestionList(List<KeyLineQuestionBean> keyLineQuestionList) {
        this.keyLineQuestionList = keyLineQuestionList;
    }
}
