/*
 * Shows one chat user's profile from the conversation id, role type, sender role, group id and
 * optional name passed in the intent. onCreate reads those extras, wires the buttons, then starts
 * two lookups. batchGetImUserInfo fills the name, avatar and phone, and getUserInfoByUId fills the
 * description line, the job and the company-type label. The call button reads the stored phone and
 * asks for confirmation before dialing. The chat button opens a private conversation through
 * ActivityRouter with the same ids and roles.
 */
package com.gallera.im.groupinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.BaseActivity;
import com.gallera.im.R;
import com.gallera.im.R2;
import com.gallera.im.base.ImSettings;
import com.gallera.im.imgroup.utils.RoleChecker;
import com.gallera.im.imgroup.ui.ImGroupActionDialog;
import com.gallera.im.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManager;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.UserProfile;
import com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupUserInfoActivity extends BaseActivity {

    @BindView(R2.id.img_back)
    ImageView img_back;
    @BindView(R2.id.tv_house_title)
    TextView  tv_house_title;
    @BindView(R2.id.tv_select_more)
    TextView  tv_select_more;
    @BindView(R2.id.tv_call_ta)
    TextView  tv_call_ta;
    @BindView(R2.id.tv_im_ta)
    TextView  tv_im_ta;
    @BindView(R2.id.username)
    TextView  username;
    @BindView(R2.id.sub_des)
    TextView  sub_des;
    @BindView(R2.id.sub_station)
    TextView  sub_station;
    @BindView(R2.id.sub_label)
    TextView  sub_label;
    @BindView(R2.id.user_icon)
    PictureView user_icon;

    private String TAG = "GroupUserInfoActivity";

    /**
     * conversationID
     */
    private String      conversationId = "";
    /**
     * The intent value takes priority, and the server name is used only when this is empty.
     */
    private String      name           = "";
    private String      avatarUrl      = "";
    /**
     * Filled only by the batchGetImUserInfo success path and read when the call button is tapped.
     */
    private String      phone  = "";
    private String  groupId    = "";
    /**
     * Role type of the viewed user, used in the lookup key and request and as toRole for the chat.
     */
    private String toUserRoleType = "";
    /**
     * 当前登录的对话角色
     */
    private String msgSenderType  = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_user_info_layout);
        ButterKnife.bind(this);

        // getStringExtra returns null for absent extras, which replaces the empty defaults. The
        // TextUtils.isEmpty checks later treat null and empty alike.
        groupId = getIntent().getStringExtra("groupId");
        toUserRoleType = getIntent().getStringExtra("ToUserRoleType");
        conversationId = getIntent().getStringExtra("conversationId");
        msgSenderType = getIntent().getStringExtra("msgSenderType");
        name = getIntent().getStringExtra("name");

        // Listeners read phone and the ids at click time, so the call button uses whatever phone
        // the lookup has stored by then.
        bindClickListeners();
        loadUserInfo();
        // Button colour follows the role stored in ImSettings, not the msgSenderType extra.
        // ROLE_BUSINESS gets red and any other role gets blue.
        if (ImSettings.getMsgSenderType().equals("ROLE_BUSINESS")) {
            tv_call_ta.setTextColor(ContextCompat.getColor(context, R.color.main_red));
            tv_im_ta.setTextColor(ContextCompat.getColor(context, R.color.main_red));
        } else {
            tv_call_ta.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
            tv_im_ta.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
        }
    }

    /**
     * An empty name clears the text. An empty avatar URL leaves the current image untouched.
     */
    private void updateUserView() {
        if (!TextUtils.isEmpty(name)) {
            username.setText(name);
        } else {
            username.setText("");
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            user_icon.setImageUri(avatarUrl).display();
        }
    }


    private void loadUserInfo() {


        // The request carries exactly one entry for the viewed user, with conversationId used as
        // the friend user id.
        FriendRoleInfo friendRoleInfo = new FriendRoleInfo();
        friendRoleInfo.setFriendRoleType(toUserRoleType);
        friendRoleInfo.setFriendUserId(conversationId);

        List<FriendRoleInfo> friendRoleInfos = new ArrayList<>();
        friendRoleInfos.add(friendRoleInfo);

        IMClientServerProxy clientServerProxy = new IMClientServerProxy();

        IM.getInstance().batchGetImUserInfo(
                clientServerProxy.getCurrentUser(), msgSenderType, friendRoleInfos,
                new ConversationMapCallback() {
                    @Override
                    public void onSuccess(Map<String, JSONObject> data, boolean fromCache) {
                        LogUtils2.e(TAG, "batchGetImUserInfo#onSuccess:  " + JSON.toJSONString(data));
                        // Results are keyed by user id and role through UserInfoRepository.getKey,
                        // so the lookup uses the same pair that was sent.
                        String key = UserInfoRepository.getKey(conversationId, toUserRoleType);
                        JSONObject json = data.get(key);
                        if (null != json) {
                            // Existing name and avatar values win. phone is always replaced, and
                            // it becomes null when the record has no phone.
                            if (TextUtils.isEmpty(name)) {
                                name = json.getString("name");
                            }
                            if (TextUtils.isEmpty(avatarUrl)) {
                                avatarUrl = json.getString("headUrl");
                            }
                            phone = json.getString("phone");
                        }
                        // Runs even when no record matched the key, so a name from the intent
                        // still shows.
                        updateUserView();
                    }

                    @Override
                    public void onFail(int code, String errMsg, Throwable exception) {
                        System.out.println("batchGetImUserInfo onFail");
                        exception.printStackTrace();
                        // The failure path also refreshes the view and leaves phone empty, so
                        // tapping call only shows the toast.
                        updateUserView();
                    }
                }
        );
        // Started right after the first request without using its result, and its callback touches
        // different views.
        reqGetADDMembersList(conversationId);
    }

    private void bindClickListeners() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The more button is hidden, and its listener only reports the click to analytics.
        tv_select_more.setVisibility(View.GONE);

        tv_select_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_call_ta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no phone from the lookup, a toast says the number could not be obtained and
                // no dialog opens.
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.showToast("没有获取到手机号");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                final ImGroupActionDialog dialog = new ImGroupActionDialog(context);
                dialog.show("是否要拨打电话给" + phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        PhoneUtils.callPhone(context, phone);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });

        tv_im_ta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the private chat with this user's conversation id, the current sender role
                // as fromRole and the viewed role as toRole.
                Bundle bundle = new Bundle();
                bundle.putString("conversationId", conversationId);
                bundle.putString("scene", "SCENE_PRIVATE");
                bundle.putString("fromRole", msgSenderType);
                bundle.putString("toRole", toUserRoleType);
                bundle.putString("zaldevexFlag", "ZALDEVEX_HOME_DECORATE_IM");

                ActivityRouter.open(context, "zaldevexCustomer://imConversationSingleChat", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void reqGetADDMembersList(String userId) {
        // strip the role prefix of the conversation id to get the plain user id
        String plainUserId = "";
        // The checks use contains, so an id holding one of these markers loses its first three
        // characters: ze_10086 becomes 10086. The app_ check runs second and overrides the first,
        // so app_77 becomes 77. An id with no marker sends an empty id.
        if (userId != null && (userId.contains("ze_") || userId.contains("zo_") || userId.contains("sp_"))) {
            plainUserId = userId.substring(3);
        }
        if (userId != null && userId.contains("app_")) {
            plainUserId = userId.substring(4);
        }

        GroupManager.instance().remote().getUserInfoByUId(plainUserId, "*", new GenericResultCallback<List<UserProfile>>() {
            @Override
            public void onSuccess(List<UserProfile> data) {
                // A null list ends here. An empty list throws on get(0), the catch below swallows
                // it, and the views stay as they were.
                if (data == null) {
                    return;
                }
                try {
                    UserProfile member = data.get(0);
                    // SUPPLIER users show their company name in the description line, and everyone
                    // else shows the department name.
                    if ("SUPPLIER".equals(member.getSrcSystem())) {
                        if (!TextUtils.isEmpty(member.getCompanyName())) {
                            sub_des.setText(member.getCompanyName());
                        } else {
                            sub_des.setText("");
                        }
                    } else {
                        if (!TextUtils.isEmpty(member.getDeptName())) {
                            sub_des.setText(member.getDeptName());
                        } else {
                            sub_des.setText("");
                        }
                    }


                    if ("SUPPLIER".equals(member.getSrcSystem())) {
                        // For suppliers, the job name is replaced by the result of
                        // RoleChecker.isSpZhiWu applied to the job code as text.
                        member.setJobName(RoleChecker.isSpZhiWu(member.getJobCode() + ""));
                    } else {
                        member.setJobName(member.getJobName());
                    }

                    if (!TextUtils.isEmpty(member.getCompanyType())) {
                        sub_label.setVisibility(View.VISIBLE);
                        sub_label.setText(member.getCompanyType());
                    } else {
                        sub_label.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(member.getJobName())) {
                        sub_station.setText(member.getJobName());
                        sub_station.setVisibility(View.VISIBLE);
                    } else {
                        sub_station.setText("");
                        sub_station.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg, Throwable exception) {
                // Shows the server message if there is one, otherwise the exception's message.
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastHelper.showToast(errMsg);
                } else {
                    ToastHelper.showToast(exception.getMessage());
                }
            }
        });
    }
}
