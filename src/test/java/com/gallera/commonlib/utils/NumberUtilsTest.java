package com.gallera.commonlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gallera.commonlib.calendarselect.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text rules that price inputs and picked dates rest on. */
@RunWith(RobolectricTestRunner.class)
public class NumberUtilsTest {

    @Test
    public void rentPriceMustBeANumberBeforeItIsRounded() {
        assertTrue(NumberUtils.isNumber("3200"));
        assertTrue(NumberUtils.isNumber("3200.5"));
        assertTrue(NumberUtils.isNumber("-30"));
        assertFalse(NumberUtils.isNumber(null));
        assertFalse(NumberUtils.isNumber(""));
        assertFalse(NumberUtils.isNumber("-"));
        assertFalse(NumberUtils.isNumber("."));
        assertFalse(NumberUtils.isNumber("32a0"));
        assertTrue(NumberUtils.isEmpty("null"));
    }

    @Test
    public void pickedDatesAreWrittenWithTwoDigitMonthsAndDays() {
        assertEquals("2024-03-05", 2024 + "-" + DateUtils.fillZero(3) + "-" + DateUtils.fillZero(5));
        assertEquals("12", DateUtils.fillZero(12));
    }
}
