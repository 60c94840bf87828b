/*
 * Click handler for the payment-way row. It dismisses an open popup, shows the stored payment way,
 * and falls back to the first option when none is stored. It then stores the mapped code and shows
 * or hides the form rows that depend on the shown label. AddHireLifeMeterActivity$7 writes the
 * same two stored values through access$19400 and access$19700 when a picker item is selected, so
 * the two classes share that state.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.text.TextUtils;
import android.view.View;

import com.jaltero.baselibrary.bean.PickerViewBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

class AddHireLifeMeterActivity$6
    implements View.OnClickListener
{

    final AddHireLifeMeterActivity this$0;
    /**
     * Only element 0 is ever read here, as the default choice.
     */
    final ArrayList val$options;
    /**
     * Maps a displayed name to the code passed to access$19700. A name not in the map gives a null
     * code.
     */
    final HashMap val$pickerViewEnum;

    AddHireLifeMeterActivity$6(AddHireLifeMeterActivity addhirelifemeteractivity, ArrayList arraylist, HashMap hashmap)
    {
        this$0 = addhirelifemeteractivity;
        val$options = arraylist;
        val$pickerViewEnum = hashmap;
    }

    @Override
    public void onClick(View view)
    {
        // The analytics hook runs before any state changes.
        VdsAgent.onClick(this, view);
        // Both the null check and isShowing must pass. access$17500 gets null only after an actual
        // dismiss.
        if(AddHireLifeMeterActivity.access$18900(this$0) != null && AddHireLifeMeterActivity.access$18900(this$0).isShowing())
        {
            AddHireLifeMeterActivity.access$18900(this$0).dismiss();
            AddHireLifeMeterActivity.access$17500(this$0, null);
        }
        // A default is set only when options exist and the stored name is null or empty. For
        // example, with options [A, B] and nothing stored, A is stored and shown. With an empty
        // options list, the stored value is shown as is, even when it is empty.
        if(val$options.size() > 0 && TextUtils.isEmpty(AddHireLifeMeterActivity.access$19900(this$0)))
        {
            AddHireLifeMeterActivity.access$19400(this$0, ((PickerViewBean)val$options.get(0)).getName());
            this$0.tvHirePaymentWay.setText(((PickerViewBean)val$options.get(0)).getName());
        } else
        {
            this$0.tvHirePaymentWay.setText(AddHireLifeMeterActivity.access$19900(this$0));
        }
        // The stored name is read again after any default, so the code lookup matches the text now
        // shown.
        AddHireLifeMeterActivity.access$19700(this$0, (String)val$pickerViewEnum.get(AddHireLifeMeterActivity.access$19900(this$0)));
        // Visibility follows the displayed text. The first label shows
        // only the public-unit row. The other two labels show the property rows, and only the
        // first of those also shows the account row.
        if("公缴单位收费".equals(this$0.tvHirePaymentWay.getText().toString()))
        {
            this$0.rlHirePublicUnit.setVisibility(View.VISIBLE);
            this$0.rlHireProperty.setVisibility(View.GONE);
            this$0.rlHirePropertyPhone.setVisibility(View.GONE);
            this$0.rlChargeUnitAccount.setVisibility(View.GONE);
        } else
        {
            // A label other than the three known ones leaves all four rows hidden.
            this$0.rlHirePublicUnit.setVisibility(View.GONE);
            if("物业单位收费".equals(this$0.tvHirePaymentWay.getText().toString()) || "个人及其他收费".equals(this$0.tvHirePaymentWay.getText().toString()))
            {
                this$0.rlHireProperty.setVisibility(View.VISIBLE);
                this$0.rlHirePropertyPhone.setVisibility(View.VISIBLE);
            } else
            {
                this$0.rlHireProperty.setVisibility(View.GONE);
                this$0.rlHirePropertyPhone.setVisibility(View.GONE);
            }
            if("物业单位收费".equals(this$0.tvHirePaymentWay.getText().toString()))
            {
                this$0.rlChargeUnitAccount.setVisibility(View.VISIBLE);
            } else
            {
                this$0.rlChargeUnitAccount.setVisibility(View.GONE);
            }
        }
        // Every click reaches this call, since no branch returns early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
