package com.zaldevex.android.manager.ui.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The charge list that the check-out settlement (CostDetailActivity) opens for goods: edited
 * amounts go into the items and the total that the screen sends back.
 */
@RunWith(RobolectricTestRunner.class)
public class PayListDialogTest {

    @Test
    public void editedChargesChangeTheItemsAndTheTotalSentBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayList sofa = item("沙发", "300");
        PayList lamp = item("台灯", "50");
        PayListDialog dialog = new PayListDialog(activity, "物品赔付明细", Arrays.asList(sofa, lamp), "350", v -> { });
        dialog.show();
        assertEquals("350", dialog.getAllPay());

        LinearLayout rows = dialog.findViewById(R.id.ll_pay_list);
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_pay)).setText("20.5");
        assertEquals("20.5", lamp.actualReparation);
        assertEquals("320.5", dialog.getAllPay());
        assertEquals("320.5", ((TextView) dialog.findViewById(R.id.tv_all_pay)).getText().toString());

        ((EditText) rows.getChildAt(0).findViewById(R.id.et_pay)).setText("");
        assertEquals("20.5", dialog.getAllPay());
        assertSame(sofa, dialog.getList().get(0));
    }

    private static PayList item(String name, String amount) {
        PayList item = new PayList();
        item.name = name;
        item.actualReparation = amount;
        return item;
    }
}
