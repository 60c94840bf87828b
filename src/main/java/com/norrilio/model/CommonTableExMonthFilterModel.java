/*
 * Extends the ranking table model with a list of month choices, each a
 * GainHireFilterGroupSelfModel, so one response carries both the table and its month filter.
 */
package com.norrilio.model;

import java.util.List;

/**
 * 排名后面有一个筛选维度（月份）
 */
public class CommonTableExMonthFilterModel extends CommonTableExModel{
    private List<GainHireFilterGroupSelfModel> months;

    public List<GainHireFilterGroupSelfModel> getMonths() {
        return months;
    }

    public void setMonths(List<GainHireFilterGroupSelfModel> months) {
        this.months = months;
    }
}
