/*
 * Confirms the hire-type choice made in a popup. It closes and clears the activity's shared popup,
 * then shows the chosen type, falling back to the first list entry. It stores the company unit
 * code looked up for that type. Last, it resets the public-unit selection and the unit field,
 * since these depend on the type.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;

import com.jaltero.baselibrary.bean.PickerViewBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

class HireTypeClickListener implements View.OnClickListener {

    final AddHireLifeMeterActivity activity;
    final ArrayList hireTypes;
    final HashMap codeMap;

    HireTypeClickListener(AddHireLifeMeterActivity activity, ArrayList hireTypes, HashMap codeMap) {
        this.activity = activity;
        this.hireTypes = hireTypes;
        this.codeMap = codeMap;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        // The null test comes first because listeners set the popup reference to null after each
        // dismissal.
        if (AddHireLifeMeterActivity.getPopupWindow(this.activity) != null && AddHireLifeMeterActivity.getPopupWindow(this.activity).isShowing()) {
            AddHireLifeMeterActivity.getPopupWindow(this.activity).dismiss();
            AddHireLifeMeterActivity.setPopupWindow(this.activity, null);
        }
        // The fallback runs only when the list has entries and no hire type is stored. It stores
        // the first name through setPaymentCycleCode and shows it. An empty list just shows the
        // stored, possibly empty, type.
        if (this.hireTypes.size() > 0 && StringUtils.isEmpty(AddHireLifeMeterActivity.getHireType(this.activity))) {
            AddHireLifeMeterActivity.setPaymentCycleCode(this.activity, ((PickerViewBean) this.hireTypes.get(0)).getName());
            this.activity.tvHireType.setText(((PickerViewBean) this.hireTypes.get(0)).getName());
        } else {
            this.activity.tvHireType.setText(AddHireLifeMeterActivity.getHireType(this.activity));
        }
        // The lookup key is the value from getHireType, not necessarily the name stored just
        // above. A key missing from the map stores null as the code.
        AddHireLifeMeterActivity.setCompanyUnitCode(this.activity, (String) this.codeMap.get(AddHireLifeMeterActivity.getHireType(this.activity)));
        // The public unit label, name, code and unit field are cleared, so nothing chosen under
        // the previous type carries over.
        this.activity.tvHirePublicUnit.setText("");
        AddHireLifeMeterActivity.setPublicUnitName(this.activity, "");
        AddHireLifeMeterActivity.setPublicUnitCode(this.activity, "");
        this.activity.etHireUnit.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
