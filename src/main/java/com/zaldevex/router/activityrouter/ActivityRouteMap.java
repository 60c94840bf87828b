/*
 * Fills the activity router's lookup table: the one static method, map(), makes 52 calls to
 * ActivityRouter.register, each pairing a path string with the activity class that path opens.
 * Before each call, a new RouteExtras is built. Its transfer is set to null, and some routes also
 * get a list of int or boolean extra names, made by splitting a comma-separated literal. Every
 * call passes null as its third argument. The class keeps no state, and nothing runs when the
 * class loads, so these routes reach ActivityRouter only when map() is called.
 */
package com.zaldevex.router.activityrouter;

import com.gallera.management.activity.BenefitAnalysisActivity;
import com.gallera.management.activity.CommissionsAndIncentivesActivity;
import com.gallera.management.activity.CommonDetailActivity;
import com.gallera.management.activity.CommonListHorizontalActivity;
import com.gallera.management.activity.DeepDiveHireActivity;
import com.gallera.management.activity.DeepDiveRentActivity;
import com.gallera.management.activity.DemotionDetailsActivity;
import com.gallera.management.activity.DemotionDetailsHorizontalActivity;
import com.gallera.management.activity.DesignCostActivity;
import com.gallera.management.activity.HouseCollectionAnalysisActivity;
import com.gallera.management.activity.HousekeeperPerformanceActivity;
import com.gallera.management.activity.ManageK4DetailActivity;
import com.gallera.management.activity.ManagementBusinessAnalysisActivity;
import com.gallera.management.activity.ManagementCityListHorizontalActivity;
import com.gallera.management.activity.ManagementCitySelectActivity;
import com.gallera.management.activity.ManagementInventoryActivity;
import com.gallera.management.activity.ManagementKeeperSauronActivity;
import com.gallera.management.activity.ManagementLeaderSauronActivity;
import com.gallera.management.activity.ManagementMansheBusinessAnalysisActivity;
import com.gallera.management.activity.ManagementMarketSupplyAndDemandActivity;
import com.gallera.management.activity.ManagementMoreToolsActivity;
import com.gallera.management.activity.ManagementOperationManagementDetailsActivity;
import com.gallera.management.activity.ManagementOrganizationLandscapeActivity;
import com.gallera.management.activity.ManagementQuickFindActivity;
import com.gallera.management.activity.ManagementRankListActivity;
import com.gallera.management.activity.ManagementSearchActivity;
import com.gallera.management.activity.ManagementSearchResultActivity;
import com.gallera.management.activity.ManagementTeamDetailActivity;
import com.gallera.management.activity.ManagementTrendLandscapeActivity;
import com.gallera.management.activity.ManagerDesignCostActivity;
import com.gallera.management.activity.OrganizationAnalysisActivity;
import com.gallera.management.activity.OrganizationAnalysisDetailActivity;
import com.gallera.management.activity.QualityDetailsActivity;
import com.gallera.management.activity.TableDetailK4Activity;
import com.gallera.management.activity.TableDrillActivity;
import com.gallera.management.activity.TableSearchActivity;
import com.gallera.management.activity.TrafficAnalysisHorizontalActivity;
import com.gallera.management.activity.newreceiveinventory.NewReceivedBuildingDetailListVerticalActivity;
import com.gallera.management.activity.newreceiveinventory.NewReceivedInventoryActivity;
import com.gallera.management.databoard.ManagementDataBoardActivity;
import com.gallera.management.housecollect.activity.HorizontalHouseCollectActivity;
import com.gallera.management.housecollect.activity.HouseCollectActivity;
import com.gallera.management.international.InternationalManageBoardActivity;
import com.gallera.management.quality.QualityDetailActivity;
import com.gallera.management.rentcommission.RentCommissionActivity;
import com.gallera.management.roomefficiency.houseinfo.HouseInfoActivity;
import com.gallera.management.roomefficiency.roomklist.RoomListActivity;
import com.gallera.management.roomefficiency.statisticshome.OverviewActivity;
import com.gallera.management.trafficanalysis.activity.TrafficAnalysisActivity;
import com.gallera.management.trafficanalysis.activity.TrafficAnalysisDetailActivity;
import com.gallera.management.trafficanalysis.activity.TrafficAnalysisSearchActivity;
import com.gallera.management.trafficanalysis.activity.TrafficHouseAnalysisActivity;

/**
 * Has no fields and no instance methods. Its only member is the static map(), so callers use it
 * through the class name and never create an instance.
 */
public final class ActivityRouteMap {

    /**
     * Takes no arguments and returns nothing. Its whole effect is the register calls below, which
     * run one after another in source order.
     */
    public static final void map() {

        {
            // Each route sits in its own bare block, so the local name extras can be declared
            // again in every block without a clash. It also keeps one route's RouteExtras out of
            // reach of later blocks, so a setter meant for one route cannot land on a neighbouring
            // registration. Every block follows the same steps: create, set transfer, optionally
            // add name lists, register.
            RouteExtras extras = new RouteExtras();
            // Transfer is set to null explicitly on every route in this method rather than left at
            // whatever value a new RouteExtras holds.
            extras.setTransfer(null);
            // The first argument is the lookup path: the shared scheme, then the
            // housekeepermanagement host, then a last segment that here equals the class's simple
            // name. The path is a plain literal, so callers must match it character for character,
            // and renaming the class leaves the path unchanged.
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/InternationalManageBoardActivity",
                    InternationalManageBoardActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // Splitting "versionFlag" on a comma gives the one-element array {"versionFlag"}, so
            // this route declares exactly one boolean name. To add a name, append ",newName" with
            // no spaces: split does not trim, so " newName" would keep its leading space.
            extras.setBooleanExtra("versionFlag".split(","));
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/CommissionsAndIncentivesActivity",
                    CommissionsAndIncentivesActivity.class,
                    null,
                    extras);
        }

        {
            // No int or boolean name lists are set for this route; only the transfer is touched
            // before registering.
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/DeepDiveHireActivity",
                    DeepDiveHireActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/DeepDiveRentActivity",
                    DeepDiveRentActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/DemotionDetailsActivity",
                    DemotionDetailsActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/DemotionDetailsHorizontalActivity",
                    DemotionDetailsHorizontalActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // Declares the single int name position. The same name is declared again for
            // HouseCollectionAnalysisActivity further down, and the two do not interfere, because
            // each block builds its own RouteExtras.
            extras.setIntExtra("position".split(","));
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/DesignCostActivity",
                    DesignCostActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/HousekeeperPerformanceActivity",
                    HousekeeperPerformanceActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // One int name, type, taken from a one-element split.
            extras.setIntExtra("type".split(","));
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManageK4DetailActivity",
                    ManageK4DetailActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // One boolean name, isShowOkr. Int names and boolean names are set through separate
            // setters, and this route uses only the boolean one.
            extras.setBooleanExtra("isShowOkr".split(","));
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementBusinessAnalysisActivity",
                    ManagementBusinessAnalysisActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementMansheBusinessAnalysisActivity",
                    ManagementMansheBusinessAnalysisActivity.class,
                    null,
                    extras);
        }

        {
            // The next several routes up to TableDrillActivity set no name lists; each path's last
            // segment matches its class's simple name exactly.
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementMarketSupplyAndDemandActivity",
                    ManagementMarketSupplyAndDemandActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementOperationManagementDetailsActivity",
                    ManagementOperationManagementDetailsActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementOrganizationLandscapeActivity",
                    ManagementOrganizationLandscapeActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementTrendLandscapeActivity",
                    ManagementTrendLandscapeActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagerDesignCostActivity",
                    ManagerDesignCostActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/OrganizationAnalysisDetailActivity",
                    OrganizationAnalysisDetailActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/QualityDetailsActivity",
                    QualityDetailsActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/TableDetailK4Activity",
                    TableDetailK4Activity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/TableDrillActivity",
                    TableDrillActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // Splitting "requestCode,resultCode" gives the two-element array {"requestCode",
            // "resultCode"}, in the written order, so one setIntExtra call declares both. A
            // trailing comma would change nothing, because split drops trailing empty strings, but
            // a leading comma would add an empty first element.
            extras.setIntExtra("requestCode,resultCode".split(","));
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/TableSearchActivity",
                    TableSearchActivity.class,
                    null,
                    extras);
        }

        {
            // The horizontal and plain house-collect activities from the housecollect.activity
            // package get separate paths. The path shows only the simple class name, not the
            // package.
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/HorizontalHouseCollectActivity",
                    HorizontalHouseCollectActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/HouseCollectActivity",
                    HouseCollectActivity.class,
                    null,
                    extras);
        }

        {
            // ManagementDataBoardActivity comes from the databoard package rather than the
            // activity package. As with every route here, the path carries no package information.
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementDataBoardActivity",
                    ManagementDataBoardActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // Here the path's last segment, RoleQualityDetail, is not the class name. It opens
            // QualityDetailActivity from the quality package, which is a different class from
            // QualityDetailsActivity, registered earlier under its own name.
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/RoleQualityDetail",
                    QualityDetailActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementRankListActivity",
                    ManagementRankListActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // The path segment reads ManagemenSearchResultActivity while the class is
            // ManagementSearchResultActivity. Lookups must use the path exactly as written in this
            // string, not a name built from the class.
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagemenSearchResultActivity",
                    ManagementSearchResultActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // This route uses both setters. position is declared as int, and the next line splits
            // "isHire,isFromHomepage" into two boolean names. The two calls fill separate name
            // lists on the same extras.
            extras.setIntExtra("position".split(","));
            extras.setBooleanExtra("isHire,isFromHomepage".split(","));
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/HouseCollectionAnalysisActivity",
                    HouseCollectionAnalysisActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // Two int names, searchType and resultCode. resultCode is also an int name on the
            // TableSearchActivity route above, and searchType reappears on
            // TrafficAnalysisSearchActivity below.
            extras.setIntExtra("searchType,resultCode".split(","));
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementSearchActivity",
                    ManagementSearchActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementMoreToolsActivity",
                    ManagementMoreToolsActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // The literal continues onto the next line before .split, so the whole string is split
            // once into six boolean names, from isHome to isShowNewTitleIcon, in that order.
            extras.setBooleanExtra("isHome,isCanLoadMore,isHideProductAndBuild,isShowSearch,isShowCycleType,isShowNewTitleIcon"
                    .split(","));
            // This path uses the housekeeperworkorder host instead of housekeepermanagement. A
            // lookup with the other host would not match this string.
            ActivityRouter.register(
                    "zaldevexCustomer://housekeeperworkorder/ManagementTeamDetailActivity",
                    ManagementTeamDetailActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // The path ends in CommonListVerticalActivity but opens
            // NewReceivedBuildingDetailListVerticalActivity from the newreceiveinventory package.
            // No class with the path's name is imported.
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/CommonListVerticalActivity",
                    NewReceivedBuildingDetailListVerticalActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/NewReceivedInventoryActivity",
                    NewReceivedInventoryActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // Three boolean names: isHome and isCanLoadMore, which the team-detail route also
            // declares, plus mbflgHorizontalVertical.
            extras.setBooleanExtra("isHome,isCanLoadMore,mbflgHorizontalVertical".split(","));
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementCityListHorizontalActivity",
                    ManagementCityListHorizontalActivity.class,
                    null,
                    extras);
        }

        {
            // The leader and keeper Sauron activities are registered separately, here and further
            // down, each under a path matching its own class name.
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementLeaderSauronActivity",
                    ManagementLeaderSauronActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // Four boolean names: the same three as the city-list route, with isToast placed
            // first. Order follows the literal, so the split array is {"isToast", "isHome",
            // "isCanLoadMore", "mbflgHorizontalVertical"}.
            extras.setBooleanExtra("isToast,isHome,isCanLoadMore,mbflgHorizontalVertical".split(","));
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/TrafficAnalysisHorizontalActivity",
                    TrafficAnalysisHorizontalActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // The second of the two routes on the housekeeperworkorder host; all other paths in
            // this method use housekeepermanagement.
            ActivityRouter.register(
                    "zaldevexCustomer://housekeeperworkorder/CommonDetailActivity",
                    CommonDetailActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // CommonListHorizontalActivity is registered under its own name, while the matching
            // vertical path above points at a different class.
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity",
                    CommonListHorizontalActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/OrganizationAnalysisActivity",
                    OrganizationAnalysisActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementCitySelectActivity",
                    ManagementCitySelectActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // One int name, tabIndex.
            extras.setIntExtra("tabIndex".split(","));
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementQuickFindActivity",
                    ManagementQuickFindActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/BenefitAnalysisActivity",
                    BenefitAnalysisActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementKeeperSauronActivity",
                    ManagementKeeperSauronActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // One int name, defaultTab, split from a literal with no comma.
            extras.setIntExtra("defaultTab".split(","));
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/ManagementInventoryActivity",
                    ManagementInventoryActivity.class,
                    null,
                    extras);
        }

        {
            // This and the next three routes open activities from the trafficanalysis.activity
            // package. TrafficAnalysisHorizontalActivity, registered earlier, comes from the
            // general activity package instead.
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/TrafficAnalysisDetailActivity",
                    TrafficAnalysisDetailActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // One int name, searchType, the same name the ManagementSearchActivity route declares
            // alongside resultCode.
            extras.setIntExtra("searchType".split(","));
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/TrafficAnalysisSearchActivity",
                    TrafficAnalysisSearchActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/TrafficAnalysisActivity",
                    TrafficAnalysisActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/TrafficHouseAnalysisActivity",
                    TrafficHouseAnalysisActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // The path prefixes RoomEfficiency onto the segment, but the class is
            // HouseInfoActivity from the roomefficiency.houseinfo package.
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/RoomEfficiencyHouseInfoActivity",
                    HouseInfoActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // Same pattern: the RoomEfficiency prefix in the path, with RoomListActivity from the
            // roomklist package as the target.
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/RoomEfficiencyRoomListActivity",
                    RoomListActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // The path segment RoomEfficiencyOverviewActivity opens OverviewActivity from the
            // statisticshome package.
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/RoomEfficiencyOverviewActivity",
                    OverviewActivity.class,
                    null,
                    extras);
        }

        {
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(null);
            // The last registration. Once it returns, map() ends, with all 52 paths handed to
            // ActivityRouter.
            ActivityRouter.register(
                    "zaldevexCustomer://housekeepermanagement/RentCommissionActivity",
                    RentCommissionActivity.class,
                    null,
                    extras);
        }

    }
}
