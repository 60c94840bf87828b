package com.zaldevex.router.activityrouter;

public final class ScheduleActivityRouter {

    public static final void map() {
        // Reassigned to a fresh RouteExtras before each route, so no two registrations share one
        // object.
        RouteExtras mRouteExtras;

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://housekeeperschedule/RankListActivity",
                com.gallera.housekeeperschedule.activity.RankListActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // "scheduleId" has no comma, so split(",") yields {"scheduleId"}, which becomes this
        // route's single int extra name.
        mRouteExtras.setIntExtra("scheduleId".split(","));                                  //设置intExtra类型的参数
        ActivityRouter.register("zaldevexCustomer://housekeeperschedule/ScheduleFinishActivity",
                com.gallera.housekeeperschedule.activity.ScheduleFinishActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://housekeeperschedule/ScheduleNineActivity",
                com.gallera.housekeeperschedule.activity.ScheduleNineActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://housekeeperschedule/ScheduleWorkersActivity",
                com.gallera.housekeeperschedule.activity.ScheduleWorkersActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        ActivityRouter.register("zaldevexCustomer://housekeeperschedule/TeamDataDetailsActivity",
                com.gallera.housekeeperschedule.activity.TeamDataDetailsActivity.class,
                null, mRouteExtras);

        mRouteExtras = new RouteExtras();
        mRouteExtras.setTransfer(null);                                                     //定义效果
        // Every target here comes from com.gallera.housekeeperschedule.activity, and every path
        // repeats the class name exactly, so the URI and the class can be matched by name.
        ActivityRouter.register("zaldevexCustomer://housekeeperschedule/TeamScheduleDetailsActivity",
                com.gallera.housekeeperschedule.activity.TeamScheduleDetailsActivity.class,
                null, mRouteExtras);

    }
}
