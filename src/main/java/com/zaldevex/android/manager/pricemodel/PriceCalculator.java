package com.zaldevex.android.manager.pricemodel;

import com.zaldevex.android.manager.bean.CalculatorBean;
import com.zaldevex.android.manager.bean.RoomMsgBean;
import com.zaldevex.android.manager.bean.RoomWeightBean;

/**
 * The price tool's rules: a room's rent from the building's standard price, the reference price
 * paid to the owner (收房价) and the keeper's performance (管家业绩) of the whole house.
 * Rent is collected 11 months a year, as the profit page counts it.
 */
public class PriceCalculator {

    // Weights, shares and the standard room's area: no file gives them.
    static final float TOILET = 0.10f, BALCONY = 0.05f, NEW_ROOM = 0.05f, SHELTER = -0.05f, BAD_FLOOR = -0.05f;
    static final float STANDARD_ROOM_AREA = 12f, PER_M2 = 0.02f, PER_PARLOR_M2 = 0.005f;
    /** The company's share of the rent collected. */
    static final float SERVICE_RATE = 0.2f;
    static final int PAID_MONTHS = 11;

    /** The furnishing's cost a year (its total spread over the rent years) of the house last priced. */
    public static float allYearConfPrice;

    /**
     * A room's rent: the building's standard price weighted by the room's area, its own toilet,
     * balcony, new partition and shelter, the parlour's share per room and a bad floor.
     */
    public static int Compute_rent(float standardPrice, RoomWeightBean weight, RoomMsgBean room) {
        float factor = 1 + (room.area - STANDARD_ROOM_AREA) * PER_M2;
        factor += room.duliweishengjian ? TOILET : 0;
        factor += room.duliyangtai ? BALCONY : 0;
        factor += room.youhuajian ? NEW_ROOM : 0;
        factor += room.zhedangwu ? SHELTER : 0;
        if (weight != null) {
            factor += weight.isBadFloor ? BAD_FLOOR : 0;
            if (weight.changedRoomNum > 0) {
                factor += weight.parlorArea / weight.changedRoomNum * PER_PARLOR_M2;
            }
        }
        return Math.round(standardPrice * Math.max(factor, 0));
    }

    /**
     * The reference monthly price paid to the owner: a year's rent of all rooms less the company's
     * share and the furnishing's yearly cost, by the month. 0 when no room is priced or no rent
     * years are chosen.
     */
    public static float Compute_performance_rent(CalculatorBean bean) {
        float configCost = FitmentConstants.count(bean);
        allYearConfPrice = bean.chuzunianxian > 0 ? round(configCost / bean.chuzunianxian) : 0;
        float monthlyRent = monthlyRent(bean);
        if (monthlyRent <= 0 || bean.chuzunianxian <= 0) {
            return 0;
        }
        return round((monthlyRent * PAID_MONTHS * (1 - SERVICE_RATE) - allYearConfPrice) / 12);
    }

    /** The keeper's performance a year: the rent collected less what the owner is paid and the furnishing's yearly cost. */
    public static float Compute_manage_performance(CalculatorBean bean, float hirePrice) {
        return round(monthlyRent(bean) * PAID_MONTHS - hirePrice * 12 - allYearConfPrice);
    }

    private static float monthlyRent(CalculatorBean bean) {
        float rent = 0;
        for (int i = 1; i <= bean.getChangedRoomNum(); i++) {
            RoomMsgBean room = bean.getRoomMsg(i);
            if (room != null) {
                rent += room.targetPrice;
            }
        }
        return rent;
    }

    private static float round(float value) {
        return Math.round(value * 100) / 100.0f;
    }
}
