package com.garbevia.finalcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The final check's sign-in page, opened as the final check home opens it. */
@RunWith(RobolectricTestRunner.class)
public class FinalHouseCheckSignActivityTest {

    @Test
    public void aSignedOrderShowsItsAddressAndNoCommitButton() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("crmapi/sign/signDetail",
                JSONObject.parseObject("{\"isShowSubmit\":0,\"signAddress\":\"北京市朝阳区\",\"signPhotoList\":[]}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), FinalHouseCheckSignActivity.class)
                .putExtra("orderCode", 7L).putExtra("orderType", "2"));
        TextView location = screen.findViewById(R.id.tv_location);
        assertTrue(StartSupport.waitFor(() -> "北京市朝阳区".contentEquals(location.getText()), 15000));

        assertEquals(View.GONE, screen.findViewById(R.id.btn_commit).getVisibility());
    }
}
