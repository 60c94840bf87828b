package com.zaldevex.ziroomcustomer.im.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat shows a call's length as "通话时长 mm:ss" from TimeUtil.parseSeconds. */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void aCallOfAnHourOrMoreKeepsItsHours() {
        assertEquals("02:05", TimeUtil.parseSeconds(125));
        assertEquals("62:05", TimeUtil.parseSeconds(3725));
    }
}
