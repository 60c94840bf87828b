/*
 * Select listener for the payment-cycle picker. It stores each selected name through access$20000
 * and its mapped code through access$20200, the same values AddHireLifeMeterActivity$8 reads and
 * writes.
 */
package com.zaldevex.android.manager.maintenance.hire;

import com.jaltero.baselibrary.view.PickerView;

import java.util.HashMap;

class AddHireLifeMeterActivity$9
    implements PickerView.OnSelectListener
{

    final AddHireLifeMeterActivity this$0;
    final HashMap val$pickerViewEnum;

    AddHireLifeMeterActivity$9(AddHireLifeMeterActivity addhirelifemeteractivity, HashMap hashmap)
    {
        this$0 = addhirelifemeteractivity;
        val$pickerViewEnum = hashmap;
    }

    @Override
    public void onSelect(String s)
    {
        AddHireLifeMeterActivity.access$20000(this$0, s);
        // A name missing from val$pickerViewEnum stores null as the code.
        AddHireLifeMeterActivity.access$20200(this$0, (String)val$pickerViewEnum.get(s));
    }
}
