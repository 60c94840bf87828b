package com.zaldevex.router.activityrouter;

import com.zaldevex.android.manager.im.ImChatListActivity;
import com.gallera.im.activity.ImWebActivity;
import com.gallera.im.activity.MoreCalculatorActivity;
import com.gallera.im.activity.goodslist.GoodsListActivity;
import com.gallera.im.conversation.ConversationChatActivity;
import com.gallera.im.conversation.OwnerConversationChatActivity;
import com.gallera.im.conversation.ZryuConversationChatActivity;
import com.gallera.im.conversation.rent.RecommendHouseActivity;
import com.gallera.im.groupinfo.AddUserInGroupActivity;
import com.gallera.im.groupinfo.GroupDetailInfoActivity;
import com.gallera.im.groupinfo.GroupUserInfoActivity;
import com.gallera.im.groupinfo.HouseAddressActivity;
import com.gallera.im.imgroup.ImConversationActivity;
import com.gallera.im.imgroup.ImGroupActivity;
import com.gallera.im.imgroup.sublet.SubletImGroupActivity;
import com.gallera.im.imgroup.sublet.SubletImGroupSettingActivity;
import com.gallera.im.vr.VrCallActivity;
import com.gallera.im.vr.studyandexam.evaluate.VrEvaluateActivity;
import com.gallera.im.vr.studyandexam.startexam.StartExamActivity;
import com.gallera.im.vr.studyandexam.studyandexammain.StudyAndExamMainActivity;
import com.gallera.im.vr.studyandexam.vrstudyrecord.ChoosePracticerActivity;

/**
 * Registers the routes of the IM module.
 */
public final class ImActivityRouter {

    /**
     * Blocks run in source order when map() is called, and each brace pair scopes its own data
     * variable.
     */
    public static final void map() {{
            String SCHEME_ImWebActivity = "zaldevexCustomer://im/ImWebActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ImWebActivity,ImWebActivity.class,null,data);
    }
        {
            // The key ends in ZORecommendHouseActivity, while the class registered is
            // RecommendHouseActivity from the rent conversation package.
            String SCHEME_ZORecommendHouseActivity = "zaldevexCustomer://im/ZORecommendHouseActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ZORecommendHouseActivity,RecommendHouseActivity.class,null,data);
        }
        {
            // This key and the next two have no path. imZryuConversation, imOwnerConversation and
            // imConversation each pick a different conversation chat class.
            String SCHEME_imZryuConversation = "zaldevexCustomer://imZryuConversation";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_imZryuConversation,ZryuConversationChatActivity.class,null,data);
        }
        {
            String SCHEME_imOwnerConversation = "zaldevexCustomer://imOwnerConversation";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_imOwnerConversation,OwnerConversationChatActivity.class,null,data);
        }
        {
            String SCHEME_imConversation = "zaldevexCustomer://imConversation";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_imConversation,ConversationChatActivity.class,null,data);
        }
        {
            String SCHEME_AddUserInGroupActivity = "zaldevexCustomer://AddUserInGroupActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_AddUserInGroupActivity,AddUserInGroupActivity.class,null,data);
        }
        {
            String SCHEME_GroupUserInfoActivity = "zaldevexCustomer://GroupUserInfoActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_GroupUserInfoActivity,GroupUserInfoActivity.class,null,data);
        }
        {
            String SCHEME_HouseAddressActivity = "zaldevexCustomer://HouseAddressActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_HouseAddressActivity,HouseAddressActivity.class,null,data);
        }
        {
            // GroupDetailInfoActivity is the one group-info screen keyed under im/ rather than
            // directly after the scheme.
            String SCHEME_GroupDetailInfoActivity = "zaldevexCustomer://im/GroupDetailInfoActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_GroupDetailInfoActivity,GroupDetailInfoActivity.class,null,data);
        }
        {
            // imConversationSingleChat opens ImConversationActivity, and imConversationGroup opens
            // ImGroupActivity, both from the imgroup package.
            String SCHEME_imConversationSingleChat = "zaldevexCustomer://imConversationSingleChat";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_imConversationSingleChat,ImConversationActivity.class,null,data);
        }
        {
            String SCHEME_imConversationGroup = "zaldevexCustomer://imConversationGroup";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_imConversationGroup,ImGroupActivity.class,null,data);
        }
        {
            String SCHEME_SubletImGroupActivity = "zaldevexCustomer://SubletImGroupActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // isShowApplyVisitorCodeDialog becomes the one-element array
            // {"isShowApplyVisitorCodeDialog"} and is given to setBooleanExtra for
            // SubletImGroupActivity alone.
            data.setBooleanExtra("isShowApplyVisitorCodeDialog".split(","));
            ActivityRouter.register(SCHEME_SubletImGroupActivity,SubletImGroupActivity.class,null,data);
        }
        {
            // The VR evaluate, exam, practicer and call screens use the zrhousekeeper host.
            String SCHEME_VrEvaluateActivity = "zaldevexCustomer://zrhousekeeper/VrEvaluateActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_VrEvaluateActivity,VrEvaluateActivity.class,null,data);
        }
        {
            // This StartExamActivity is the IM module's class from the startexam package. The exam
            // router registers a different StartVrExamActivity under housekeeperexam.
            String SCHEME_StartExamActivity = "zaldevexCustomer://zrhousekeeper/StartExamActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_StartExamActivity,StartExamActivity.class,null,data);
        }
        {
            // StudyAndExamMainActivity is keyed under im/ even though it lives in the
            // vr.studyandexam package like its zrhousekeeper neighbours.
            String SCHEME_StudyAndExamMainActivity = "zaldevexCustomer://im/StudyAndExamMainActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_StudyAndExamMainActivity,StudyAndExamMainActivity.class,null,data);
        }
        {
            String SCHEME_ChoosePracticerActivity = "zaldevexCustomer://zrhousekeeper/ChoosePracticerActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_ChoosePracticerActivity,ChoosePracticerActivity.class,null,data);
        }
        {
            String SCHEME_VrCallActivity = "zaldevexCustomer://zrhousekeeper/VrCallActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // VrCallActivity registers under zrhousekeeper with no extra names.
            ActivityRouter.register(SCHEME_VrCallActivity,VrCallActivity.class,null,data);
        }
        {
            // The key ends in ChatListActivityy under the im/main path. Links must match that
            // spelling, which differs from the class name ImChatListActivity.
            String SCHEME_ChatListActivityy = "zaldevexCustomer://im/main/ChatListActivityy";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // The target class comes from the manager im package, not from the IM module packages
            // imported for the other routes.
            ActivityRouter.register(SCHEME_ChatListActivityy,ImChatListActivity.class,null,data);
        }
        {
            // SubletImGroupSettingActivity uses the same key shape as SubletImGroupActivity, with
            // the class name right after the scheme, and lists no extra names.
            String SCHEME_SubletImGroupSettingActivity = "zaldevexCustomer://SubletImGroupSettingActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_SubletImGroupSettingActivity,SubletImGroupSettingActivity.class,null,data);
        }
        {
            String SCHEME_MoreCalculatorActivity = "zaldevexCustomer://im/MoreCalculatorActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // isMetaverse is the second and last name this file passes to setBooleanExtra. No
            // route here uses setIntExtra or setLongExtra.
            data.setBooleanExtra("isMetaverse".split(","));
            ActivityRouter.register(SCHEME_MoreCalculatorActivity,MoreCalculatorActivity.class,null,data);
        }
        {
            // GoodsListActivity is the only key under the zrImModule host.
            String SCHEME_GoodsListActivity = "zaldevexCustomer://zrImModule/GoodsListActivity";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_GoodsListActivity,GoodsListActivity.class,null,data);
        }
    }
}
