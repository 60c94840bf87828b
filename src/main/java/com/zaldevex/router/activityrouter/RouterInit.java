package com.zaldevex.router.activityrouter;

import android.util.Log;

/**
 * Registers every route map with ActivityRouter. The Application calls init() once at start.
 * The maps are reached by name: a map whose screens are not in this build (see the README's
 * left-out list) is not there to register, and the others still are.
 */
public final class RouterInit {

    private static final String[] MAPS = {
        "ActivityRouteMap", "AuthRoutes", "AvUiKitRouter", "CheckEmptySelectPersonPresenter", "CollectionOrderRouteMap",
        "CommonWebActivityRouter", "CustomerActivityRouter", "DecorationActivityRouter", "DeliveryRoutes",
        "ExamActivityRouter", "FlutterActivityRouter", "HousekeeperAchievementRoutes", "HousekeeperStockRouteMap",
        "HousingAuditActivityRouter", "ImActivityRouter", "KeeperConfigureRoutes", "LiveRoutes", "LoginRoutes",
        "MeetingModuleRouter", "NorriLioRoutes", "OkrRoutes", "OwnerReportRouter", "OwnerUserRouter",
        "PersonalRouter", "RedBlackRouteMap", "RentAvRouter", "RouteTable", "ScheduleActivityRouter",
        "ServiceScoreRoutes", "SignedActivityRouter", "StoreRouteMap", "ZraRoutes"
    };

    public static void init() {
        for (String map : MAPS) {
            try {
                Class.forName(RouterInit.class.getPackage().getName() + "." + map).getMethod("map").invoke(null);
            } catch (ClassNotFoundException e) {
                Log.w("RouterInit", "route map not in this build: " + map);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(map, e);
            }
        }
    }
}
