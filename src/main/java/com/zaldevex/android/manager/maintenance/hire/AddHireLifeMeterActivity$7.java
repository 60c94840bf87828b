/*
 * Select listener for the payment-way picker. Each selected name s is stored through access$19400,
 * and its code from val$pickerViewEnum is stored through access$19700, the values
 * AddHireLifeMeterActivity$6 reads.
 */
package com.zaldevex.android.manager.maintenance.hire;

import com.jaltero.baselibrary.view.PickerView;

import java.util.HashMap;

class AddHireLifeMeterActivity$7
    implements PickerView.OnSelectListener
{

    final AddHireLifeMeterActivity this$0;
    final HashMap val$pickerViewEnum;

    AddHireLifeMeterActivity$7(AddHireLifeMeterActivity addhirelifemeteractivity, HashMap hashmap)
    {
        this$0 = addhirelifemeteractivity;
        val$pickerViewEnum = hashmap;
    }

    @Override
    public void onSelect(String s)
    {
        AddHireLifeMeterActivity.access$19400(this$0, s);
        // A name missing from the map stores a null code.
        AddHireLifeMeterActivity.access$19700(this$0, (String)val$pickerViewEnum.get(s));
    }
}
