/*
 * Binds twenty deep-link strings to performance, housing, hire, checkout and chart screens through
 * ActivityRouter.register in one static map method. Most use the achievement host and a few use
 * housekeepermanagement. Each route gets a new RouteExtras with transfer set to null, and each
 * register call passes null as its third argument. Two routes open the same shell activity. Two
 * others hand one key name to a typed setter: int for currentKey and boolean for fromShupan.
 * Several path segments name a screen other than the class they open, so a link must use the route
 * string, not the class name.
 */
package com.zaldevex.router.activityrouter;

import com.norrilio.activity.CommunityIntroductionActivity;
import com.norrilio.activity.HorizontalChartActivity;
import com.norrilio.activity.HousingDetailsActivity;
import com.norrilio.activity.HousingFlowCompareActivity;
import com.norrilio.activity.UserPortraitActivity;
import com.norrilio.gain.activity.GainHireDetailActivity;
import com.norrilio.gain.activity.GainHireDetailsNewActivity;
import com.norrilio.gain.activity.HorizontalGoalAchievedThisMonthActivity;
import com.norrilio.gain.activity.OrganizationDetailsActivity;
import com.norrilio.gvm.activity.GvmRentDetailActivity;
import com.norrilio.hireperformance.HirePerformanceActivity;
import com.norrilio.hirerenewalanalysis.HireRenewalAnalysisActivity;
import com.norrilio.keeper.KeeperMainActivity;
import com.norrilio.keeper.deatillist.DetailListActivity;
import com.norrilio.manager_achievement.ManagerAchievementActivity;
import com.norrilio.manger.ManagerAchDeShellActivity;
import com.norrilio.manger.building.BuildAchDetailActivity;
import com.norrilio.manger.housing.HouseNewAchDetailActivity;
import com.norrilio.new_checkout_room.NewCheckoutRoomActivity;

public final class NorriLioRoutes {
    public static final void map() {
        RouteExtras routeExtras = new RouteExtras();
        routeExtras.setTransfer(null);
        // The path segment reads NorriLioDetailActivity, but the class opened is
        // DetailListActivity. Renaming the class leaves this route string unchanged, and the
        // reverse is also true.
        ActivityRouter.register("zaldevexCustomer://achievement/NorriLioDetailActivity", DetailListActivity.class, null, routeExtras);
        RouteExtras routeExtras2 = new RouteExtras();
        routeExtras2.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://achievement/KeeperMainActivity", KeeperMainActivity.class, null, routeExtras2);
        RouteExtras routeExtras3 = new RouteExtras();
        routeExtras3.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://achievement/ManagerAchievementActivity", ManagerAchievementActivity.class, null, routeExtras3);
        RouteExtras routeExtras4 = new RouteExtras();
        routeExtras4.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://achievement/BuildAchDetailActivity", BuildAchDetailActivity.class, null, routeExtras4);
        RouteExtras routeExtras5 = new RouteExtras();
        routeExtras5.setTransfer(null);
        // BuildNewAchDetailActivity in the path opens HouseNewAchDetailActivity from the
        // manger.housing package. The route just above opens BuildAchDetailActivity from
        // manger.building, so the Build prefix does not tell the two targets apart.
        ActivityRouter.register("zaldevexCustomer://achievement/BuildNewAchDetailActivity", HouseNewAchDetailActivity.class, null, routeExtras5);
        RouteExtras routeExtras6 = new RouteExtras();
        routeExtras6.setTransfer(null);
        // No file holds a MangerAchDeActivity: the route opens the shell screen that hosts
        // MangerAchDeFragment (the same route as ManagementShellActivity below).
        ActivityRouter.register("zaldevexCustomer://achievement/MangerAchievementDetailActivity", ManagerAchDeShellActivity.class, null, routeExtras6);
        RouteExtras routeExtras7 = new RouteExtras();
        // This is the second route to ManagerAchDeShellActivity. Both keys lead to the same class
        // but hold separate RouteExtras objects, so a typed key set on one route is not set on the
        // other.
        routeExtras7.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://achievement/ManagementShellActivity", ManagerAchDeShellActivity.class, null, routeExtras7);
        RouteExtras routeExtras8 = new RouteExtras();
        routeExtras8.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://achievement/HorizontalChartActivity", HorizontalChartActivity.class, null, routeExtras8);
        RouteExtras routeExtras9 = new RouteExtras();
        routeExtras9.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://achievement/HousingFlowCompareActivity", HousingFlowCompareActivity.class, null, routeExtras9);
        RouteExtras routeExtras10 = new RouteExtras();
        routeExtras10.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://achievement/UserPortraitActivity", UserPortraitActivity.class, null, routeExtras10);
        RouteExtras routeExtras11 = new RouteExtras();
        routeExtras11.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://achievement/OrganizationDetailsActivity", OrganizationDetailsActivity.class, null, routeExtras11);
        RouteExtras routeExtras12 = new RouteExtras();
        routeExtras12.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://achievement/GainHireDetailActivity", GainHireDetailActivity.class, null, routeExtras12);
        RouteExtras routeExtras13 = new RouteExtras();
        routeExtras13.setTransfer(null);
        // This route and the next two switch to the housekeepermanagement host, as does the
        // community introduction route near the end. The rest of the file uses achievement.
        ActivityRouter.register("zaldevexCustomer://housekeepermanagement/HireRenewalAnalysisActivity", HireRenewalAnalysisActivity.class, null, routeExtras13);
        RouteExtras routeExtras14 = new RouteExtras();
        routeExtras14.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeepermanagement/GvmRentDetailActivity", GvmRentDetailActivity.class, null, routeExtras14);
        RouteExtras routeExtras15 = new RouteExtras();
        routeExtras15.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeepermanagement/HirePerformanceActivity", HirePerformanceActivity.class, null, routeExtras15);
        RouteExtras routeExtras16 = new RouteExtras();
        routeExtras16.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://achievement/NewCheckoutRoomActivity", NewCheckoutRoomActivity.class, null, routeExtras16);
        RouteExtras routeExtras17 = new RouteExtras();
        routeExtras17.setTransfer(null);
        // currentKey is handed to setIntExtra as the one-element array {"currentKey"}, because the
        // string has no comma to split on.
        routeExtras17.setIntExtra("currentKey".split(","));
        // The path names a target-management screen but opens GainHireDetailsNewActivity, the
        // ...New sibling of the class behind the GainHireDetailActivity route above.
        ActivityRouter.register("zaldevexCustomer://achievement/TargetManagementOfNewHouseSigningActivity", GainHireDetailsNewActivity.class, null, routeExtras17);
        RouteExtras routeExtras18 = new RouteExtras();
        routeExtras18.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://achievement/HorizontalGoalAchievedThisMonthActivity", HorizontalGoalAchievedThisMonthActivity.class, null, routeExtras18);
        RouteExtras routeExtras19 = new RouteExtras();
        routeExtras19.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeepermanagement/CommunityIntroductionActivity", CommunityIntroductionActivity.class, null, routeExtras19);
        RouteExtras routeExtras20 = new RouteExtras();
        routeExtras20.setTransfer(null);
        // fromShupan is the only boolean key in this file. Splitting the comma-free string gives
        // {"fromShupan"}.
        routeExtras20.setBooleanExtra("fromShupan".split(","));
        // BuildDetailActivity in the path opens HousingDetailsActivity. That class is imported
        // from the same package as the community introduction, horizontal chart, flow compare and
        // user portrait screens.
        ActivityRouter.register("zaldevexCustomer://achievement/BuildDetailActivity", HousingDetailsActivity.class, null, routeExtras20);
    }
}
