package com.zaldevex.router.activityrouter;

import com.zaldevex.housekeeperstock.changetype.ChangeTypeDetailActivity;
import com.zaldevex.housekeeperstock.changetype.SearchHouseActivity;
import com.zaldevex.housekeeperstock.checkempty.CheckEmptyCancelActivity;
import com.zaldevex.housekeeperstock.checkempty.CheckEmptyCompleteActivity;
import com.zaldevex.housekeeperstock.checkempty.CheckEmptyHouseNoteActivity;
import com.zaldevex.housekeeperstock.checkempty.CheckEmptyIntroduceActivity;
import com.zaldevex.housekeeperstock.checkempty.CheckEmptyManageActivity;
import com.zaldevex.housekeeperstock.checkempty.CheckEmptyMeetingActivity;
import com.zaldevex.housekeeperstock.checkempty.CheckEmptyRecordActivity;
import com.zaldevex.housekeeperstock.checkempty.CheckEmptySelectReasonActivity;
import com.zaldevex.housekeeperstock.checkempty.CheckEmptyTripListActivity;
import com.zaldevex.housekeeperstock.checkempty.CheckEmptyUnfinishedActivity;
import com.zaldevex.housekeeperstock.checkempty.map.ResblockAroundMapActivity;
import com.zaldevex.housekeeperstock.checkempty.map.shupan.ResblockAroundMapForShupanActivity;
import com.zaldevex.housekeeperstock.describehouse.DescribeManageActivity;
import com.zaldevex.housekeeperstock.describehouse.DescribeManageStatisticActivity;
import com.zaldevex.housekeeperstock.describehouse.TodayDescribeHouseCustomerActivity;
import com.zaldevex.housekeeperstock.describehouse.TodayDescribeHouseKeeperActivity;
import com.zaldevex.housekeeperstock.describehouse.TodayDescribeHouseListActivity;
import com.zaldevex.housekeeperstock.describehouse.TodayDescribeHouseSelectActivity;
import com.zaldevex.housekeeperstock.describehouse.YesterdayDescribeHouseDetailActivity;
import com.zaldevex.housekeeperstock.describehouse.YesterdayDescribeHouseListActivity;
import com.zaldevex.housekeeperstock.housecheck.CheckHouseApplyActivity;
import com.zaldevex.housekeeperstock.housecheck.CheckHouseFeedbackActivity;
import com.zaldevex.housekeeperstock.housecheck.CheckHouseInfoActivity;
import com.zaldevex.housekeeperstock.housecheck.CheckHouseManagerActivity;
import com.zaldevex.housekeeperstock.housecheck.CheckHouseMeetingActivity;
import com.zaldevex.housekeeperstock.housecheck.CheckHouseOrderListActivity;
import com.zaldevex.housekeeperstock.housecheck.CheckHouseProblemResultActivity;
import com.zaldevex.housekeeperstock.housecheck.CheckHouseProblemSolveActivity;
import com.zaldevex.housekeeperstock.housecheck.CheckHouseRecordDetailActivity;
import com.zaldevex.housekeeperstock.housecheck.CheckHouseUpgradeProblemActivity;
import com.zaldevex.housekeeperstock.housecheck.checklist.CheckHouseListActivity;
import com.zaldevex.housekeeperstock.housecheck.checklist.end.CheckListEndActivity;
import com.zaldevex.housekeeperstock.housecheck.checklist.summary.CheckListSummaryActivity;
import com.zaldevex.housekeeperstock.houseinfo.activity.GuestWatchListActivity;
import com.zaldevex.housekeeperstock.houseinfo.activity.HouseInfoActivity;
import com.zaldevex.housekeeperstock.houseinfo.activity.HouseStockListActivity;
import com.zaldevex.housekeeperstock.houseinfo.activity.MyRentRewardListActivity;
import com.zaldevex.housekeeperstock.houseinfo.activity.PublishRewardActivity;
import com.zaldevex.housekeeperstock.houseinfo.activity.RentRewardListActivity;
import com.zaldevex.housekeeperstock.houseinfo.activity.StockAttentionDetailActivity;
import com.zaldevex.housekeeperstock.houseinfo.activity.StockListManageActivity;
import com.zaldevex.housekeeperstock.houseinfo.activity.StockManageBoardActivity;
import com.zaldevex.housekeeperstock.houseinfo.activity.StockSearchActivity;
import com.zaldevex.housekeeperstock.houseinfo.meetinghouslist.MeetingHouseList2Activity;
import com.zaldevex.housekeeperstock.houseinfo.meetinghouslist.MeetingHouseListActivity;
import com.zaldevex.housekeeperstock.houseshare.PlayBillMainActivity;
import com.zaldevex.housekeeperstock.houseshare.StatisticsActivity;
import com.zaldevex.housekeeperstock.main.stockmanage.StockStatisticsActivity;
import com.zaldevex.housekeeperstock.stopcolleting.StopCollectingDetailActivity;
import com.zaldevex.housekeeperstock.stopcolleting.StopCollectingManageActivity;

/**
 * Has no fields, and its only declared member is the static map(), so callers reach it as
 * HousekeeperStockRouteMap.map() without an instance.
 */
public final class HousekeeperStockRouteMap {

    /**
     * Runs as one straight pass with no branches or loops. Each route follows the same steps in
     * the same order: a new RouteExtras, setTransfer(null), any typed name lists, then register.
     * This way each RouteExtras is fully set up before register receives it.
     */
    public static final void map() {
        // A new RouteExtras is made for each route rather than shared, so name lists set for one
        // route never land on the object passed with another.
        RouteExtras routeExtras = new RouteExtras();
        routeExtras.setTransfer(null);
        // The host segment groups routes by module. Most routes here sit under keeperStockModule,
        // and the rest under rackOnOff, housekeepermanagement, zrAppointManagerModule or
        // housekeepermeeting, so a caller must use the host written with each route, not assume
        // keeperStockModule.
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckEmptyIntroduce", CheckEmptyIntroduceActivity.class, null, routeExtras);
        RouteExtras routeExtras2 = new RouteExtras();
        routeExtras2.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckEmptyManage", CheckEmptyManageActivity.class, null, routeExtras2);
        RouteExtras routeExtras3 = new RouteExtras();
        routeExtras3.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckEmptyMeetingActivity", CheckEmptyMeetingActivity.class, null, routeExtras3);
        RouteExtras routeExtras4 = new RouteExtras();
        routeExtras4.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckEmptySelectReason", CheckEmptySelectReasonActivity.class, null, routeExtras4);
        RouteExtras routeExtras5 = new RouteExtras();
        routeExtras5.setTransfer(null);
        // split(",") turns the comma list into an array of names, here [queryType, viewOrgType],
        // which goes to setIntExtra as this route's int names. split does not trim, so a space
        // after a comma would become part of the next name.
        routeExtras5.setIntExtra("queryType,viewOrgType".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/DescribeManageActivity", DescribeManageActivity.class, null, routeExtras5);
        RouteExtras routeExtras6 = new RouteExtras();
        routeExtras6.setTransfer(null);
        routeExtras6.setIntExtra("viewOrgType".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/DescribeManageStatisticActivity", DescribeManageStatisticActivity.class, null, routeExtras6);
        RouteExtras routeExtras7 = new RouteExtras();
        routeExtras7.setTransfer(null);
        // A single name with no comma splits to a one-element array, here [invNo]. The same invNo
        // int list recurs on several describe-house and check-house routes below.
        routeExtras7.setIntExtra("invNo".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/TodayDescribeHouseCustomerActivity", TodayDescribeHouseCustomerActivity.class, null, routeExtras7);
        RouteExtras routeExtras8 = new RouteExtras();
        routeExtras8.setTransfer(null);
        routeExtras8.setIntExtra("invNo".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/TodayDescribeHouseKeeperActivity", TodayDescribeHouseKeeperActivity.class, null, routeExtras8);
        RouteExtras routeExtras9 = new RouteExtras();
        routeExtras9.setTransfer(null);
        // Routes that call nothing beyond setTransfer(null), like this one, still pass their own
        // RouteExtras to register rather than null.
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/TodayDescribeHouseListActivity", TodayDescribeHouseListActivity.class, null, routeExtras9);
        RouteExtras routeExtras10 = new RouteExtras();
        routeExtras10.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/TodayDescribeHouseSelectActivity", TodayDescribeHouseSelectActivity.class, null, routeExtras10);
        RouteExtras routeExtras11 = new RouteExtras();
        routeExtras11.setTransfer(null);
        routeExtras11.setIntExtra("invNo".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/YesterdayDescribeHouseDetailActivity", YesterdayDescribeHouseDetailActivity.class, null, routeExtras11);
        RouteExtras routeExtras12 = new RouteExtras();
        routeExtras12.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/YesterdayDescribeHouseListActivity", YesterdayDescribeHouseListActivity.class, null, routeExtras12);
        RouteExtras routeExtras13 = new RouteExtras();
        routeExtras13.setTransfer(null);
        // This route gets two typed lists on the same RouteExtras: days as its one int name, and
        // isAll and isUserGroup as boolean names set on the next line.
        routeExtras13.setIntExtra("days".split(","));
        routeExtras13.setBooleanExtra("isAll,isUserGroup".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/GuestWatchListActivity", GuestWatchListActivity.class, null, routeExtras13);
        RouteExtras routeExtras14 = new RouteExtras();
        routeExtras14.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/StockListManageActivity", StockListManageActivity.class, null, routeExtras14);
        RouteExtras routeExtras15 = new RouteExtras();
        routeExtras15.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/StockManageBoardActivity", StockManageBoardActivity.class, null, routeExtras15);
        RouteExtras routeExtras16 = new RouteExtras();
        routeExtras16.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/StockSearchActivity", StockSearchActivity.class, null, routeExtras16);
        RouteExtras routeExtras17 = new RouteExtras();
        routeExtras17.setTransfer(null);
        // The path segment StockStatisticsView differs from the class name
        // StockStatisticsActivity. The string passed to register, not the class name, is the
        // route's URI, so links must use this path.
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/StockStatisticsView", StockStatisticsActivity.class, null, routeExtras17);
        RouteExtras routeExtras18 = new RouteExtras();
        routeExtras18.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckHouseMeetingActivity", CheckHouseMeetingActivity.class, null, routeExtras18);
        RouteExtras routeExtras19 = new RouteExtras();
        routeExtras19.setTransfer(null);
        // Uses host rackOnOff with a two-level path. The path wholeRentPage names a page rather
        // than the Activity it opens, SearchHouseActivity.
        ActivityRouter.register("zaldevexCustomer://rackOnOff/HouseChangeApply/wholeRentPage", SearchHouseActivity.class, null, routeExtras19);
        RouteExtras routeExtras20 = new RouteExtras();
        routeExtras20.setTransfer(null);
        // A caller must use the path wholeRentDetialPage character for character as registered
        // here; it opens ChangeTypeDetailActivity.
        ActivityRouter.register("zaldevexCustomer://rackOnOff/HouseChangeApply/wholeRentDetialPage", ChangeTypeDetailActivity.class, null, routeExtras20);
        RouteExtras routeExtras21 = new RouteExtras();
        routeExtras21.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/RentRewardListActivity", RentRewardListActivity.class, null, routeExtras21);
        RouteExtras routeExtras22 = new RouteExtras();
        routeExtras22.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/MyRentRewardListActivity", MyRentRewardListActivity.class, null, routeExtras22);
        RouteExtras routeExtras23 = new RouteExtras();
        routeExtras23.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/PublishRewardActivity", PublishRewardActivity.class, null, routeExtras23);
        RouteExtras routeExtras24 = new RouteExtras();
        routeExtras24.setTransfer(null);
        // The registered path StockAttentionDetailActitiy is not the class name
        // StockAttentionDetailActivity, so links must match this string exactly as written.
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/StockAttentionDetailActitiy", StockAttentionDetailActivity.class, null, routeExtras24);
        RouteExtras routeExtras25 = new RouteExtras();
        routeExtras25.setTransfer(null);
        // One string splits into three int names: trusteeshipModes, maxDzVacancy and minDzVacancy.
        routeExtras25.setIntExtra("trusteeshipModes,maxDzVacancy,minDzVacancy".split(","));
        routeExtras25.setBooleanExtra("isOffShelves,isWaitRent".split(","));
        // Registered under host housekeepermanagement with path HouseStockActivity, it opens
        // HouseStockListActivity, which takes the int names above plus the boolean names
        // isOffShelves and isWaitRent.
        ActivityRouter.register("zaldevexCustomer://housekeepermanagement/HouseStockActivity", HouseStockListActivity.class, null, routeExtras25);
        RouteExtras routeExtras26 = new RouteExtras();
        routeExtras26.setTransfer(null);
        // The houseDetail route under zrAppointManagerModule opens HouseInfoActivity with three
        // int names: invId, invNo and scene.
        routeExtras26.setIntExtra("invId,invNo,scene".split(","));
        ActivityRouter.register("zaldevexCustomer://zrAppointManagerModule/houseDetail", HouseInfoActivity.class, null, routeExtras26);
        RouteExtras routeExtras27 = new RouteExtras();
        routeExtras27.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeepermeeting/MeetingHouseListActivity", MeetingHouseListActivity.class, null, routeExtras27);
        RouteExtras routeExtras28 = new RouteExtras();
        routeExtras28.setTransfer(null);
        // This path differs from the previous one only by the trailing 2, yet it opens a distinct
        // class, MeetingHouseList2Activity.
        ActivityRouter.register("zaldevexCustomer://housekeepermeeting/MeetingHouseListActivity2", MeetingHouseList2Activity.class, null, routeExtras28);
        RouteExtras routeExtras29 = new RouteExtras();
        routeExtras29.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/PlayBillMainActivity", PlayBillMainActivity.class, null, routeExtras29);
        RouteExtras routeExtras30 = new RouteExtras();
        routeExtras30.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/StatisticsActivity", StatisticsActivity.class, null, routeExtras30);
        RouteExtras routeExtras31 = new RouteExtras();
        routeExtras31.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeepermanagement/StopCollectingDetailActivity", StopCollectingDetailActivity.class, null, routeExtras31);
        RouteExtras routeExtras32 = new RouteExtras();
        routeExtras32.setTransfer(null);
        // The path StopCollectingActivity opens StopCollectingManageActivity, so the path and
        // class name differ here as well.
        ActivityRouter.register("zaldevexCustomer://housekeepermanagement/StopCollectingActivity", StopCollectingManageActivity.class, null, routeExtras32);
        RouteExtras routeExtras33 = new RouteExtras();
        routeExtras33.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckHouseApplyActivity", CheckHouseApplyActivity.class, null, routeExtras33);
        RouteExtras routeExtras34 = new RouteExtras();
        routeExtras34.setTransfer(null);
        // CheckHouseFeedbackActivity takes invNo as an int name, and on the next line
        // upgradeKeyLine as a boolean name.
        routeExtras34.setIntExtra("invNo".split(","));
        routeExtras34.setBooleanExtra("upgradeKeyLine".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckHouseFeedbackActivity", CheckHouseFeedbackActivity.class, null, routeExtras34);
        RouteExtras routeExtras35 = new RouteExtras();
        routeExtras35.setTransfer(null);
        routeExtras35.setIntExtra("invNo".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckHouseUpgradeProblemActivity", CheckHouseUpgradeProblemActivity.class, null, routeExtras35);
        RouteExtras routeExtras36 = new RouteExtras();
        routeExtras36.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckListEndActivity", CheckListEndActivity.class, null, routeExtras36);
        RouteExtras routeExtras37 = new RouteExtras();
        routeExtras37.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckListSummaryActivity", CheckListSummaryActivity.class, null, routeExtras37);
        RouteExtras routeExtras38 = new RouteExtras();
        routeExtras38.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckHouseListActivity", CheckHouseListActivity.class, null, routeExtras38);
        RouteExtras routeExtras39 = new RouteExtras();
        routeExtras39.setTransfer(null);
        // tabIndex is the only int name given to CheckHouseManagerActivity.
        routeExtras39.setIntExtra("tabIndex".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckHouseManagerActivity", CheckHouseManagerActivity.class, null, routeExtras39);
        RouteExtras routeExtras40 = new RouteExtras();
        routeExtras40.setTransfer(null);
        routeExtras40.setIntExtra("invNo".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckHouseInfoActivity", CheckHouseInfoActivity.class, null, routeExtras40);
        RouteExtras routeExtras41 = new RouteExtras();
        routeExtras41.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckHouseOrderListActivity", CheckHouseOrderListActivity.class, null, routeExtras41);
        RouteExtras routeExtras42 = new RouteExtras();
        routeExtras42.setTransfer(null);
        // The problem-solve route and the problem-result route below both list actionId as their
        // one int name.
        routeExtras42.setIntExtra("actionId".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckHouseProblemSolveActivity", CheckHouseProblemSolveActivity.class, null, routeExtras42);
        RouteExtras routeExtras43 = new RouteExtras();
        routeExtras43.setTransfer(null);
        routeExtras43.setIntExtra("actionId".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckHouseProblemResultActivity", CheckHouseProblemResultActivity.class, null, routeExtras43);
        RouteExtras routeExtras44 = new RouteExtras();
        routeExtras44.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckHouseRecordDetailActivity", CheckHouseRecordDetailActivity.class, null, routeExtras44);
        RouteExtras routeExtras45 = new RouteExtras();
        routeExtras45.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckEmptyCompleteActivity", CheckEmptyCompleteActivity.class, null, routeExtras45);
        RouteExtras routeExtras46 = new RouteExtras();
        routeExtras46.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckEmptyUnfinishedActivity", CheckEmptyUnfinishedActivity.class, null, routeExtras46);
        RouteExtras routeExtras47 = new RouteExtras();
        routeExtras47.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckEmptyRecordActivity", CheckEmptyRecordActivity.class, null, routeExtras47);
        RouteExtras routeExtras48 = new RouteExtras();
        routeExtras48.setTransfer(null);
        // defaultIndex and showType are int names and the two show flags on the next line are
        // boolean names; the Shupan map route below repeats both lists.
        routeExtras48.setIntExtra("defaultIndex,showType".split(","));
        routeExtras48.setBooleanExtra("showOnlyEmptyCheckBuilding,showResblockCoordinate".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/ResblockAroundMapActivity", ResblockAroundMapActivity.class, null, routeExtras48);
        RouteExtras routeExtras49 = new RouteExtras();
        routeExtras49.setTransfer(null);
        routeExtras49.setIntExtra("defaultIndex,showType".split(","));
        // This is the only route with a long name: applyId goes to setLongExtra. Its int and
        // boolean lists match those of ResblockAroundMapActivity above.
        routeExtras49.setLongExtra("applyId".split(","));
        routeExtras49.setBooleanExtra("showOnlyEmptyCheckBuilding,showResblockCoordinate".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/ResblockAroundMapForShupanActivity", ResblockAroundMapForShupanActivity.class, null, routeExtras49);
        RouteExtras routeExtras50 = new RouteExtras();
        routeExtras50.setTransfer(null);
        // isManager is the single boolean name for the trip-list route.
        routeExtras50.setBooleanExtra("isManager".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckEmptyTripListActivity", CheckEmptyTripListActivity.class, null, routeExtras50);
        RouteExtras routeExtras51 = new RouteExtras();
        routeExtras51.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckEmptyCancelActivity", CheckEmptyCancelActivity.class, null, routeExtras51);
        RouteExtras routeExtras52 = new RouteExtras();
        routeExtras52.setTransfer(null);
        // status is the single int name for CheckEmptyHouseNoteActivity, the last route registered
        // by this method.
        routeExtras52.setIntExtra("status".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperStockModule/CheckEmptyHouseNoteActivity", CheckEmptyHouseNoteActivity.class, null, routeExtras52);
    }
}
