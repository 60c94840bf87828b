/*
 * Runs on each picker selection. It stores the selected text as the public unit name and the code
 * mapped to that text as the public unit code. Text absent from the map stores null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import com.jaltero.baselibrary.view.PickerView;

import java.util.HashMap;

class PublicUnitPickerListener implements PickerView.OnSelectListener {

    final AddHireLifeMeterActivity activity;
    final HashMap codeMap;

    PublicUnitPickerListener(AddHireLifeMeterActivity activity, HashMap codeMap) {
        this.activity = activity;
        this.codeMap = codeMap;
    }

    @Override
    public void onSelect(String text) {

        AddHireLifeMeterActivity.setPublicUnitName(this.activity, text);
        AddHireLifeMeterActivity.setPublicUnitCode(this.activity, (String) this.codeMap.get(text));
    }
}
