/*
 * Event carrying one list-type int, fixed at construction with no setter.
 */
package com.gallera.housingaudit.evaluate.bean;

/**
 * 刷新房源评价列表
 */
public class HouseEvaluateRefreshEvent {

    private int mListType;

    public HouseEvaluateRefreshEvent(int listType) {
        mListType = listType;
    }


    public int getListType() {
        return mListType;
    }
}
