package com.zaldevex.router.activityrouter;

import android.content.Context;
import android.os.Bundle;

import com.gallera.housekeepermeeting.activity.WsTestActivity;
import com.gallera.housekeepermeeting.activity.busopp.MeetingBusOppActivity;
import com.gallera.housekeepermeeting.activity.busopp.MeetingRenewBusOppActivity;
import com.gallera.housekeepermeeting.activity.followupmatter.MeetingFollowUpMattersActivity;
import com.gallera.housekeepermeeting.activity.hothouse.LatestReleasedHouseListActivity;
import com.gallera.housekeepermeeting.activity.hothouse.MeetingActivityHotHouseActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivityAuditMeetingMainActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivityBusoppActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivityCustomerActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivityDaiKeSpotCheckActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivityHousekeepMeetingMain2Activity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivityHousekeepMeetingMainActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivityManagerMeetingMainActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivityMeetingNoteActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivityNewSignCustomerActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivityOKRActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivityObserverSelectActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivityReceiveSignShareActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivitySignShareActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivitySingInActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivitySingInListActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivityStorageHouseActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingActivityTodayMeetingNoteActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingAscNarrateResblockActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingEverydayQuestionActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingFinshActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingHireTargetActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingHistoryActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingHouseHireActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingHouseMemoryActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingKeeperHireActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingManageStartActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingModuleListActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingNoRouterActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingNoticeExpress2Activity;
import com.gallera.housekeepermeeting.activity.morning.MeetingNoticeExpressActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingShowTipsActivity;
import com.gallera.housekeepermeeting.activity.morning.MeetingWorkOrderActivity;
import com.gallera.housekeepermeeting.ui.twocode.ShowLocationCommonScanCodeActivity;
import com.gallera.housekeepermeeting.util.ActivityUtils;

/**
 *
 * 会议
 *
 */
public final class MeetingModuleRouter {
  /**
   * Routes are registered in the order written, and the same class can appear under more than one
   * URL, as MeetingActivityManagerMeetingMainActivity does here.
   */
  public static final void map() {
    // The one local is reassigned before every route, so each register call gets its own
    // RouteExtras object rather than one object changed from route to route.
    RouteExtras extras;

    extras = new RouteExtras();
    extras.setTransfer(null);
    // split(",") on a string with no comma gives a one-element array, so this passes {"isLast"} as
    // the only boolean key name.
    extras.setBooleanExtra("isLast".split(","));
    // Here the last path segment equals the class's simple name, but several routes below break
    // that pattern, so a URL cannot be derived from a class name.
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingAscNarrateResblockActivity",
        MeetingAscNarrateResblockActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/LatestReleasedHouseListActivity",
        LatestReleasedHouseListActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingActivityHotHouseActivity",
        MeetingActivityHotHouseActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingManageStartActivity",
        MeetingManageStartActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // No file holds a MeetingActivityManagerMeetingMain2Activity: the route opens the manager's
    // meeting screen without the "2".
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingActivityManagerMeetingMain2Activity",
        MeetingActivityManagerMeetingMainActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // Unlike its neighbours, this route hands its key, "position", to setIntExtra rather than
    // setBooleanExtra.
    extras.setIntExtra("position".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingActivitySingInActivity",
        MeetingActivitySingInActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // No file holds a MeetingActivitySingInList2Activity: the route opens the sign-in list
    // without the "2".
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingActivitySingInList2Activity",
        MeetingActivitySingInListActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingActivityBusoppActivity",
        MeetingActivityBusoppActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    // The path NewSignCustomerActivity drops the MeetingActivity prefix of the class it opens, so
    // links must use the shorter name.
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/NewSignCustomerActivity",
        MeetingActivityNewSignCustomerActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingModuleListActivity",
        MeetingModuleListActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingNoticeExpress2Activity",
        MeetingNoticeExpress2Activity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingActivityReceiveSignShareActivity",
        MeetingActivityReceiveSignShareActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingFinshActivity",
        MeetingFinshActivity.class, null, extras);

    // Both the path and the class carry the "2" here. The Manager and SignInList routes above send
    // their "2" paths to classes without it.
    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingActivityHousekeepMeetingMain2Activity",
        MeetingActivityHousekeepMeetingMain2Activity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // This is a second URL for MeetingActivityManagerMeetingMainActivity. The path here and
    // MeetingActivityManagerMeetingMain2Activity both open it, and neither passes any key names.
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/ManagerMeetingMainActivity",
        MeetingActivityManagerMeetingMainActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // The path adds a Router prefix that the class name lacks.
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/RouterMeetingActivityOKRActivity",
        MeetingActivityOKRActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingEverydayQuestionActivity",
        MeetingEverydayQuestionActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // The path MeetingAuditMainActivity differs from the class it opens,
    // MeetingActivityAuditMeetingMainActivity.
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingAuditMainActivity",
        MeetingActivityAuditMeetingMainActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // The path HousekeepMeetingMainActivity opens MeetingActivityHousekeepMeetingMainActivity, and
    // it is separate from the Main2 route above.
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/HousekeepMeetingMainActivity",
        MeetingActivityHousekeepMeetingMainActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingHistoryActivity",
        MeetingHistoryActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // split gives two names, {"isLast", "onMeeting"}, and both go to setBooleanExtra in one call.
    extras.setBooleanExtra("isLast,onMeeting".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingNoteActivity",
        MeetingActivityMeetingNoteActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // This splits into {"isLast", "ishousekeeper"}. The second name has a lower-case h, so it is a
    // different string from "isHousekeeper".
    extras.setBooleanExtra("isLast,ishousekeeper".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingHireTargetActivity",
        MeetingHireTargetActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingHouseHireActivity",
        MeetingHouseHireActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingHouseMemoryActivity",
        MeetingHouseMemoryActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingActivityDaiKeSpotCheckActivity",
        MeetingActivityDaiKeSpotCheckActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingWorkOrderActivity",
        MeetingWorkOrderActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    // The path again adds a Router prefix that the class name MeetingKeeperHireActivity lacks.
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/RouterMeetingKeeperHireActivity",
        MeetingKeeperHireActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    // The path SignBillsListActivity opens MeetingActivitySignShareActivity, so a search for the
    // class name will not find this URL.
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/SignBillsListActivity",
        MeetingActivitySignShareActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingNoticeExpressActivity",
        MeetingNoticeExpressActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // Only this route names "isSign" as its boolean key; the others that pass booleans all include
    // "isLast".
    extras.setBooleanExtra("isSign".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingShowTipsActivity",
        MeetingShowTipsActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingNoRouterActivity",
        MeetingNoRouterActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    // The path TodayMeetingNoteActivity opens MeetingActivityTodayMeetingNoteActivity, which is a
    // different class from the one behind MeetingNoteActivity.
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/TodayMeetingNoteActivity",
        MeetingActivityTodayMeetingNoteActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingActivityCustomerActivity",
        MeetingActivityCustomerActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetingActivityObserverSelectActivity",
        MeetingActivityObserverSelectActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setBooleanExtra("isLast".split(","));
    // The path StorageHouseActivity drops the MeetingActivity prefix of the class it opens.
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/StorageHouseActivity",
        MeetingActivityStorageHouseActivity.class, null, extras);


    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/WsTestActivity",
            WsTestActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // The paths from here to MeetFollowUpMattersActivity use a "Meet" prefix, while their classes
    // use "Meeting".
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetBusOppActivity",
            MeetingBusOppActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetRenewBusOppActivity",
            MeetingRenewBusOppActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/MeetFollowUpMattersActivity",
            MeetingFollowUpMattersActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // This route sits under the zrToolsModule host, not zrMeetingModule, even though it is
    // registered in this meeting map.
    ActivityRouter.register("zaldevexCustomer://zrToolsModule/ShowLocationCommonScanCodeActivity",
            ShowLocationCommonScanCodeActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    // With a null class and an invoker, this URL has no target activity of its own. Its extras
    // carry no key names.
    ActivityRouter.register("zaldevexCustomer://zrMeetingModule/backToMeeting",
            null, new RouteInvoker() {
              @Override
              public void invoke(Context context, Bundle data) {
                // Passes the caller's Context and the Bundle given to invoke straight to
                // ActivityUtils.backToMeeting, unchanged.
                ActivityUtils.backToMeeting(context, data);
              }
            }, extras);
  }
}
