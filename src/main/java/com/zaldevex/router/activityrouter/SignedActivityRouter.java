package com.zaldevex.router.activityrouter;

public final class SignedActivityRouter {

    public static final void map() {
        // One local is reused, but it is reassigned to a new RouteExtras in each block, so setter
        // calls for one route never touch another route's object.
        RouteExtras mRouteExtras;

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // The four leaseterm routes each live in their own subpackage under leaseterm.activity,
        // named after the screen.
        ActivityRouter.register("zaldevexCustomer://zrSignedModule/FollowUpRecordListActivity",
                com.gallera.housekeepersigned.leaseterm.activity.followuprecordlist.FollowUpRecordListActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://zrSignedModule/LeaseTermDetailActivity",
                com.gallera.housekeepersigned.leaseterm.activity.leasetermdetail.LeaseTermDetailActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://zrSignedModule/RentalWorkOrderListActivity",
                com.gallera.housekeepersigned.leaseterm.activity.rentalworkorderlist.RentalWorkOrderListActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://zrSignedModule/LeaseTermListActivity",
                com.gallera.housekeepersigned.leaseterm.activity.leasetermlist.LeaseTermListActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // The decorationterm routes start here. Apart from this list screen, all of them come from
        // decorationterm.activity.decorationtermdetail.
        ActivityRouter.register("zaldevexCustomer://zrSignedModule/DecorationTermListActivity",
                com.gallera.housekeepersigned.decorationterm.activity.decorationtermlist.DecorationTermListActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://zrSignedModule/CommencementDisclosureActivity",
                com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail.CommencementDisclosureActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://zrSignedModule/DecorationTermDetailActivity",
                com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail.DecorationTermDetailActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://zrSignedModule/DemolitionDisclosureActivity",
                com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail.DemolitionDisclosureActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://zrSignedModule/LatestDesignDrawingsActivity",
                com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail.LatestDesignDrawingsActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // Splitting "title,parentPos,childPos,picList" on commas gives four names in order (title,
        // parentPos, childPos, picList), all passed in a single setIntExtra call. split does not
        // trim, so a space after a comma would become part of the following name.
        mRouteExtras.setIntExtra("title,parentPos,childPos,picList".split(","));            //设置intExtra类型的参数
        // This is the last registration of the file; map() does nothing after it.
        ActivityRouter.register("zaldevexCustomer://zrSignedModule/SignedBigImageActivity",
                com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail.SignedBigImageActivity.class,
                null, mRouteExtras);

    }
}
