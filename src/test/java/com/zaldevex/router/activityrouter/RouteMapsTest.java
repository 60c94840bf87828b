package com.zaldevex.router.activityrouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import com.gallera.housekeeperdecoration.bean.CheckItemBean;
import com.gallera.housekeeperdecoration.bean.HouseTypeListBean;
import com.gallera.housekeeperdecoration.bean.SkuItemBean;
import com.gallera.housekeeperhire.model.MeasurePic;
import com.gallera.housekeeperhire.model.SurveyMeasurePicsModel;
import com.gallera.housekeeperhire.model.designstatic.DecorateCapacity;
import com.gallera.housekeeperhire.model.historybusopp.HistoryCreateBusoppResult;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.model.surveyconfig.AfterRoomTypeModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigSaveModel;
import com.gallera.housekeeperhire.model.surveyconfig.LivingRoom;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperstore.bean.StoreHomeBean;

import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.arch.LiteAvScreens;
import com.zaldevex.android.manager.start.StartSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The route maps the part brought in: each of their screen routes opens its screen (the started
 * Intent names the mapped class, the manifest declares it, and that screen is created, or its start
 * reaches the LiteAV SDK).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class RouteMapsTest {

    /** The maps whose screens all build, with their routes' screens opened here. */
    private static final String[] MAPS = {
        "ActivityRouteMap", "CheckEmptySelectPersonPresenter", "CustomerActivityRouter", "DecorationActivityRouter",
        "HousekeeperStockRouteMap", "LiveRoutes", "MeetingModuleRouter", "NorriLioRoutes", "OwnerUserRouter", "PersonalRouter",
        "RedBlackRouteMap", "ServiceScoreRoutes", "SignedActivityRouter", "StoreRouteMap", "ZraRoutes"
    };

    /** The app's start (RouterInit, from the Application) has registered every route of each map. */
    @Test
    public void theStartRegistersEveryRouteOfTheMaps() throws Exception {
        RuntimeEnvironment.getApplication();
        Map<?, ?> routes = routes();
        Map<Object, Object> atStart = new TreeMap<>();
        for (Map.Entry<?, ?> route : routes.entrySet()) {
            atStart.put(route.getKey(), screenOf(route.getValue()));
        }
        for (String map : MAPS) {
            routes.clear();
            Class.forName(RouterInit.class.getPackage().getName() + "." + map).getMethod("map").invoke(null);
            for (Map.Entry<?, ?> route : routes.entrySet()) {
                assertTrue(map + " " + route.getKey(), atStart.containsKey(route.getKey()));
                assertEquals(map + " " + route.getKey(), screenOf(route.getValue()), atStart.get(route.getKey()));
            }
        }
    }

    private static Map<?, ?> routes() throws Exception {
        Field routesField = ActivityRouter.class.getDeclaredField("ROUTES");
        routesField.setAccessible(true);
        return (Map<?, ?>) routesField.get(null);
    }

    private static Object screenOf(Object route) throws Exception {
        Field activity = route.getClass().getDeclaredField("activity");
        activity.setAccessible(true);
        Object screen = activity.get(route);
        return screen == null ? "invoker" : ((Class<?>) screen).getName();
    }

    @Test
    public void everyScreenRouteOfTheMapsOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartSupport.useLocalServer();
        StartSupport.grantPermissions();
        Map<?, ?> routes = routes();
        List<String> failed = new ArrayList<>();
        // What a screen's start leaves uncaught on the main thread (an RxJava error with no
        // consumer) ends that screen's open here, not the JVM through the app's crash handler.
        Thread.currentThread().setUncaughtExceptionHandler((thread, thrown) -> {
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new IllegalStateException(thrown);
        });
        // the international board's first chart (its error path hands the chart a null)
        StartSupport.server().data("arya/api/zo/international/number/detail/date",
                JSON.parseObject("{\"chartData\":[],\"updateTime\":\"2026-12-15\"}"));
        // the organisation ranks of the manager's shell pages (their error path hands the view a null)
        StartSupport.server().data("arya/api/zo/performance/managerOrganDetails/v3", JSON.parseObject("{\"list\":[]}"));
        try {
            openEveryScreenRoute(app, routes, failed);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    /** The reach-state and organisation tables open the conversion drill-down with no title list. */
    @Test
    public void conversionDrillDownOpensWithNoTitleList() throws Exception {
        StartSupport.useLocalServer();
        Bundle extras = new Bundle();
        extras.putString("orgCode", "O1");
        extras.putString("orgName", "一部");
        extras.putString("orgType", "1");
        extras.putString("bizzLine", "1");
        assertTrue(ActivityRouter.open(RuntimeEnvironment.getApplication(), "zaldevexCustomer://zrUserModule/BusOppConvertSecondPageActivity", extras));
        Activity shown = StartSupport.start(StartSupport.nextStarted());
        assertEquals("BusOppConvertSecondPageActivity", shown.getClass().getSimpleName());
    }

    /** The renew agreement detail opens by its address as written, with no space before it. */
    @Test
    public void renewAgreementDetailOpensByItsAddress() throws Exception {
        assertTrue(ActivityRouter.open(RuntimeEnvironment.getApplication(), "zaldevexCustomer://mainModule/ZraRenewAgreementDetailActivity"));
        assertEquals("com.gallera.main.zra.renewagency.ZraRenewAgreementDetailActivity", StartSupport.nextStarted().getComponent().getClassName());
    }

    /** The extras that the callers of these routes always pass (the screens read them at start). */
    private static Bundle callersExtras(String route) {
        Bundle extras = new Bundle();
        String path = route.substring(route.lastIndexOf('/') + 1);
        if (path.equals("HistoricalRatingActivity")) {
            extras.putString("data", "[{\"title\":\"2026-11\",\"content\":\"11月\"}]");
        } else if (path.equals("ManagementOrganizationLandscapeActivity")) {
            extras.putString("orgType", "1");
            extras.putString("tabTypeZS", "");
            extras.putString("type", "3");
        } else if (path.equals("ManagementTrendLandscapeActivity")) {
            extras.putString("orgType", "1");
            extras.putString("json", "[{\"codes\":[\"a\",\"b\"]},{\"codes\":[\"c\"]}]");
        } else if (path.equals("FullScreenActivity")) {
            // the organisation table's full-screen button hands its own fragment and arguments
            extras.putString("fragmentClassName", "com.gallera.housekeeperrent.crmcustomer.OrganizationSituationFragment");
            extras.putBundle("args", new Bundle());
        } else if (path.equals("LookHouseVideoListActivity")) {
            extras.putString("mainOrderNum", "M100");
        } else if (path.equals("StockAttentionDetailActitiy")) {
            extras.putString("houseId", "H1");
        } else if (path.equals("TodayDescribeHouseCustomerActivity")) {
            extras.putInt("invNo", 5);
            extras.putString("narrateNo", "N1");
        } else if (path.equals("TableDrillActivity") || path.equals("TableDetailK4Activity")) {
            extras.putString("viewGroupCode", "G1");
            extras.putString("navigation", "团队");
            extras.putString("params", "{\"url\":\"arya/api/zo/hire/stock/getBuildingStock\",\"title\":\"团队\",\"tableCode\":\"T1\"}");
        } else if (path.equals("AcceptanceDetailActivity") || path.equals("AcceptanceImproveActivity")) {
            // a room's check item (status "1", checked, opens the improve screen, any other the detail)
            CheckItemBean checkItem = new CheckItemBean();
            checkItem.setCheckItemId("C1");
            checkItem.setItemName("墙面");
            checkItem.setCheckStatus(path.equals("AcceptanceImproveActivity") ? "1" : "0");
            extras.putString("roomName", "客厅");
            extras.putString("roomId", "R1");
            extras.putString("addItemButtonFlag", "1");
            extras.putString("orderCode", "O1");
            extras.putSerializable("checkItem", checkItem);
        } else if (path.equals("AddAcceptanceActivity")) {
            // the order's rooms, each passed as a SKU
            SkuItemBean room = new SkuItemBean();
            room.setSkuId("R1");
            room.setSkuName("客厅");
            HouseTypeListBean houseTypeList = new HouseTypeListBean();
            houseTypeList.setSkuItemBeans(new ArrayList<>(List.of(room)));
            extras.putSerializable("houseTypeList", houseTypeList);
        } else if (path.equals("PreviewInvitationActivity")) {
            extras.putString("checkInviteId", "I1");
            extras.putString("inviteTime", "2026-12-20 10:00");
        } else if (path.equals("BusOppConvertSecondPageActivity") || path.equals("BusOppOrganConvertSecondPageActivity")) {
            // a table's drill-down: the tapped organisation, and the last title with the tapped one
            extras.putString("orgCode", "G1");
            extras.putString("orgName", "一组");
            extras.putString("orgType", "1");
            extras.putString("bizzLine", "1");
            extras.putSerializable("titleList", new ArrayList<>(List.of("大区", "一组")));
        } else if (path.equals("StoreSmartDeviceListActivity")) {
            // the store home's whole device list
            StoreHomeBean.AIdevice device = new StoreHomeBean.AIdevice();
            device.setName("门锁");
            extras.putString("hid", "S1");
            extras.putSerializable("smartDeviceList", new ArrayList<>(List.of(device)));
        } else if (path.equals("NewSurveyActivity") || path.equals("MeasureActivity") || path.equals("GoodHouseSurveyActivity")) {
            // the opportunity detail's survey buttons (the survey screen hands its extras on to MeasureActivity)
            SurveyModel survey = new SurveyModel();
            survey.setBusOppNum("B100");
            survey.setHouseId("H1");
            survey.setVillageId("V1");
            survey.setEditable(true);
            extras.putSerializable("beforeRoomTypeModel", survey);
            extras.putString("surveyOrderRecordId", "S1");
            extras.putString("surveyRecordCode", "SR1");
            extras.putString("configPlanId", "C1");
            extras.putBoolean("isJumpConfig", false);
            extras.putString("quoteOrderId", "");
            extras.putString("quoteOrder", "");
            extras.putString("flowType", "light_trust");
        } else if (path.equals("AfterRoomTypeActivity")) {
            // the configuration page's after-room step
            AfterRoomTypeModel afterRoomType = new AfterRoomTypeModel();
            afterRoomType.setHouseCode("HC1");
            afterRoomType.setProductType("1");
            afterRoomType.setProductVersion("1");
            afterRoomType.setProductVersionName("标准版");
            afterRoomType.setConfigPlanId("C1");
            afterRoomType.setBeforeBedroomNum("2");
            afterRoomType.setSurveyRecordCode("SR1");
            afterRoomType.setVillageId("V1");
            afterRoomType.setBusOppNum("B100");
            afterRoomType.setHouseId("H1");
            afterRoomType.setDecorationDegreeValue("1");
            afterRoomType.setEditable(true);
            afterRoomType.setmLivingRooms(new ArrayList<>(JSON.parseArray(
                    "[{\"beforeRoomNum\":\"1\",\"afterRooms\":[{\"tagName\":\"次卧\",\"afterRoomNum\":\"1\"}]}]", LivingRoom.class)));
            extras.putSerializable("afterRoomType", afterRoomType);
        } else if (path.equals("HireGetQuotePriceResultActivity")) {
            // the configuration's save result with quote status 1
            ConfigSaveModel saved = JSON.parseObject("{\"quoteStatus\":1,\"approveResult\":\"已提交报价\",\"busOppNum\":\"B100\","
                    + "\"quoteOrder\":\"Q1\",\"quoteOrderId\":\"1\",\"configPlanId\":\"C1\",\"configTotalCost\":\"1200\","
                    + "\"approvalTimeNodeList\":[{\"approvalNodeDesc\":\"提交申请\",\"approvalTime\":\"2026-12-15\",\"isSelect\":\"1\"}]}",
                    ConfigSaveModel.class);
            extras.putString("desc", saved.getApproveResult());
            extras.putBoolean("isLight", false);
            extras.putString("busOppNum", saved.getBusOppNum());
            extras.putString("quoteOrder", saved.getQuoteOrder());
            extras.putString("quoteOrderId", saved.getQuoteOrderId());
            extras.putString("configPlanId", saved.getConfigPlanId());
            extras.putSerializable("configSaveModel", saved);
            extras.putString("villageId", "V1");
        } else if (path.equals("HireHireSurveyMeasureBigPicsActivity")) {
            // the survey photos of the opportunity detail (the measure info's zone pictures)
            extras.putInt("parentPosition", 0);
            extras.putSerializable("pics", new ArrayList<>(JSON.parseArray("[{\"roomType\":2,\"picTitle\":\"卧室照片\",\"roomCode\":\"A\","
                    + "\"zonePictureItems\":[{\"pictureId\":1,\"pictureUrl\":\"\"}]}]", MeasureHouseInfoModel.ZonePicture.class)));
        } else if (path.equals("HireSurveyMeasureBigPicsActivity")) {
            // the measure and configuration pages' picture groups
            MeasurePic pic = new MeasurePic();
            pic.setNetUrl("");
            SurveyMeasurePicsModel group = new SurveyMeasurePicsModel();
            group.setPicTitle("客厅");
            group.setMaxNum(1);
            group.setMeasurePicList(new ArrayList<>(List.of(pic)));
            group.setRoomCode("");
            extras.putSerializable("pics", new ArrayList<>(List.of(group)));
            extras.putInt("parentPosition", 0);
            extras.putInt("childPosition", 1);
        } else if (path.equals("HistoryBusoppCreateResultActivity")) {
            // the history opportunity's create result from the server
            extras.putSerializable("historyCreateBusoppResult", JSON.parseObject("{\"transferStatus\":1,\"transferTitle\":\"新建成功\","
                    + "\"transferTips\":\"已转为新签商机\",\"houseId\":\"H1\",\"keeperId\":\"K1\",\"busOppNum\":\"B100\",\"cityCode\":\"110000\"}",
                    HistoryCreateBusoppResult.class));
        } else if (path.equals("SurveyRenovationCostActivity")) {
            // the cost table's row: the Gson list of the configuration's children and the tapped row
            extras.putInt("position", 0);
            extras.putString("configList", "[{\"configMajorCode\":\"M1\",\"configMajorName\":\"硬装\",\"configMajorCost\":\"1200\",\"configLevel\":2,\"configOrder\":1}]");
            extras.putString("quoteOrderId", "1");
        } else if (path.equals("HireDesignPowerStaticActivity")) {
            // the opportunity detail's decoration capacity from the server
            extras.putSerializable("powerStaticInfo", JSON.parseObject("{\"titleList\":[\"日期\",\"数量\"],"
                    + "\"capacityList\":[{\"dateStr\":\"2026-12\",\"numList\":[\"3\"]}],"
                    + "\"typeVersionList\":[{\"workTypeStr\":\"硬装\",\"versionStr\":\"标准版\",\"capacityNum\":\"3\"}]}", DecorateCapacity.class));
            extras.putString("busOppNum", "B100");
        } else if (path.equals("ViewEvaluationActivity")) {
            // the visit records' "view evaluation"
            extras.putString("appointId", "A1");
            extras.putString("storeName", "门店");
            extras.putString("employeeName", "张三");
            extras.putString("employeePhone", "13800000000");
            extras.putString("visitTime", "2026-12-15 10:00");
            extras.putString("clientType", "1");
        } else if (path.equals("CreatAppointAndModifyAppointActivity")) {
            // the visit records' create button
            extras.putBoolean("type", true);
            extras.putString("busOppNum", "B100");
            extras.putString("owner_name", "张三");
            extras.putString("owner_phone", "13800000000");
        }
        return extras;
    }

    private static void openEveryScreenRoute(Application app, Map<?, ?> routes, List<String> failed) throws Exception {
        int opened = 0;
        for (String map : MAPS) {
            routes.clear();
            Class.forName(RouterInit.class.getPackage().getName() + "." + map).getMethod("map").invoke(null);
            Map<String, Class<?>> screens = new TreeMap<>();
            for (Map.Entry<?, ?> route : routes.entrySet()) {
                Field activity = route.getValue().getClass().getDeclaredField("activity");
                activity.setAccessible(true);
                if (activity.get(route.getValue()) != null) {
                    screens.put((String) route.getKey(), (Class<?>) activity.get(route.getValue()));
                }
            }
            assertTrue(map + " maps no screen", !screens.isEmpty());
            for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
                StartSupport.nextStarted();
                assertTrue(screen.getKey(), ActivityRouter.open(app, screen.getKey(), callersExtras(screen.getKey())));
                Intent started = StartSupport.nextStarted();
                assertEquals(screen.getKey(), screen.getValue().getName(), started.getComponent().getClassName());
                assertNotNull(screen.getKey() + " in the manifest", app.getPackageManager().resolveActivity(started, 0));
                try {
                    // a live room's start runs the LiteAV SDK (on its native stand-in)
                    Activity shown = LiteAvScreens.open(screen.getValue().asSubclass(Activity.class), started);
                    assertEquals(screen.getValue(), shown.getClass());
                    opened++;
                } catch (Throwable e) {
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failed.add(map + " " + screen.getKey() + ": " + cause + " at " + cause.getStackTrace()[0]);
                }
            }
        }
        assertTrue(opened > 0);
    }
}
