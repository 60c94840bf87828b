package com.zaldevex.android.manager.pricemodel;

import static org.junit.Assert.assertEquals;

import com.zaldevex.android.manager.bean.CalculatorBean;
import com.zaldevex.android.manager.bean.PublicAreaBean;
import com.zaldevex.android.manager.bean.RoomMsgBean;
import com.zaldevex.android.manager.bean.RoomWeightBean;

import org.junit.Test;

/** The price tool's rules: a room's rent from its weights, the owner's reference price and the keeper's performance. */
public class PriceCalculatorTest {

    @Test
    public void weightsARoomsRent() {
        RoomMsgBean room = new RoomMsgBean(1);
        room.area = 15;
        room.duliweishengjian = true;
        RoomWeightBean weight = new RoomWeightBean();
        weight.isBadFloor = true;
        weight.parlorArea = 20;
        weight.changedRoomNum = 2;
        // 1 + 3 m2 * 0.02 + toilet 0.10 - bad floor 0.05 + 10 m2 of parlour * 0.005
        assertEquals(2320, PriceCalculator.Compute_rent(2000, weight, room));
    }

    @Test
    public void referencePriceLeavesTheCompanysShareAndTheFurnishing() {
        CalculatorBean bean = new CalculatorBean();
        bean.setRoomNum(2);
        RoomMsgBean first = new RoomMsgBean(1);
        first.targetPrice = 2000;
        first.yigui = true;
        first.kongtiao = true;
        RoomMsgBean second = new RoomMsgBean(2);
        second.targetPrice = 1500;
        bean.setRoomMsg(1, first);
        bean.setRoomMsg(2, second);
        bean.publicArea = new PublicAreaBean();
        bean.chuzunianxian = 3;

        // furnishing: wardrobe 800 + air conditioner 2500 + household 2 * 300 + 250 + 4 bins * 20 + doormat 30 = 4260, 1420 a year
        assertEquals(2448.33f, PriceCalculator.Compute_performance_rent(bean), 0.001f);
        assertEquals(1420f, PriceCalculator.allYearConfPrice, 0.001f);
        assertEquals(800f, FitmentConstants.furnitureCost, 0.001f);
        // 3500 * 11 - 2600 * 12 - 1420
        assertEquals(5880f, PriceCalculator.Compute_manage_performance(bean, 2600), 0.001f);

        bean.chuzunianxian = 0;
        assertEquals(0f, PriceCalculator.Compute_performance_rent(bean), 0f);
    }
}
