/*
 * Builds a default multi-level selection by following the first item at each level, marking it
 * selected and recording its name and type.
 */
package com.gallera.management.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 房管运营-产能增长趋势多级适用
 */
public class MultistageGrowthTrendFilterModel {
    /**
     * 筛选条件
     */
    public List<FlyWheelFilterModelItem> list;
    /**
     * 点击后的展示文案
     */
    public String text;
    /**
     * 接口需要用到的code集合
     */
    public List<String> codes;


    public MultistageGrowthTrendFilterModel() {

    }

    public MultistageGrowthTrendFilterModel(List<FlyWheelFilterModelItem> list, String text, List<String> codes) {
        this.list = list;
        this.text = text;
        this.codes = codes;
    }

    /**
     * Needs a non-null list; an empty list leaves codes and text as they were. Example: first item
     * A whose first child B has no children gives text "A/B" and codes [A's type, B's type].
     */
    public void setDealList(List<FlyWheelFilterModelItem> dealList) {
        this.list = dealList;
        if (this.list.size() > 0) {
            codes = new ArrayList<>();
            cycle(this.list.get(0));
        }
    }

    /**
     * If text already holds a value, this name is appended after a slash.
     */
    private void cycle(FlyWheelFilterModelItem dto) {
        if (TextUtils.isEmpty(text)) {
            text = dto.getItemName();
        } else {
            text = text + "/" + dto.getItemName();
        }
        dto.setSelected(true);
        codes.add(dto.getItemType());
        if (dto.getChild() != null && dto.getChild().size() > 0) {
            cycle(dto.getChild().get(0));
        }
    }
}
