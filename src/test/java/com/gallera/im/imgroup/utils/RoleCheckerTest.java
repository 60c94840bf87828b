package com.gallera.im.imgroup.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Group members added by job code: the specialists' codes join as ROLE_ZE, the keepers' do not. */
public class RoleCheckerTest {

    @Test
    public void specialistJobCodesAreTheGroupScreensOnes() {
        for (String code : new String[]{"100134", "100131", "100708", "100291"}) {
            assertTrue(code, RoleChecker.isZhuanYuan(code));
        }
        // keeper job codes (HousekeeperUtils.getUserTypeByJob) and no code at all
        assertFalse(RoleChecker.isZhuanYuan("100116"));
        assertFalse(RoleChecker.isZhuanYuan("100110"));
        assertFalse(RoleChecker.isZhuanYuan(null));
        assertEquals("", RoleChecker.isSpZhiWu("100134"));
    }
}
