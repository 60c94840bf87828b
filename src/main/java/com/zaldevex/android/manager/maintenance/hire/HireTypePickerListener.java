/*
 * Runs on each picker selection. It stores the selected text through setPaymentCycleCode and
 * stores the code mapped to that text as the company unit code. Text absent from the map stores
 * null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import com.jaltero.baselibrary.view.PickerView;

import java.util.HashMap;

class HireTypePickerListener implements PickerView.OnSelectListener {

    final AddHireLifeMeterActivity activity;
    final HashMap codeMap;

    HireTypePickerListener(AddHireLifeMeterActivity activity, HashMap codeMap) {
        this.activity = activity;
        this.codeMap = codeMap;
    }

    @Override
    public void onSelect(String text) {
        AddHireLifeMeterActivity.setPaymentCycleCode(this.activity, text);
        AddHireLifeMeterActivity.setCompanyUnitCode(this.activity, (String) this.codeMap.get(text));
    }
}
