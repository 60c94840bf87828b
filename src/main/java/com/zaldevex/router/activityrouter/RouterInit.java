package com.zaldevex.router.activityrouter;

/**
 * Registers every route map with ActivityRouter. The Application calls init() once at start.
 */
public final class RouterInit {

    public static void init() {
        ActivityRouteMap.map();
        AuthRoutes.map();
        CheckEmptySelectPersonPresenter.map();
        CollectionOrderRouteMap.map();
        CommonWebActivityRouter.map();
        CustomerActivityRouter.map();
        DecorationActivityRouter.map();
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
        OwnerUserRouter.map();
        PersonalRouter.map();
        RedBlackRouteMap.map();
        RentAvRouter.map();
        RouteTable.map();
        ScheduleActivityRouter.map();
        ServiceScoreRoutes.map();
        SignedActivityRouter.map();
        StoreRouteMap.map();
        ZraRoutes.map();
    }
}
