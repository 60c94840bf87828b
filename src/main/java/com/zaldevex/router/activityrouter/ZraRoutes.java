/*
 * Registers twenty Activity routes with ActivityRouter, each in its own brace block that builds a
 * URL, a target class and a fresh RouteExtras. None has an invoker or a transfer map, so extra
 * keys are never renamed. A few blocks declare typed extras so getType can tell int, long or
 * boolean keys apart, while every other key returns -1. The hosts are zrZhomeModule,
 * zrAgentModule, zrMainModule, homeManager, housekeeper, mainModule, ZraTheContract and zraModule.
 */
package com.zaldevex.router.activityrouter;

import com.gallera.main.MainTestActivity;
import com.gallera.main.agent.AgentAirLookFromActivity;
import com.gallera.main.agent.TeamAgentFromDetailActivity;
import com.gallera.main.agentnew.ZraMainManagerWaitingAddNewAgentNewActivity;
import com.gallera.main.agentnew.ZraMainManagerWaitingFollowInformationAgentNewActivity;
import com.gallera.main.home.HonorList.ZaldevexMessageActivity;
import com.gallera.main.home.MainUrgeTaskDetailActivity;
import com.gallera.main.home.PutOnShelfDelayActivity;
import com.gallera.main.home.RankingListActivity;
import com.gallera.main.housepriceapproval.AdjustRecordActivity;
import com.gallera.main.housepriceapproval.ApprovalActivity;
import com.gallera.main.housepriceapproval.HousePriceApprovalDetailActivity;
import com.gallera.main.housepriceapproval.HousePriceApprovalResultActivity;
import com.gallera.main.housepriceapproval.RecycleHouseActivity;
import com.gallera.main.housepriceapproval.RentRecordsActivity;
import com.gallera.main.zra.renewagency.ZraRenewAgreementDetailActivity;
import com.gallera.main.zra.thecontract.ZraCheckFollowActivity;
import com.gallera.main.zra.thecontract.ZraContractDiscountsActivity;
import com.gallera.main.zra.thecontract.ZraRecordFollowActivity;
import com.gallera.main.zra.thecontract.ZraSendTheContractActivity;

import java.util.Map;

public final class ZraRoutes {
    /**
     * Blocks run top to bottom, each registration independent of the rest; no URL repeats among
     * the twenty, so their order carries no meaning here.
     */
    public final static void map() {
        {
            Map<String, String> transfer = null;
            // The path segment testmain differs from the class name MainTestActivity, so URLs in
            // this file cannot be derived from class names.
            String url = "zaldevexCustomer://zrZhomeModule/testmain";
            // MainTestActivity is registered like any other route; nothing in this block limits it
            // to a particular build.
            Class<?> clazz = MainTestActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            // transfer stays null in every block, so RouteExtras.transfer returns each key of
            // these routes unchanged.
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            // The path AirLookAgentFromActivity orders its words differently from the class
            // AgentAirLookFromActivity; callers must use the URL exactly as written.
            String url = "zaldevexCustomer://zrAgentModule/AirLookAgentFromActivity";
            Class<?> clazz = AgentAirLookFromActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrZhomeModule/TeamAgentFromDetailActivity";
            Class<?> clazz = TeamAgentFromDetailActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            // Two typed keys on one route: getType("timeType") returns 1 (int), getType("isfirst")
            // returns 3 (boolean), and a key such as "isFirst" with a capital F returns -1 because
            // matching is exact.
            extras.setIntExtra("timeType".split(","));
            extras.setBooleanExtra("isfirst".split(","));
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            // The class sits in a HonorList package but the route is filed under zrMainModule; the
            // host does not follow the package.
            String url = "zaldevexCustomer://zrMainModule/ZaldevexMessageActivity";
            Class<?> clazz = ZaldevexMessageActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            // homeManager is used by this route alone in this file.
            String url = "zaldevexCustomer://homeManager/PutOnShelfDelayActivity";
            Class<?> clazz = PutOnShelfDelayActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            // housekeeper here and zrhousekeeper in the delivery routes are distinct host strings.
            String url = "zaldevexCustomer://housekeeper/MainUrgeTaskDetailActivity";
            Class<?> clazz = MainUrgeTaskDetailActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            // The single int key "type" makes getType("type") return 1 for this route only.
            extras.setIntExtra("type".split(","));
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            // mainModule and zrMainModule are separate hosts; this route and
            // ZraRenewAgreementDetailActivity use mainModule.
            String url = "zaldevexCustomer://mainModule/RankingListActivity";
            Class<?> clazz = RankingListActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            // Four contract routes share the ZraTheContract host, and only ZraRecordFollowActivity
            // among them declares a typed extra.
            String url = "zaldevexCustomer://ZraTheContract/ZraCheckFollowActivity";
            Class<?> clazz = ZraCheckFollowActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://ZraTheContract/ZraContractDiscountsActivity";
            Class<?> clazz = ZraContractDiscountsActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://ZraTheContract/ZraRecordFollowActivity";
            Class<?> clazz = ZraRecordFollowActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            // subjectType is int here and also on ZraRenewAgreementDetailActivity; each route owns
            // its RouteExtras, so changing the type on one leaves the other as is.
            extras.setIntExtra("subjectType".split(","));
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://ZraTheContract/ZraSendTheContractActivity";
            Class<?> clazz = ZraSendTheContractActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            // The path says UpdatePriceActivity but the class opened is AdjustRecordActivity;
            // renaming either side does not change the other.
            String url = "zaldevexCustomer://zrMainModule/UpdatePriceActivity";
            Class<?> clazz = AdjustRecordActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrMainModule/ApprovalActivity";
            // This route shares zrMainModule with UpdatePriceActivity,
            // HousePriceApprovalDetailActivity, HousePriceApprovalResultActivity,
            // RecycleHouseActivity and RentRecordsActivity.
            Class<?> clazz = ApprovalActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrMainModule/HousePriceApprovalDetailActivity";
            Class<?> clazz = HousePriceApprovalDetailActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            // orderId is a long extra, code 2 from getType; the result route below declares none,
            // so its keys all give -1.
            extras.setLongExtra("orderId".split(","));
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrMainModule/HousePriceApprovalResultActivity";
            Class<?> clazz = HousePriceApprovalResultActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrMainModule/RecycleHouseActivity";
            Class<?> clazz = RecycleHouseActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrMainModule/RentRecordsActivity";
            Class<?> clazz = RentRecordsActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            // Both zraModule routes declare statusCode as long, so getType("statusCode") returns 2
            // on each.
            String url = "zaldevexCustomer://zraModule/ZraMainManagerWaitingFollowInformationAgentNewActivity";
            Class<?> clazz = ZraMainManagerWaitingFollowInformationAgentNewActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            extras.setLongExtra("statusCode".split(","));
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zraModule/ZraMainManagerWaitingAddNewAgentNewActivity";
            // Same key and type as the route above; the two differ only in path and target class.
            Class<?> clazz = ZraMainManagerWaitingAddNewAgentNewActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            extras.setLongExtra("statusCode".split(","));
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            // The last route declares subjectType as int, so getType("subjectType") returns 1, the
            // same as on ZraRecordFollowActivity.
            String url = "zaldevexCustomer://mainModule/ZraRenewAgreementDetailActivity";
            Class<?> clazz = ZraRenewAgreementDetailActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            extras.setIntExtra("subjectType".split(","));
            ActivityRouter.register(url, clazz, invoker, extras);
        }
    }
}
