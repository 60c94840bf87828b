package com.zaldevex.router.activityrouter;

import com.gallera.exam.activity.ChooseExamListActivity;
import com.gallera.exam.activity.ChoosePartnerActivity;
import com.gallera.exam.activity.ExamDetail4ExaminerActivity;
import com.gallera.exam.activity.ExamDetailActivity;
import com.gallera.exam.activity.ExamHomeActivity;
import com.gallera.exam.activity.ExamRecordDetailActivity;
import com.gallera.exam.activity.InvalidExamActivity;
import com.gallera.exam.activity.MoreCourseActivity;
import com.gallera.exam.activity.PracticeDetailActivity;
import com.gallera.exam.activity.PracticeRecordDetailActivity;
import com.gallera.exam.activity.ScoreActivity;
import com.gallera.exam.activity.StartVrExamActivity;
import com.gallera.exam.activity.UploadVideoExamActivity;

/**
 * Registers the routes of the exam module.
 */
public final class ExamActivityRouter {

    /**
     * Every block declares its own data local, and the braces keep those declarations in separate
     * scopes. Adding a route therefore means copying a whole block rather than reusing the
     * variable.
     */
    public static final void map() {{
            String SCHEME_ChooseExamListActivity = "zaldevexCustomer://housekeeperexam/ChooseExamListActivity";
            RouteExtras data = new RouteExtras();
            // setTransfer(null) is repeated in every block; this file never sets a transfer object
            // for any exam route.
            data.setTransfer(null);
            // The third argument is the RouteInvoker slot. Exam routes leave it null and supply
            // the class instead, the reverse of the Flutter routes, which pass an invoker with a
            // null class.
            ActivityRouter.register(SCHEME_ChooseExamListActivity,ChooseExamListActivity.class,null,data);
    }
        {
            String SCHEME_ChoosePartnerActivity = "zaldevexCustomer://housekeeperexam/ChoosePartnerActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ChoosePartnerActivity,ChoosePartnerActivity.class,null,data);
        }
        {
            // ExamDetail4ExaminerActivity and ExamDetailActivity get separate keys, so a caller
            // picks one detail screen or the other by the key it uses.
            String SCHEME_ExamDetail4ExaminerActivity = "zaldevexCustomer://housekeeperexam/ExamDetail4ExaminerActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ExamDetail4ExaminerActivity,ExamDetail4ExaminerActivity.class,null,data);
        }
        {
            String SCHEME_ExamDetailActivity = "zaldevexCustomer://housekeeperexam/ExamDetailActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ExamDetailActivity,ExamDetailActivity.class,null,data);
        }
        {
            String SCHEME_ExamRecordDetailActivity = "zaldevexCustomer://housekeeperexam/ExamRecordDetailActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ExamRecordDetailActivity,ExamRecordDetailActivity.class,null,data);
        }
        {
            String SCHEME_InvalidExamActivity = "zaldevexCustomer://housekeeperexam/InvalidExamActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_InvalidExamActivity,InvalidExamActivity.class,null,data);
        }
        {
            String SCHEME_PracticeDetailActivity = "zaldevexCustomer://housekeeperexam/PracticeDetailActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_PracticeDetailActivity,PracticeDetailActivity.class,null,data);
        }
        {
            String SCHEME_PracticeRecordDetailActivity = "zaldevexCustomer://housekeeperexam/PracticeRecordDetailActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_PracticeRecordDetailActivity,PracticeRecordDetailActivity.class,null,data);
        }
        {
            // StartVrExamActivity is registered here under housekeeperexam. A different
            // StartExamActivity is registered by the IM router under the zrhousekeeper host.
            String SCHEME_StartVrExamActivity = "zaldevexCustomer://housekeeperexam/StartVrExamActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_StartVrExamActivity,StartVrExamActivity.class,null,data);
        }
        {
            String SCHEME_UploadVideoExamActivity = "zaldevexCustomer://housekeeperexam/UploadVideoExamActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_UploadVideoExamActivity,UploadVideoExamActivity.class,null,data);
        }
        {
            // ExamHomeActivity is registered near the end, and the order of register calls does
            // not follow the import order, so look routes up by key rather than by position.
            String SCHEME_ExamHomeActivity = "zaldevexCustomer://housekeeperexam/ExamHomeActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ExamHomeActivity,ExamHomeActivity.class,null,data);
        }
        {
            String SCHEME_MoreCourseActivity = "zaldevexCustomer://housekeeperexam/MoreCourseActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_MoreCourseActivity,MoreCourseActivity.class,null,data);
        }
        {
            String SCHEME_ScoreActivity = "zaldevexCustomer://housekeeperexam/ScoreActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // ScoreActivity is the last exam route. A new route goes in its own braced block
            // before the method's closing brace.
            ActivityRouter.register(SCHEME_ScoreActivity,ScoreActivity.class,null,data);
        }
    }
}
