package com.zaldevex.commonpage.gateway;

import static org.junit.Assert.assertFalse;

import com.zaldevex.commonlib.utils.SignKeyUtil;
import com.zaldevex.datacenter.remote.constant.Constants2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/** The string that is signed is logged without the signing keys. */
@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {

    @Test
    public void signingLogsNoKey() {
        Map<String, String> params = new HashMap<>();
        params.put("contractCode", "HT001");
        RequestSigner.toMD5String(params);
        RequestSigner.toCommonPassportPHPMD5(params);

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains(SignKeyUtil.getHouseKey()));
            assertFalse(item.msg, item.msg.contains(Constants2.sharedKey));
        }
    }
}
