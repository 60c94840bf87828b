package com.gallera.main.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A route whose parameter text is blank opens its target as it is. */
@RunWith(RobolectricTestRunner.class)
public class RouteBeanTest {

    @Test
    public void blankParamGivesTheTarget() {
        RouteBean route = new RouteBean("zaldevexCustomer://zrMainModule/HousePriceApprovalResultActivity", " ");

        assertEquals("zaldevexCustomer://zrMainModule/HousePriceApprovalResultActivity", route.getFullUrl());
    }
}
