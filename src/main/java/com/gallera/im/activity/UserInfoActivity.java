/*
 * Shows a chat contact's profile from intent extras and offers actions on that contact. onCreate
 * parses the conversation, user-info and portrait JSON extras once, fills the views from them and
 * hides sections whose data is absent. Clicks reach onViewClicked, which opens the remark editor,
 * chat history, portrait or detail pages, dials the phone, toggles pinning through the IM client,
 * or runs a blacklist check before opening the abnormal-mark screen. An edited remark comes back
 * through onActivityResult, which updates the shown name and posts the conversation id on the
 * default EventBus.
 */
package com.gallera.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.im.BaseActivity;
import com.gallera.im.base.ImSettings;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.model.UserPortraitNew;
import com.gallera.im.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserInfoActivity extends BaseActivity {
    /**
     * Parsed from the conversation extra. It supplies the ids and role types used for pinning,
     * remarks and the portrait page.
     */
    private Conversation2 conversation;
    @BindView(11849)
    ImageView img_back;
    /**
     * Pin state shown by mIvChatTop. It starts from the isTop extra and changes only in a
     * successful setTop callback.
     */
    private boolean isTop;
    @BindView(12093)
    LinearLayout llUserInfo;
    @BindView(11381)
    Button mBtContractClient;
    @BindView(11536)
    ConstraintLayout mClUserInfo;
    @BindView(11906)
    ImageView mIvChatTop;
    @BindView(12037)
    LinearLayout mLlChatTop;
    @BindView(12052)
    LinearLayout mLlFirstChat;
    @BindView(12065)
    LinearLayout mLlMarkAbnormal;
    @BindView(12259)
    ImageView mPersonalIvSex;
    @BindView(12260)
    LinearLayout mPersonalLlChatList;
    @BindView(12261)
    LinearLayout mPersonalLlCustomerView;
    @BindView(12262)
    TextView mPersonalTvContact;
    @BindView(12263)
    TextView mPersonalTvJobInfo;
    @BindView(12264)
    TextView mPersonalTvName;
    @BindView(12841)
    TextView mTvCreateTime;
    @BindView(12842)
    TextView mTvCreateTimeTitle;
    @BindView(12896)
    TextView mTvFirstChat;
    @BindView(12979)
    TextView mTvLookDetail;
    @BindView(13026)
    TextView mTvPortraitCircle;
    @BindView(13028)
    TextView mTvPortraitPrice;
    @BindView(13030)
    TextView mTvPortraitProduct;
    @BindView(13032)
    TextView mTvPortraitVillage;
    @BindView(13101)
    TextView mTvStatus;
    @BindView(13102)
    TextView mTvStatusTitle;
    @BindView(13165)
    TextView mTvUserInfoTitle;
    @BindView(13200)
    PictureView mUserIcon;
    @BindView(13234)
    View mVUserInfoLine;
    @BindView(13301)
    View mWorkWechat;
    /**
     * Read from the user-info JSON; it decides whether the call button dials.
     */
    private String phone;
    /**
     * Taken directly from its own extra; it feeds the detail page and the blacklist check.
     */
    private String userId;
    /**
     * Views are filled from this only in onCreate; requestCustomInfo may later replace it.
     */
    private JSONObject userInfoJson;
    /**
     * Raw user-info text, kept so the chat-record page gets the same string this activity
     * received.
     */
    private String userInfoText;
    private String workWechatStatus;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.user_info_activity);
        ButterKnife.bind(this);
        // The "conversation" extra is JSON. When the extra is absent, conversation is null, and
        // the pin, remark and portrait actions return early for that case.
        this.conversation = JSON.parseObject(getIntent().getStringExtra("conversation"), Conversation2.class);
        this.userInfoText = getIntent().getStringExtra("userInfo");
        String stringExtra = getIntent().getStringExtra("customInfo");
        this.userId = getIntent().getStringExtra("userId");
        this.isTop = getIntent().getBooleanExtra("isTop", false);
        this.workWechatStatus = getIntent().getStringExtra("workWechatStatus");
        // The pin icon is set from the extra before any IM call, so it shows the caller's idea of
        // the pin state.
        this.mIvChatTop.setImageResource(this.isTop ? R.drawable.user_info_activity_drawable_2 : R.drawable.user_info_activity_drawable);
        this.img_back.setOnClickListener(view -> onBackClick(view));
        this.userInfoJson = JSON.parseObject(this.userInfoText);
        // Without parsed user info, phone stays null and the name, avatar and sex views keep their
        // layout state, so the call button later does nothing.
        if (this.userInfoJson != null) {
            this.mPersonalTvName.setText(this.userInfoJson.getString("name"));
            // An empty or missing headUrl skips loading and leaves the layout's default avatar.
            if (!TextUtils.isEmpty(this.userInfoJson.getString("headUrl"))) {
                this.mUserIcon.setImageUri(this.userInfoJson.getString("headUrl")).display();
            }
            this.phone = this.userInfoJson.getString("phone");
            String string = this.userInfoJson.getString("sex");
            // Only "M" and "F" show the sex icon; any other or missing value hides it.
            if ("M".equals(string)) {
                this.mPersonalIvSex.setImageResource(R.drawable.user_info_activity_drawable_5);
                this.mPersonalIvSex.setVisibility(View.VISIBLE);
            } else if ("F".equals(string)) {
                this.mPersonalIvSex.setVisibility(View.VISIBLE);
                this.mPersonalIvSex.setImageResource(R.drawable.user_info_activity_drawable_6);
            } else {
                this.mPersonalIvSex.setVisibility(View.GONE);
            }
        }
        // Each of the three portrait sections is toggled only by its own sub-object. When the
        // customInfo extra is absent or parses to null, none of these visibilities change and the
        // layout defaults stand.
        if (stringExtra != null) {
            UserPortraitNew userPortraitNew = JSON.parseObject(stringExtra, UserPortraitNew.class);
            if (userPortraitNew != null) {
                UserPortraitNew.UserPortraitDtlV2 userPortraitDtlV2 = userPortraitNew.getUserPortraitDtlV2();
                if (userPortraitDtlV2 != null) {
                    this.llUserInfo.setVisibility(View.VISIBLE);
                    // Empty portrait fields fall back to the placeholder 未知: an empty product type
                    // shows 未知, while a filled one shows its own value.
                    this.mTvPortraitCircle.setText(TextUtils.isEmpty(userPortraitDtlV2.getPreferBizCircle()) ? "未知" : userPortraitDtlV2.getPreferBizCircle());
                    this.mTvPortraitPrice.setText(TextUtils.isEmpty(userPortraitDtlV2.getHeartPrice()) ? "未知" : userPortraitDtlV2.getHeartPrice());
                    this.mTvPortraitVillage.setText(TextUtils.isEmpty(userPortraitDtlV2.getPreferResblock()) ? "未知" : userPortraitDtlV2.getPreferResblock());
                    TextView textView = this.mTvPortraitProduct;
                    String str = "未知";
                    if (!TextUtils.isEmpty(userPortraitDtlV2.getProductType())) {
                        str = userPortraitDtlV2.getProductType();
                    }
                    textView.setText(str);
                } else {
                    this.llUserInfo.setVisibility(View.GONE);
                }
                if (userPortraitNew.getDialog() != null) {
                    this.mLlFirstChat.setVisibility(View.VISIBLE);
                    // The first-dialog date is appended as-is after a fixed label and a space.
                    this.mTvFirstChat.setText("首次聊天 " + userPortraitNew.getDialog().getFirstDialogDate());
                } else {
                    this.mLlFirstChat.setVisibility(View.GONE);
                }
                if (userPortraitNew.getoUser() != null) {
                    this.mClUserInfo.setVisibility(View.VISIBLE);
                    this.mTvCreateTime.setText(userPortraitNew.getoUser().getCreateDate());
                    this.mTvStatus.setText(userPortraitNew.getoUser().getStatus());
                } else {
                    this.mClUserInfo.setVisibility(View.GONE);
                }
            }
        }
        // Only the statuses "1" and "2" show the badge, each with its own background; any other
        // value, including a missing extra, hides it.
        if ("1".equals(this.workWechatStatus)) {
            this.mWorkWechat.setVisibility(View.VISIBLE);
            this.mWorkWechat.setBackgroundResource(R.drawable.user_info_activity_drawable_4);
        } else if ("2".equals(this.workWechatStatus)) {
            this.mWorkWechat.setVisibility(View.VISIBLE);
            this.mWorkWechat.setBackgroundResource(R.drawable.user_info_activity_drawable_3);
        } else {
            this.mWorkWechat.setVisibility(View.GONE);
        }
    }

    /**
     * Finishes the activity, then reports the tap to the Sensors analytics helper.
     */
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Requests the opposite of the current pin state for this conversation. Until the callback
     * arrives, isTop and the icon stay as they were, and a failure leaves them untouched with only
     * a toast. For example, with isTop false the call is setTop(true, ...), and success switches
     * the icon to the pinned drawable.
     */
    private void toggleTop() {
        if (this.conversation == null) {
            return;
        }
        IM im = IM.getInstance();
        final boolean top = !this.isTop;
        im.setTop(top, im.getAccount(), this.conversation.getMsgSenderType(), this.conversation.getConversationId(), this.conversation.getToUserRoleType(), new GenericResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                // Assigns the requested value, so overlapping requests for the same state agree.
                UserInfoActivity.this.isTop = top;
                ToastUtil.showToast(UserInfoActivity.this.isTop ? "置顶成功" : "取消置顶成功");
                UserInfoActivity.this.mIvChatTop.setImageResource(UserInfoActivity.this.isTop ? R.drawable.user_info_activity_drawable_2 : R.drawable.user_info_activity_drawable);
            }

            @Override
            public void onFail(int i, String str, Throwable th) {
                ToastUtil.showToast("置顶失败");
            }
        });
    }

    /**
     * Dispatches by view id. The remark and portrait branches need the parsed conversation and
     * return without it, while the other branches work from the raw extras and fields.
     */
    @OnClick({12263, 12260, 12261, 12262, 12037, 11381, 12979, 12065})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.personal_tv_job_info) {
            if (this.conversation == null) {
                return;
            }
            // Started with request code 1202, so the edited remark is handled in onActivityResult.
            Intent intent = new Intent(this.context, ChangeRemarkActivity.class);
            intent.putExtra("name", this.mPersonalTvName.getText().toString());
            intent.putExtra("phone", this.phone);
            intent.putExtra("friendId", this.conversation.getConversationId());
            intent.putExtra("friendUserRole", this.conversation.getToUserRoleType());
            startActivityForResult(intent, 1202);
        } else if (id == R.id.personal_ll_chat_list) {
            // Passes the original conversation extra string rather than re-serialising the parsed
            // object.
            ChatRecordActivity.startActivity(this.context, getIntent().getStringExtra("conversation"), this.userInfoText);
        } else if (id == R.id.personal_ll_customer_view) {
            if (this.conversation == null) {
                return;
            }
            Bundle bundle = new Bundle();
            String conversationId = this.conversation.getConversationId();
            // When the id contains "app_", its first four characters are dropped before it is used
            // as the uid; for example "app_1001" becomes "1001".
            if (conversationId.contains("app_")) {
                conversationId = conversationId.substring(4);
            }
            bundle.putString("uid", conversationId);
            ActivityRouter.open(this.context, "zaldevexCustomer://housekeeperRent/CustomerPortraitActivity", bundle);
        } else if (id == R.id.bt_contract_client) {
            // Dialing is skipped silently when there is no context or no phone number from the
            // user info.
            if (this.context != null && !TextUtils.isEmpty(this.phone)) {
                PhoneUtils.callPhone(this.context, this.phone);
            }
        } else if (id == R.id.ll_chat_top) {
            toggleTop();
        } else if (id == R.id.tv_look_detail) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("userId", this.userId);
            bundle2.putString("trackType", "IMgerenzhongxin");
            ActivityRouter.open(this, "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle2);
        } else if (id == R.id.ll_mark_abnormal) {
            checkBlacklist();
        }
    }

    /**
     * Sends the contact's userId and the signed-in keeper account to the blacklist check endpoint.
     * Any successful response opens MarkAbnormalActivity for this user without reading the body; a
     * failure only shows the returned message as a toast.
     */
    private void checkBlacklist() {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("userId", this.userId);
        jSONObject.put("keeperId", ImSettings.getUser_account());
        GateWayService.requestGateWayService(this, UrlConfig.webUrl + "order/blacklist/check", jSONObject, new LocalCallback<String>() {
            @Override
            public void onResult(String str) {
                super.onResult(str);
                Intent intent = new Intent(UserInfoActivity.this.context, MarkAbnormalActivity.class);
                intent.putExtra("userId", UserInfoActivity.this.userId);
                UserInfoActivity.this.startActivity(intent);
            }

            @Override
            public void onFailure(String str) {
                super.onFailure(str);
                ToastUtil.showToast(str);
            }
        });
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        // Only RESULT_OK results are handled.
        if (i2 == Activity.RESULT_OK) {
            // Request 1202 is the remark editor; an empty or missing username leaves both the name
            // and the conversation untouched.
            if (i == 1202 && intent != null) {
                String stringExtra = intent.getStringExtra("username");
                if (!TextUtils.isEmpty(stringExtra)) {
                    this.mPersonalTvName.setText(stringExtra);
                    Conversation2 conversation2 = this.conversation;
                    if (conversation2 != null && !TextUtils.isEmpty(conversation2.getConversationId())) {
                        // Posts the conversation id as a plain String event, and only when that id
                        // is non-empty.
                        EventBus.getDefault().post(this.conversation.getConversationId());
                    }
                }
            } else if (i == 1201) {
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
        // The superclass still sees every result, including those handled above.
        super.onActivityResult(i, i2, intent);
    }

    /**
     * Requires a non-null conversation, since its ids and role types are read directly. Asks the
     * IM client for this one contact's info. On success it replaces userInfoJson with the entry
     * stored under the repository key built from the conversation id and role type; that is null
     * when the map lacks the key, and no view is updated here.
     */
    public void requestCustomInfo() {
        IMConversationServer.getUnReadCount(this.conversation);
        FriendRoleInfo friendRoleInfo = new FriendRoleInfo();
        friendRoleInfo.setFriendRoleType(this.conversation.getToUserRoleType());
        friendRoleInfo.setFriendUserId(this.conversation.getConversationId());
        List<FriendRoleInfo> arrayList = new ArrayList<>();
        arrayList.add(friendRoleInfo);
        IM.getInstance().batchGetImUserInfo(new IMClientServerProxy().getCurrentUser(), this.conversation.getMsgSenderType(), arrayList, new ConversationMapCallback() {
            @Override
            public void onSuccess(Map<String, JSONObject> map, boolean z) {
                LogUtils2.e("UserInfoActivity", "batchGetImUserInfo#onSuccess:  " + JSON.toJSONString(map));
                UserInfoActivity.this.userInfoJson = map.get(UserInfoRepository.getKey(UserInfoActivity.this.conversation.getConversationId(), UserInfoActivity.this.conversation.getToUserRoleType()));
            }

            @Override
            public void onFail(int i, String str, Throwable th) {
                System.out.println("batchGetImUserInfo onFail");
                th.printStackTrace();
            }
        });
    }
}
