package com.zaldevex.router.activityrouter;

/**
 * Registers every route map with ActivityRouter. The Application calls init() once at start.
 * Each map is called directly, so a map missing from the build fails the build.
 */
public final class RouterInit {

    public static void init() {
        ActivityRouteMap.map();
        AuthRoutes.map();
        AvUiKitRouter.map();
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
        ScreenNameRoutes.map();
        ServiceScoreRoutes.map();
        SignedActivityRouter.map();
        StoreRouteMap.map();
        ZraRoutes.map();
        ZsworkRoutes.map();
    }
}
