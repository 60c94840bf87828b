package com.zaldevex.router.activityrouter;

/**
 * Final, with a single static method and no instance state, so it is used only as
 * CustomerActivityRouter.map().
 */
public final class CustomerActivityRouter {

    /**
     * Runs every registration top to bottom in one pass, and each URI string appears once in the
     * method. Calling map() a second time repeats every register call with freshly built
     * RouteExtras, and what happens to existing entries then is up to ActivityRouter.register.
     */
    public static final void map() {
        // One local serves all routes, but each block reassigns it to a new RouteExtras before
        // configuring it, so no two registrations are handed the same object.
        RouteExtras mRouteExtras;

        // The setters run before register in every block, so the object is fully configured by the
        // time it is passed on; a new route should keep this order and get its own new
        // RouteExtras.
        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // The third argument is null here and in every other register call of this file. Passing a
        // class literal means that renaming or moving a target Activity fails to compile here,
        // instead of leaving a stale string.
        ActivityRouter.register("zaldevexCustomer://housekeeperRent/CustomerCouponListActivity",
                com.gallera.housekeeperrent.findhouse.coupon.CouponListActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // The URI path names a page, not the class: seeHouseRecordPage goes to
        // ItineraryInfoActivity, while seeHouseDetailPage below goes to ItineraryActivity, so the
        // two must not be swapped when editing.
        ActivityRouter.register("zaldevexCustomer://zrAppointManagerModule/seeHouseRecordPage",
                com.gallera.housekeeperrent.findhouse.itinerary.ItineraryInfoActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://zrAppointManagerModule/seeHouseDetailPage",
                com.gallera.housekeeperrent.findhouse.itinerary.ItineraryActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://zrAppointManagerModule/addHousePage",
                com.gallera.housekeeperrent.findhouse.searchhouse.AddHouseActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://lookhouse/SearchHousePopActivity",
                com.gallera.housekeeperrent.findhouse.searchhouse.SearchHousePopActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // "pageFrom" contains no comma, so split(",") yields the one-element array {"pageFrom"}.
        // The comma-separated literal lets a single string declare several names at once.
        mRouteExtras.setIntExtra("pageFrom".split(","));                                    //设置intExtra类型的参数
        ActivityRouter.register("zaldevexCustomer://zrAppointManagerModule/addTakeLook",
                com.gallera.housekeeperrent.findhouse.CreateAppointmentNewActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://housekeeper/BindEnterpriseWechatActivity",
                com.gallera.housekeeperrent.findhouse.custmoterdeatil.BindEnterpriseWechatActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://housekeeper/SearchBindEnterpriseWechatActivity",
                com.gallera.housekeeperrent.findhouse.custmoterdeatil.SearchWechatCustomerActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://housekeeperRent/CustomerPortraitActivity",
                com.gallera.housekeeperrent.findhouse.customerportrait.CustomerPortraitActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://housekeeper/CustomerHighSeaListActivity",
                com.gallera.housekeeperrent.highsea.HighSeaListActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://housekeeper/AllCustomer/TeamDetailActivity",
                com.gallera.housekeeperrent.allcustomer.TeamDetailActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://housekeeper/AllCustomerActivity",
                com.gallera.housekeeperrent.allcustomer.AllCustomerActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // Both literals here lack commas, so each split gives one name: checkInType goes to
        // setIntExtra and isRoot goes to setBooleanExtra on the same RouteExtras.
        mRouteExtras.setIntExtra("checkInType".split(","));                                 //设置intExtra类型的参数
        mRouteExtras.setBooleanExtra("isRoot".split(","));                                  //设置booleanExtra类型的参数
        // The path says CustomerFindHouseListActivity but the registered class is
        // CustomerHomeActivity. The string and the class literal are independent arguments, so
        // changing one leaves the other untouched.
        ActivityRouter.register("zaldevexCustomer://housekeeper/CustomerFindHouseListActivity",
                com.gallera.housekeeperrent.customerhome.CustomerHomeActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://lookhouse/LookHouseChooseSuccessActivity",
                com.gallera.housekeeperrent.lookhouse.LookHouseChooseSuccessActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // pageFrom is also declared for the addTakeLook route. Because every route has its own
        // RouteExtras, a shared name has to be declared again on each route that uses it.
        mRouteExtras.setIntExtra("pageFrom".split(","));                                    //设置intExtra类型的参数
        mRouteExtras.setBooleanExtra("isUpdateInfo".split(","));                            //设置booleanExtra类型的参数
        ActivityRouter.register("zaldevexCustomer://zrAppointManagerModule/addDetailPage",
                com.gallera.housekeeperrent.lookhouse.SetCustomerInfoActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // This route declares only a boolean name, isSuccess; with no setIntExtra call, its
        // int-name setting stays as a new RouteExtras has it.
        mRouteExtras.setBooleanExtra("isSuccess".split(","));                               //设置booleanExtra类型的参数
        ActivityRouter.register("zaldevexCustomer://lookhouse/ScanCodeResultActivity",
                com.gallera.housekeeperrent.lookhouse.ScanCodeResultActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://lookhouse/TripCaptureActivity",
                com.gallera.housekeeperrent.lookhouse.TripCaptureActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://lookhouse/LookHouseHistoryListActivity",
                com.gallera.housekeeperrent.lookhouse.LookHouseHistoryListActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // customerDetailPage sits under the zrAppointManagerModule host even though its class
        // comes from the lookhouse package, so the host cannot be inferred from the package.
        ActivityRouter.register("zaldevexCustomer://zrAppointManagerModule/customerDetailPage",
                com.gallera.housekeeperrent.lookhouse.CustomerDetailInfoActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://lookhouse/LookHouseChooseActivity",
                com.gallera.housekeeperrent.lookhouse.LookHouseChooseActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // isConfirm is the only extra name declared for TripInfoActivity, set through
        // setBooleanExtra.
        mRouteExtras.setBooleanExtra("isConfirm".split(","));                               //设置booleanExtra类型的参数
        ActivityRouter.register("zaldevexCustomer://lookhouse/TripInfoActivity",
                com.gallera.housekeeperrent.lookhouse.TripInfoActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // The housekeepercustomer host groups the crmcustomer package screens, whose path segments
        // repeat the simple class names.
        ActivityRouter.register("zaldevexCustomer://housekeepercustomer/CustomerMoreToolActivity",
                com.gallera.housekeeperrent.crmcustomer.CustomerMoreToolActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://housekeepercustomer/FullScreenActivity",
                com.gallera.housekeeperrent.crmcustomer.FullScreenActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://housekeepercustomer/ManagementSignActivity",
                com.gallera.housekeeperrent.crmcustomer.ManagementSignActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://housekeepercustomer/OrganizationSituationDetailActivity",
                com.gallera.housekeeperrent.crmcustomer.OrganizationSituationDetailActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // The two sharepool routes map one-to-one onto classes of the same name in the sharepool
        // package.
        ActivityRouter.register("zaldevexCustomer://sharepool/SharePoolDetailActivity",
                com.gallera.housekeeperrent.sharepool.SharePoolDetailActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://sharepool/SharePoolListActivity",
                com.gallera.housekeeperrent.sharepool.SharePoolListActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://lookhouse/LookHouseVideoListActivity",
                com.gallera.housekeeperrent.lookhouse.LookHouseVideoListActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://lookhouse/RecommendHousePerShowActivity",
                com.gallera.housekeeperrent.lookhouse.RecommendHousePerShowActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // position is this route's single int extra name, since the literal has no comma to split
        // on.
        mRouteExtras.setIntExtra("position".split(","));                                    //设置intExtra类型的参数
        // The URI spells RecommondHouseReasonActivity, while the class is
        // RecommendHouseReasonActivity. The URI is its own string literal, so correcting the class
        // name does not alter it, and editing the URI changes the key this route is registered
        // under.
        ActivityRouter.register("zaldevexCustomer://lookhouse/RecommondHouseReasonActivity",
                com.gallera.housekeeperrent.lookhouse.RecommendHouseReasonActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // This route and the next sit under the lookhouse host, but both classes come from the
        // databoard package.
        ActivityRouter.register("zaldevexCustomer://lookhouse/CustomerDataBoardActivity",
                com.gallera.housekeeperrent.databoard.CustomerDataBoardActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // This is the final route. Adding a route means appending another block of the same shape
        // after it, with a new RouteExtras and a URI not already used above.
        ActivityRouter.register("zaldevexCustomer://lookhouse/CustomerRankingListActivity",
                com.gallera.housekeeperrent.databoard.CustomerRankingListActivity.class,
                null, mRouteExtras);

    }
}
