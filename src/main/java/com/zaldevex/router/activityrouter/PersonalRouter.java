/*
 * Registers three personal-module URLs under the personal host. Each path equals the simple name
 * of the activity it opens, and no route passes key names.
 */
package com.zaldevex.router.activityrouter;

import com.gallera.personal.activity.HistoricalRatingActivity;
import com.gallera.personal.activity.RankGrowthActivity;
import com.gallera.personal.activity.SettingActivity;

/**
 *
 * 个人
 *
 */
public final class PersonalRouter {
  public static final void map() {
    RouteExtras extras;

    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://personal/HistoricalRatingActivity",
        HistoricalRatingActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://personal/RankGrowthActivity",
        RankGrowthActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://personal/SettingActivity",
        SettingActivity.class, null, extras);
  }
}
