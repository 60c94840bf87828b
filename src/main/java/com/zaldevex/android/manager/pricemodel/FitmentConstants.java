package com.zaldevex.android.manager.pricemodel;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalculatorBean;
import com.zaldevex.android.manager.bean.PublicAreaBean;
import com.zaldevex.android.manager.bean.RoomMsgBean;
import com.zaldevex.android.manager.bean.fitmentBean;

import java.util.Arrays;

/**
 * The furnishing of the house last priced: how many of each item its rooms and public area take and
 * what each group costs. PriceCalculator.Compute_performance_rent fills it; the profit page shows it.
 */
public class FitmentConstants {

    // Unit prices in yuan (per item, per square metre or per metre as the field says): no file
    // gives them.
    static final float WARDROBE = 800, DESK = 300, SOFA = 1200, DINING_TABLE = 500, SHELF = 100;
    static final float BED_1_1 = 600, BED_1_5 = 900, BED_1_8 = 1200;
    static final float MATTRESS_1_1 = 400, MATTRESS_1_5 = 600, MATTRESS_1_8 = 800;
    static final float AIR_CONDITIONER = 2500, FRIDGE = 1500, WASHING_MACHINE = 1500, WATER_HEATER = 1000,
            WATER_HEATER_60L = 1300, MICROWAVE = 400, STOVE = 800, RANGE_HOOD = 1000;
    /** Door plate, box, lamp, picture, leaflet and bedspread of one room; board, router and rules of a home; one bin; one doormat. */
    static final float HOUSEHOLD_PER_ROOM = 300, HOUSEHOLD_PER_HOME = 250, BIN = 20, DOORMAT = 30;
    static final float PARTITION_WALL_M2 = 150, PAINT_M2 = 25, FLOOR_M2 = 120, TRACK_M = 80, DOOR = 1200,
            WINDOW = 600, WIRE_M = 10, WATER_PIPE_M = 50, KITCHEN_TILE_M2 = 100, CEILING_M2 = 80;

    public static int wardrobeCount, deskCount, sofaCount, bed11Count, bed15Count, bed18Count;
    public static int mattress11Count, mattress15Count, mattress18Count, diningTableCount, shelfCount;
    public static int airConditionerCount, fridgeCount, washingMachineCount, waterHeaterCount, waterHeater60LCount;
    public static int microwaveCount, stoveCount, rangeHoodCount, doormatCount;
    public static float furnitureCost, applianceCost, householdCost, decorationCost, otherCost;

    /** Counts the rooms' and the public area's items and prices each group; returns the total. */
    static float count(CalculatorBean bean) {
        wardrobeCount = deskCount = sofaCount = bed11Count = bed15Count = bed18Count = 0;
        mattress11Count = mattress15Count = mattress18Count = airConditionerCount = 0;
        int rooms = bean.getChangedRoomNum();
        for (int i = 1; i <= rooms; i++) {
            RoomMsgBean room = bean.getRoomMsg(i);
            if (room == null) {
                continue;
            }
            wardrobeCount += room.yigui ? 1 : 0;
            deskCount += room.shuzhuo ? 1 : 0;
            sofaCount += room.shafa ? 1 : 0;
            airConditionerCount += room.kongtiao ? 1 : 0;
            if (room.chuang) {
                bed11Count += room.chuangValue == 1.1f ? 1 : 0;
                bed15Count += room.chuangValue == 1.5f ? 1 : 0;
                bed18Count += room.chuangValue == 1.8f ? 1 : 0;
            }
            if (room.chuangdian) {
                mattress11Count += room.chuangdianValue == 1.1f ? 1 : 0;
                mattress15Count += room.chuangdianValue == 1.5f ? 1 : 0;
                mattress18Count += room.chuangdianValue == 1.8f ? 1 : 0;
            }
        }
        PublicAreaBean area = bean.publicArea == null ? new PublicAreaBean() : bean.publicArea;
        diningTableCount = area.canzhuo ? 1 : 0;
        shelfCount = area.sicengsanjiaojia ? 1 : 0;
        fridgeCount = area.bingxiang ? 1 : 0;
        washingMachineCount = area.xiyiji ? 1 : 0;
        waterHeaterCount = area.reshuiqi ? 1 : 0;
        waterHeater60LCount = area.reshuiqi60l ? 1 : 0;
        microwaveCount = area.weibolu ? 1 : 0;
        stoveCount = area.zaoju ? 1 : 0;
        rangeHoodCount = area.chouyouyanji ? 1 : 0;
        doormatCount = 1;

        furnitureCost = wardrobeCount * WARDROBE + deskCount * DESK + sofaCount * SOFA
                + bed11Count * BED_1_1 + bed15Count * BED_1_5 + bed18Count * BED_1_8
                + mattress11Count * MATTRESS_1_1 + mattress15Count * MATTRESS_1_5 + mattress18Count * MATTRESS_1_8
                + diningTableCount * DINING_TABLE + shelfCount * SHELF;
        applianceCost = airConditionerCount * AIR_CONDITIONER + fridgeCount * FRIDGE
                + washingMachineCount * WASHING_MACHINE + waterHeaterCount * WATER_HEATER
                + waterHeater60LCount * WATER_HEATER_60L + microwaveCount * MICROWAVE + stoveCount * STOVE
                + rangeHoodCount * RANGE_HOOD;
        householdCost = rooms * HOUSEHOLD_PER_ROOM + HOUSEHOLD_PER_HOME + (rooms + 2) * BIN + doormatCount * DOORMAT;
        decorationCost = area.geduanqiang * PARTITION_WALL_M2 + area.shuaqi * PAINT_M2 + area.diban * FLOOR_M2
                + area.zhengtigui * TRACK_M + area.woshimen * DOOR + area.sugangchuang * WINDOW
                + area.electricwire * WIRE_M + area.waterpipe * WATER_PIPE_M + area.kitchentile * KITCHEN_TILE_M2
                + area.ceiling * CEILING_M2 + area.qitazhuangxiuchengben;
        otherCost = area.qitapeizhichengben;
        return furnitureCost + applianceCost + householdCost + decorationCost + otherCost;
    }

    /** The profit page's decoration group: the public area's works and their cost. */
    public static fitmentBean decorationGroup(PublicAreaBean area) {
        area = area == null ? new PublicAreaBean() : area;
        fitmentBean group = new fitmentBean();
        group.setPic(R.drawable.household);
        group.setTitle("装修支出" + Math.round(decorationCost * 100) / 100.0f + "元");
        group.setList(Arrays.asList("隔断墙", area.geduanqiang + "", "刷漆", area.shuaqi + "", "地板", area.diban + "",
                "整体轨道", area.zhengtigui + "", "卧室门", area.woshimen + "", "塑钢窗", area.sugangchuang + "",
                "电线", area.electricwire + "", "下水", area.waterpipe + "", "厨卫地砖", area.kitchentile + "",
                "天花", area.ceiling + "", "其他装修", area.qitazhuangxiuchengben + "", "", ""));
        return group;
    }

    /** The profit page's last group: the other configuration's cost. */
    public static fitmentBean otherGroup(PublicAreaBean area) {
        area = area == null ? new PublicAreaBean() : area;
        fitmentBean group = new fitmentBean();
        group.setPic(R.drawable.furniture);
        group.setTitle("其他支出" + Math.round(otherCost * 100) / 100.0f + "元");
        group.setList(Arrays.asList("其他配置成本", area.qitapeizhichengben + ""));
        return group;
    }
}
