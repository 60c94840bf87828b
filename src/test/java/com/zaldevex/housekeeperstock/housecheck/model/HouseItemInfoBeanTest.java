package com.zaldevex.housekeeperstock.housecheck.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The house card's check status label: "4" reads as cancelled, and a house the server sent no
 * status for has no label.
 */
public class HouseItemInfoBeanTest {

    @Test
    public void aHouseWithoutAStatusHasNoLabel() {
        HouseItemInfoBean house = new HouseItemInfoBean();
        house.setCheckStatus("4");
        assertEquals("取消", house.getCheckStatusStr());
        house.setCheckStatus(null);
        assertNull(house.getCheckStatusStr());
    }
}
