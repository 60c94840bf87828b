package com.zaldevex.router.activityrouter;

import com.gallera.housekeeperowner.hire.activity.busoppconvertsecondpage.BusOppConvertSecondPageActivity;
import com.gallera.housekeeperowner.hire.activity.busoppconvertsecondpage.BusOppOrganConvertSecondPageActivity;

/**
 *
 * 业主模块路由
 *
 */
public final class OwnerUserRouter {
  /**
   * Registers the owner routes under the zrUserModule host. Their paths match the class names,
   * and none declares typed extras.
   */
  public static final void map() {
    RouteExtras extras;

    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://zrUserModule/BusOppConvertSecondPageActivity",
        BusOppConvertSecondPageActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://zrUserModule/BusOppOrganConvertSecondPageActivity",
        BusOppOrganConvertSecondPageActivity.class, null, extras);
  }
}
