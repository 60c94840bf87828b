/*
 * Mutable holder for an anchor recommendation block: a description text, a bottom tip text and a
 * list of LivePointItem entries, all passed through plain accessors.
 */
package com.calbero.model;

import java.util.List;

/**
 * 直播间主播推荐
 */
public class LivePoint {
    /**
     * choicenessDesc : 内容
     * bottomTip : 超值推荐，最后1间
     * list : [ ...  ]
     */

    private String choicenessDesc;
    private String bottomTip;
    /**
     * Returned as the stored reference; null when never set.
     */
    private List<LivePointItem> list;

    public String getChoicenessDesc() {
        return choicenessDesc;
    }

    public void setChoicenessDesc(String choicenessDesc) {
        this.choicenessDesc = choicenessDesc;
    }

    public String getBottomTip() {
        return bottomTip;
    }

    public void setBottomTip(String bottomTip) {
        this.bottomTip = bottomTip;
    }

    public List<LivePointItem> getList() {
        return list;
    }

    public void setList(List<LivePointItem> list) {
        this.list = list;
    }


}
