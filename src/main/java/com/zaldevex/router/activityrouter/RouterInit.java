package com.zaldevex.router.activityrouter;

import android.util.Log;

/**
 * Registers every route map with ActivityRouter. The Application calls init() once at start.
 * Each built map is called directly, so a map missing from the build fails the build. The maps
 * still on the left-out list (their screens are not all in this build, see the README) are
 * reached by name: one that is not there to register is skipped with a log line.
 */
public final class RouterInit {

    public static void init() {
        ActivityRouteMap.map();
        AuthRoutes.map();
        AvUiKitRouter.map();
        byName("CheckEmptySelectPersonPresenter");
        CollectionOrderRouteMap.map();
        CommonWebActivityRouter.map();
        CustomerActivityRouter.map();
        byName("DecorationActivityRouter");
        DeliveryRoutes.map();
        ExamActivityRouter.map();
        FlutterActivityRouter.map();
        HousekeeperAchievementRoutes.map();
        HousekeeperStockRouteMap.map();
        HousingAuditActivityRouter.map();
        ImActivityRouter.map();
        KeeperConfigureRoutes.map();
        LiveRoutes.map();
        LoginRoutes.map();
        MeetingModuleRouter.map();
        NorriLioRoutes.map();
        OkrRoutes.map();
        OwnerReportRouter.map();
        byName("OwnerUserRouter");
        PersonalRouter.map();
        RedBlackRouteMap.map();
        RentAvRouter.map();
        RouteTable.map();
        ScheduleActivityRouter.map();
        ServiceScoreRoutes.map();
        SignedActivityRouter.map();
        byName("StoreRouteMap");
        ZraRoutes.map();
    }

    private static void byName(String map) {
        try {
            Class.forName(RouterInit.class.getPackage().getName() + "." + map).getMethod("map").invoke(null);
        } catch (ClassNotFoundException e) {
            Log.w("RouterInit", "route map not in this build: " + map);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(map, e);
        }
    }
}
