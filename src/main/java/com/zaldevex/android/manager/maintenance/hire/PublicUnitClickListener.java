/*
 * Confirms the public-unit choice made in a popup. It closes and clears the shared popup, then
 * shows the stored public unit. When none is stored and the list has entries, it shows the first
 * entry's name instead. Last, it stores the code mapped to the public unit.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;

import com.jaltero.baselibrary.bean.PickerViewBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

class PublicUnitClickListener implements View.OnClickListener {

    final AddHireLifeMeterActivity activity;
    final ArrayList publicUnits;
    final HashMap codeMap;

    PublicUnitClickListener(AddHireLifeMeterActivity activity, ArrayList publicUnits, HashMap codeMap) {
        this.activity = activity;
        this.publicUnits = publicUnits;
        this.codeMap = codeMap;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        // The reference is nulled after dismissal, so the null test here and in the other
        // listeners treats the popup as closed.
        if (AddHireLifeMeterActivity.getPopupWindow(this.activity) != null && AddHireLifeMeterActivity.getPopupWindow(this.activity).isShowing()) {
            AddHireLifeMeterActivity.getPopupWindow(this.activity).dismiss();
            AddHireLifeMeterActivity.setPopupWindow(this.activity, null);
        }
        // The fallback stores the first entry's name with setPublicUnitName and shows it. An empty
        // list just shows the stored, possibly empty, value.
        if (this.publicUnits.size() > 0 && StringUtils.isEmpty(AddHireLifeMeterActivity.getPublicUnit(this.activity))) {
            AddHireLifeMeterActivity.setPublicUnitName(this.activity, ((PickerViewBean) this.publicUnits.get(0)).getName());
            this.activity.tvHirePublicUnit.setText(((PickerViewBean) this.publicUnits.get(0)).getName());
        } else {
            this.activity.tvHirePublicUnit.setText(AddHireLifeMeterActivity.getPublicUnit(this.activity));
        }
        // The lookup key is the value from getPublicUnit, so a name absent from the map stores
        // null as the public unit code.
        AddHireLifeMeterActivity.setPublicUnitCode(this.activity, (String) this.codeMap.get(AddHireLifeMeterActivity.getPublicUnit(this.activity)));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
