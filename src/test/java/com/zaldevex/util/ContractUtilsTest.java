package com.zaldevex.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The renewal alert date: the same day one month on, within the next month's length. */
public class ContractUtilsTest {

    @Test
    public void signAlertKeepsTheLastDayOfJulyAndShortensOtherLongMonths() {
        assertEquals("2026年08月31日", ContractUtils.dateSignAlert("2026-07-31"));
        assertEquals("2026年09月30日", ContractUtils.dateSignAlert("2026-08-31"));
    }
}
