package com.zaldevex.router.activityrouter;

import com.gallera.customer.owner.AddFollowUpRecordActivity;
import com.gallera.customer.renter.MaintenanceProjectsActivity;
import com.gallera.customer.renter.SelectionOfPropertyAddressActivity;
import com.gallera.customer.renter.WarrantyReservationSuccessfulActivity;
import com.gallera.housekeeperbuilding.activity.BuildingApplyProcessActivity;
import com.gallera.housekeeperbuilding.activity.BuildingCancelActivity;
import com.gallera.housekeeperbuilding.activity.BuildingCompleteActivity;
import com.gallera.housekeeperbuilding.activity.BuildingManageSearchActivity;
import com.gallera.housekeeperbuilding.activity.RecordActivity;
import com.gallera.housekeeperbuilding.activity.RecordListActivity;
import com.gallera.housekeeperbuilding.activity.SelectBuildingActivity;
import com.gallera.housekeeperbuilding.activity.paopan.PaoPanTaskDetailActivity;
import com.gallera.housekeeperbuilding.asc.AscNarrateInfoDetailActivity;
import com.gallera.housekeeperbuilding.asc.AscNarrateResblockActivity;
import com.gallera.housekeeperbuilding.asc.CheckResBlockActivity;
import com.gallera.housekeeperbuilding.asc.MonitorSelectBuildingActivity;
import com.gallera.zra.activity.ZraEnterpriseVxBindPassActivity;
import com.gallera.zra.activity.ZraEnterpriseVxListActivity;
import com.gallera.zra.activity.ZraFollowInformationActivity;
import com.gallera.zra.activity.ZraGetPasswordActivity;
import com.gallera.zra.activity.ZraReviewResultActivity;
import com.gallera.zra.activity.ZraSelectRoleActivity;
import com.gallera.zra.activity.ZraSendSignInvitationActivity;
import com.gallera.zra.activity.ZraTakeLookActivity;
import com.gallera.zra.activity.agent.ZraAddCustomersActivity;
import com.zaldevex.android.manager.workorder.WorkOrderActivity;
import com.zaldevex.android.manager.workorder.rental.WorkOrderListDetailActivity;

/**
 * Routes that the app's screens open and no route map in the tree holds: each path ends in the
 * name of a built screen, and registers that screen. No file gives these pairings; they are the
 * paths' own class names (housekeeperbuilding, the renter repair pages, the work orders, the owner
 * follow-up and the ZRA screens).
 */
public final class ScreenNameRoutes {

    public static final void map() {
        RouteExtras extras;

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperbuilding/AscNarrateInfoDetailActivity", AscNarrateInfoDetailActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperbuilding/AscNarrateResblockActivity", AscNarrateResblockActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperbuilding/BuildingApplyProcessActivity", BuildingApplyProcessActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperbuilding/BuildingCancelActivity", BuildingCancelActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperbuilding/BuildingCompleteActivity", BuildingCompleteActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperbuilding/BuildingManageSearchActivity", BuildingManageSearchActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperbuilding/CheckResBlockActivity", CheckResBlockActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperbuilding/MonitorSelectBuildingActivity", MonitorSelectBuildingActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperbuilding/PaoPanTaskDetailActivity", PaoPanTaskDetailActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperbuilding/RecordActivity", RecordActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperbuilding/RecordListActivity", RecordListActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperbuilding/SelectBuildingActivity", SelectBuildingActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeepercustomer/MaintenanceProjectsActivity", MaintenanceProjectsActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeepercustomer/SelectionOfPropertyAddressActivity", SelectionOfPropertyAddressActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeepercustomer/WarrantyReservationSuccessfulActivity", WarrantyReservationSuccessfulActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://mainModule/WorkOrderActivity", WorkOrderActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://mainModule/WorkOrderListDetailActivity", WorkOrderListDetailActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrUserModule/AddFollowUpRecordActivity", AddFollowUpRecordActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zraModule/ZraAddCustomersActivity", ZraAddCustomersActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zraModule/ZraEnterpriseVxBindPassActivity", ZraEnterpriseVxBindPassActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zraModule/ZraEnterpriseVxListActivity", ZraEnterpriseVxListActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zraModule/ZraFollowInformationActivity", ZraFollowInformationActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zraModule/ZraGetPasswordActivity", ZraGetPasswordActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zraModule/ZraReviewResultActivity", ZraReviewResultActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zraModule/ZraSelectRoleActivity", ZraSelectRoleActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zraModule/ZraSendSignInvitationActivity", ZraSendSignInvitationActivity.class, null, extras);

        extras = new RouteExtras();
        extras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zraModule/ZraTakeLookActivity", ZraTakeLookActivity.class, null, extras);
    }
}
