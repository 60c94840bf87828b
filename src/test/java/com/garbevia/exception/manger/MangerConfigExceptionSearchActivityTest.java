package com.garbevia.exception.manger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The manager's config exception search (收房合同号或行政地址搜索) asks for the typed text.
 */
@RunWith(RobolectricTestRunner.class)
public class MangerConfigExceptionSearchActivityTest {
    private static final String LIST = "hddp-order/api/hddp/order/suspension/pageSuspension";

    @Test
    public void theSearchKeySendsTheTypedText() throws Exception {
        StartSupport.useLocalServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MangerConfigExceptionSearchActivity.class)
                .putExtra("suspensionStatus", "5");
        ActivityController<MangerConfigExceptionSearchActivity> controller = Robolectric.buildActivity(MangerConfigExceptionSearchActivity.class, intent).setup();
        MangerConfigExceptionSearchActivity screen = controller.get();
        EditText search = screen.findViewById(R.id.middle_edit_text);
        search.setText(" HT2024001 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartSupport.waitFor(() -> !StartSupport.server().bodies(LIST).isEmpty(), 15000));
        assertEquals("HT2024001", StartSupport.server().bodies(LIST).get(0).getString("searchContent"));
        controller.pause().stop().destroy();
    }
}
