package com.zaldevex.arch.lvb.im;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The envelope of the live room's IM messages. */
@RunWith(RobolectricTestRunner.class)
public class IMMessageMgrTest {

    @Test
    public void packWrapsCommandAndData() throws Exception {
        JSONObject data = new JSONObject().put("nickName", "A").put("text", "hi");
        JSONObject message = new JSONObject(IMMessageMgr.pack(IMMessageMgr.CMD_TEXT, data));
        assertEquals("CustomTextMsg", message.getString("cmd"));
        assertEquals("hi", message.getJSONObject("data").getString("text"));
    }
}
