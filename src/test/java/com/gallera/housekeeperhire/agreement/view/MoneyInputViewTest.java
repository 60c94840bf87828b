package com.gallera.housekeeperhire.agreement.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.agreement.FieldInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The edit-agreement screen's money field: the amount given or typed shows in Chinese capitals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoneyInputViewTest {

    @Test
    public void givenAndTypedAmountsShowInCapitalsAndAnEmptyFieldFailsItsCheck() {
        FieldInfo field = new FieldInfo();
        field.setFieldName("月租金");
        field.setDataType("decimal");
        field.setFieldValueName("1005.3");
        MoneyInputView view = new MoneyInputView(RuntimeEnvironment.getApplication());
        view.setData(field);

        TextView capital = view.findViewById(R.id.tv_capital_money);
        assertEquals("壹仟零伍元叁角整", capital.getText().toString());
        assertTrue(view.check());

        EditText input = view.findViewById(R.id.et_input);
        input.setText("20000.05");
        assertEquals("贰万元零伍分", view.getDependFieldValue());
        assertEquals("20000.05", view.getValue());

        input.setText("");
        assertFalse(view.check());
        assertEquals("请输入月租金", view.checkFailedTip());
    }

    @Test
    public void aZeroTypedBeforeTheAmountIsDroppedAndTheAmountKept() {
        FieldInfo field = new FieldInfo();
        field.setFieldName("月租金");
        field.setDataType("decimal");
        field.setFieldValueName("3500");
        MoneyInputView view = new MoneyInputView(RuntimeEnvironment.getApplication());
        view.setData(field);

        EditText input = view.findViewById(R.id.et_input);
        input.getText().insert(0, "0");
        assertEquals("3500", view.getValue());
    }
}
