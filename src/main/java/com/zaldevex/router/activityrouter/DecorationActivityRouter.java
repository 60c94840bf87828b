/*
 * Maps zaldevexCustomer route keys to activity classes of the decoration module by calling
 * ActivityRouter.register once per route. Each braced block builds its own RouteExtras, sets its
 * transfer to null and registers a key with a target class and a null invoker. Nothing is
 * registered until map() is called, because the class has no static initializer. The blocks then
 * run from top to bottom.
 */
package com.zaldevex.router.activityrouter;

import com.gallera.housekeeperdecoration.activity.AcceptanceResultActivity;
import com.gallera.housekeeperdecoration.activity.DecorationBigImageActivity;
import com.gallera.housekeeperdecoration.activity.acceptance.acceptancedetail.AcceptanceDetailActivity;
import com.gallera.housekeeperdecoration.activity.acceptance.acceptanceimprove.AcceptanceImproveActivity;
import com.gallera.housekeeperdecoration.activity.acceptance.addacceptance.AddAcceptanceActivity;
import com.gallera.housekeeperdecoration.activity.decorationacceptance.DecorationAcceptanceActivity;
import com.gallera.housekeeperdecoration.activity.invitation.InviteOkActivity;
import com.gallera.housekeeperdecoration.activity.invitation.PreviewInvitationActivity;

/**
 * Registers the routes of the decoration module.
 */
public final class DecorationActivityRouter {

    /**
     * Runs the blocks in source order. Each block is a separate scope, which is what lets every
     * one declare its own local named data without a clash.
     */
    public static final void map() {{
            String SCHEME_DecorationBigImageActivity = "zaldevexCustomer://zrDecoraionModule/DecorationBigImageActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // split(",") turns the comma list into the array {"parentPos", "childPos"}. This route
            // is the only one in the file that hands names to setIntExtra; the others register
            // with no extra names.
            data.setIntExtra("parentPos,childPos".split(","));
            ActivityRouter.register(SCHEME_DecorationBigImageActivity,DecorationBigImageActivity.class,null,data);
    }
        {
            // From here on the blocks repeat one pattern with a fresh RouteExtras per route, so no
            // setting from an earlier block is carried into a later registration.
            String SCHEME_DecorationAcceptanceActivity = "zaldevexCustomer://zrDecoraionModule/DecorationAcceptanceActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_DecorationAcceptanceActivity,DecorationAcceptanceActivity.class,null,data);
        }
        {
            String SCHEME_InviteOkActivity = "zaldevexCustomer://zrDecoraionModule/InviteOkActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_InviteOkActivity,InviteOkActivity.class,null,data);
        }
        {
            String SCHEME_AcceptanceImproveActivity = "zaldevexCustomer://zrDecoraionModule/AcceptanceImproveActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_AcceptanceImproveActivity,AcceptanceImproveActivity.class,null,data);
        }
        {
            String SCHEME_AcceptanceDetailActivity = "zaldevexCustomer://zrDecoraionModule/AcceptanceDetailActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_AcceptanceDetailActivity,AcceptanceDetailActivity.class,null,data);
        }
        {
            String SCHEME_AddAcceptanceActivity = "zaldevexCustomer://zrDecoraionModule/AddAcceptanceActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_AddAcceptanceActivity,AddAcceptanceActivity.class,null,data);
        }
        {
            String SCHEME_PreviewInvitationActivity = "zaldevexCustomer://zrDecoraionModule/PreviewInvitationActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_PreviewInvitationActivity,PreviewInvitationActivity.class,null,data);
        }
        {
            // Keys in this file all use the zrDecoraionModule host segment exactly as written
            // here.
            String SCHEME_AcceptanceResultActivity = "zaldevexCustomer://zrDecoraionModule/AcceptanceResultActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_AcceptanceResultActivity,AcceptanceResultActivity.class,null,data);
        }
    }
}
