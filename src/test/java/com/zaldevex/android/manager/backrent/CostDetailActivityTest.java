package com.zaldevex.android.manager.backrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PayList;
import com.zaldevex.android.manager.ui.base.dialog.PayListDialog;
import com.zaldevex.android.manager.ui.base.dialog.RuleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The check-out settlement screen and the charge list its goods row opens. */
@RunWith(RobolectricTestRunner.class)
public class CostDetailActivityTest {

    @Test
    public void ruleLinkOpensTheSettlementRulesUntilOk() {
        Intent intent = new Intent().putExtra("cancelId", "BR-1");
        CostDetailActivity activity = Robolectric.buildActivity(CostDetailActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_cost_rule).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RuleDialog);
        assertTrue(dialog.isShowing());
        assertEquals("结算规则", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
    }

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
