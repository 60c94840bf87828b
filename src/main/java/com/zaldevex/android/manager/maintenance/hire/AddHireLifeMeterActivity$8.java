/*
 * Click handler for the payment-cycle row. It follows the same steps as the payment-way handler,
 * with no row visibility changes. It dismisses a showing popup, defaults the stored cycle to the
 * first option when that cycle is empty, shows the cycle in tvHirePaymentCycle, then stores its
 * mapped code through access$20200.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;

import com.jaltero.baselibrary.bean.PickerViewBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

class AddHireLifeMeterActivity$8
    implements android.view.View.OnClickListener
{

    final AddHireLifeMeterActivity this$0;
    final ArrayList val$options;
    final HashMap val$pickerViewEnum;

    AddHireLifeMeterActivity$8(AddHireLifeMeterActivity addhirelifemeteractivity, ArrayList arraylist, HashMap hashmap)
    {
        this$0 = addhirelifemeteractivity;
        val$options = arraylist;
        val$pickerViewEnum = hashmap;
    }

    @Override
    public void onClick(View view)
    {
        VdsAgent.onClick(this, view);
        if(AddHireLifeMeterActivity.access$18900(this$0) != null && AddHireLifeMeterActivity.access$18900(this$0).isShowing())
        {
            AddHireLifeMeterActivity.access$18900(this$0).dismiss();
            AddHireLifeMeterActivity.access$17500(this$0, null);
        }
        // The default applies only when options exist and StringUtils.isEmpty reports the stored
        // cycle from access$20100 as empty. Otherwise the stored text is shown unchanged.
        if(val$options.size() > 0 && StringUtils.isEmpty(AddHireLifeMeterActivity.access$20100(this$0)))
        {
            AddHireLifeMeterActivity.access$20000(this$0, ((PickerViewBean)val$options.get(0)).getName());
            this$0.tvHirePaymentCycle.setText(((PickerViewBean)val$options.get(0)).getName());
        } else
        {
            this$0.tvHirePaymentCycle.setText(AddHireLifeMeterActivity.access$20100(this$0));
        }
        // The stored cycle is read again after any default, so the looked-up code matches the
        // shown text. An unmapped name yields null.
        AddHireLifeMeterActivity.access$20200(this$0, (String)val$pickerViewEnum.get(AddHireLifeMeterActivity.access$20100(this$0)));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
