package com.zaldevex.android.manager.recommend;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The QR code poster shows what its opener hands over. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class SaveMyQRCodeActivityTest {

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
    }

    @Test
    public void showsTheHintTextItIsGiven() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveMyQRCodeActivity.class)
                .putExtra("hintText", "扫码领取优惠");
        SaveMyQRCodeActivity screen = (SaveMyQRCodeActivity) StartSupport.start(intent);

        assertEquals("扫码领取优惠", ((TextView) screen.findViewById(R.id.tv_hint)).getText().toString());
    }
}
