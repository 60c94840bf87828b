/*
 * Registers four owner-report URLs under the ownerReportModule host, each sent to an activity
 * class with a fresh RouteExtras and a null invoker. Only the sceneEvaluatePrice route passes key
 * names.
 */
package com.zaldevex.router.activityrouter;

import com.gallera.housekeeperownerreport.activity.HousePriceMeasurementActivity;
import com.gallera.housekeeperownerreport.activity.detail.SceneEvaluatePriceActivity;
import com.gallera.housekeeperownerreport.activity.detail.SchemeChooseActivity;
import com.gallera.housekeeperownerreport.activity.detail.fastrentevaluateprice.FastRentEvaluatePriceActivity;

/**
 *
 * 业主报告
 *
 */
public final class OwnerReportRouter {
  public static final void map() {
    RouteExtras extras;

    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://ownerReportModule/housePriceMeasurement",
        HousePriceMeasurementActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // The path ends in "ActivityUrl" and starts with "Scene", neither of which appears in
    // FastRentEvaluatePriceActivity.
    ActivityRouter.register("zaldevexCustomer://ownerReportModule/SceneFastRentEvaluatePriceActivityUrl",
        FastRentEvaluatePriceActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // The path says "Scene" while the class says "Scheme"; links must use the path exactly as
    // written.
    ActivityRouter.register("zaldevexCustomer://ownerReportModule/SceneChoose",
        SchemeChooseActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // Splits into the two boolean names {"isExpire", "isHeart"}.
    extras.setBooleanExtra("isExpire,isHeart".split(","));
    ActivityRouter.register("zaldevexCustomer://ownerReportModule/sceneEvaluatePrice",
        SceneEvaluatePriceActivity.class, null, extras);
  }
}
