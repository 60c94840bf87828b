package com.gallera.housekeeperhire.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The capital amount an agreement's money field shows under the figures typed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChineseNumberUtilsTest {

    @Test
    public void zerosInsideAndBetweenSectionsAreReadOnce() {
        assertEquals("壹拾万零壹拾元整", ChineseNumberUtils.toChinese("100010"));
        assertEquals("壹亿零壹仟元整", ChineseNumberUtils.toChinese("100001000"));
        assertEquals("壹仟零伍元叁角整", ChineseNumberUtils.toChinese("1005.3"));
        assertEquals("贰万叁仟肆佰元整", ChineseNumberUtils.toChinese("23400"));
    }

    @Test
    public void jiaoAndFenWithTheirZerosAndRounding() {
        assertEquals("壹拾元零伍分", ChineseNumberUtils.toChinese("10.05"));
        assertEquals("伍分", ChineseNumberUtils.toChinese("0.05"));
        assertEquals("零元整", ChineseNumberUtils.toChinese("0"));
        assertEquals("壹元零壹分", ChineseNumberUtils.toChinese("1.005"));
    }

    @Test
    public void emptyNegativeOrNonNumberGivesNothing() {
        assertEquals("", ChineseNumberUtils.toChinese(""));
        assertEquals("", ChineseNumberUtils.toChinese("1,000"));
        assertEquals("", ChineseNumberUtils.toChinese("-3"));
        assertEquals("", ChineseNumberUtils.toChinese("abc"));
    }
}
