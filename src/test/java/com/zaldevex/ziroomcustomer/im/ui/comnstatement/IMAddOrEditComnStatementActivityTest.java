package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Editing a common phrase: the phrase shows in the editor, and leaving it unchanged just closes. */
@RunWith(RobolectricTestRunner.class)
public class IMAddOrEditComnStatementActivityTest {

    @Test
    public void editShowsThePhraseAndUnchangedBackCloses() {
        CommonLanguageBean bean = new CommonLanguageBean();
        bean.setFid("f1");
        bean.setContent("您好，马上到");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMAddOrEditComnStatementActivity.class);
        intent.putExtra("CommonLanguageBean", bean);

        IMAddOrEditComnStatementActivity activity = Robolectric.buildActivity(IMAddOrEditComnStatementActivity.class, intent).setup().get();

        EditText content = activity.findViewById(R.id.et_content);
        assertEquals("您好，马上到", content.getText().toString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
