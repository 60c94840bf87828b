/*
 * Shows a group chat's settings screen. It fetches group info through GroupInfoPresenter and gets
 * results back through the GroupInfoView callbacks, which fill the toggles, the delete/exit button
 * and a member grid. getGroupInfo stores owner and scene before it requests the member list, and
 * getMembersList reads owner to decide how many members to show. A background thread counts
 * members from local storage and hands the count to TitleHandler, which writes it into the title
 * on the main thread. A member listener registered in onResume and removed in onDestroy re-fetches
 * the info whenever this group's members are synced.
 */
package com.gallera.im.groupinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.util.DialogUtils;
import com.gallera.im.BaseActivity;
import com.gallera.im.base.ImSettings;
import com.gallera.im.model.GjIMMember_2019;
import com.gallera.im.util.ChatNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.DefaultGroupMemberListener;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManager;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupMemberListener;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊详情页面
 **/
public class GroupDetailInfoActivity extends BaseActivity implements View.OnClickListener,GroupInfoView{
    /**
     * These six views are looked up by hand in findView rather than bound, so they stay null until
     * findView has run.
     */
    RecyclerView memberRecycler;
    CheckBox cbShield;
    TextView tvSmartDetail;
    TextView tvConstructionLog;
    CheckBox cbTop;
    TextView tvDeleteOrExit;
    @BindView(11849)
    ImageView img_back;
    @BindView(12917)
    TextView mTvGroupOwnerChange;
    private GroupInfoPresenter presenter;
    private String groupId;
    private String userAccount;
    /**
     * Null until the first getGroupInfo callback; onClick refuses every action while it is null.
     */
    private GroupInfo groupInfo;
    List<String> memberIds = new ArrayList<>();
    GroupDetailTopAdapter memberAdapter;
    /**
     * Members shown in the grid; the adapter is built over this list and getMembersList refills
     * it.
     */
    private List<GjIMMember_2019> members = new ArrayList<>();
    private GroupMemberListener groupChangeListener;

    /**
     * Request code for the owner-change screen; onActivityResult closes this page only for this
     * code together with RESULT_OK.
     */
    private final int requestCode = 110;
    /**
     * Owner account from the last getGroupInfo. When it is empty the owner is unknown, and the
     * delete/exit and owner-change buttons stay hidden.
     */
    private String owner;
    @BindView(12943)
    TextView tv_house_title;
    @BindView(13084)
    TextView tv_select_more;
    @BindView(12987)
    TextView tv_more_group;

    /**
     * Created with the activity on the main thread, so its messages are handled on the main
     * looper, where changing the title text is allowed.
     */
    private TitleHandler titleHandler = new TitleHandler();
    /**
     * Scene from the intent; when that is absent, getGroupInfo fills it from the group info.
     * SCENE_ZX_GROUP turns on the construction log and routes the owner's delete through an
     * order-state request.
     */
    private String scene;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_detail_info_activity);
        // Binding must come before findView, which attaches listeners to img_back, tv_more_group
        // and mTvGroupOwnerChange, fields that only this binding sets.
        ButterKnife.bind(this);
        findView();
        groupId = getIntent().getStringExtra("groupId");
        scene = getIntent().getStringExtra("scene");
        userAccount = ImSettings.getUser_account();
        // Needs memberRecycler, which findView has just assigned.
        setupLayoutManager();

        presenter = new GroupInfoPresenter(this, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Info is re-fetched on every resume, so coming back from another screen shows current
        // toggles and members.
        presenter.getGroupInfo(userAccount, java.util.Arrays.asList(groupId));

        // Drop the listener from an earlier resume first, so repeated resumes never leave two
        // listeners registered.
        if (groupChangeListener != null) {
            GroupManager.instance().removeGroupChangeListener(groupChangeListener);
        }
        groupChangeListener = new DefaultGroupMemberListener() {
            @Override
            public void onSyncGroupMember(String groupId, boolean isSuccess) {
                // Sync events can name any group; only this page's group triggers a recount and a
                // re-fetch.
                if(GroupDetailInfoActivity.this.groupId != null && GroupDetailInfoActivity.this.groupId.equals(groupId)) {
                    // The recount is skipped when the title view has no binding.
                    if(GroupDetailInfoActivity.this.tv_house_title!=null){
                        loadMemberCount(GroupDetailInfoActivity.this.groupId);
                    }
                    //刷新群详情数据
                    presenter.getGroupInfo(userAccount, java.util.Arrays.asList(GroupDetailInfoActivity.this.groupId));
                }
            }
        };

        GroupManager.instance().addGroupChangeListener(groupChangeListener);
    }

    /**
     * 获取群成员数量
     *
     * @param groupId
     */
    private void loadMemberCount(String groupId) {
        // Reads the local member store off the main thread. The count comes back through
        // titleHandler because views may only be changed on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<MemberInfo> groupMember = GroupManager.instance().local().getAllMember(ImSettings.getUser_account(), groupId);
                int num = 0;
                if (groupMember != null) {
                    num = groupMember.size();
                    for (MemberInfo member : groupMember) {
                        if (member == null) {
                            continue;
                        }
                        // A robot without a sub-role is left out of the count: once such a member
                        // is seen, num becomes the list size minus one. For example, 6 stored
                        // members including one plain robot give a title count of 5.
                        if ("ROLE_ROBOT".equals(member.getUserRoleType())) {
                            if (TextUtils.isEmpty(member.getSubRoleType())) {
                                num = groupMember.size() - 1;
                            }
                        }
                    }
                }
                // sendEmptyMessage carries the count in msg.what; a null member list sends 0.
                titleHandler.sendEmptyMessage(num);
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops GroupManager from calling back into a destroyed page.
        if (groupChangeListener != null) {
            //去监听群成员
            GroupManager.instance().removeGroupChangeListener(groupChangeListener);
        }
    }

    /**
     * 设置聊天信息标题（群成员数量）的handler
     */
    private class TitleHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what holds the member count, so a count of 5 gives the title 聊天信息(5).
            tv_house_title.setText("聊天信息(" + msg.what + ")");
        }
    }

    public void findView() {
        //群成员
        memberRecycler = findViewById(R.id.member_recycler);
        //施工日志
        tvConstructionLog = findViewById(R.id.tv_construction_log);
        //智能讲房
        tvSmartDetail = findViewById(R.id.tv_smart_detail);
        //消息免打扰
        cbShield = findViewById(R.id.cb_shield);
        //置顶聊天
        cbTop = findViewById(R.id.cb_top);
        //删除/退出
        tvDeleteOrExit = findViewById(R.id.tv_delete_or_exit);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // All the other clickable views share this activity's onClick, which switches on the view
        // id.
        tv_more_group.setOnClickListener(this);
        tvConstructionLog.setOnClickListener(this);
        tvSmartDetail.setOnClickListener(this);
        cbShield.setOnClickListener(this);
        cbTop.setOnClickListener(this);
        tvDeleteOrExit.setOnClickListener(this);
        mTvGroupOwnerChange.setOnClickListener(this);

        //智能讲房隐藏
        tvSmartDetail.setVisibility(View.GONE);
    }


    private void setupLayoutManager() {
        // Five columns per row, so the 13- or 14-member caps in getMembersList fill at most three
        // rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
        memberRecycler.setLayoutManager(layoutManager);
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Every action below reads groupInfo, so until it arrives a click only retries the fetch.
        if (groupInfo == null){
            presenter.getGroupInfo(userAccount, java.util.Arrays.asList(groupId));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            //施工日志
            case R.id.tv_construction_log:
                // In the APP_SP app the log opens a native calendar screen with flag 2, and the
                // web page below is not used.
                if(IM.getInstance().getAppCode().equals("APP_SP")){
                    //跳转原生日历
                    Bundle bundle = new Bundle();
                    bundle.putString("groupId", groupId);
                    bundle.putInt("flag", 2);
                    ActivityRouter.open(this, "zaldevexCustomer://im/WorkCalendarActivity", bundle);
                    return;
                }
                String url = "";
                // Version types 1, 2 and 3 each select a host. Any other value leaves url empty,
                // and the check below then falls back to the type-1 address.
                if(ImSettings.getVersionType() == 1){
                    url = "http://tspecial.rental.example/2019/dist/construction_log/index.html?groupId=" + groupId;
                }
                if(ImSettings.getVersionType() == 2){
                    url = "http://qspecial.rental.example/2019/construction_log/index.html?groupId=" + groupId;
                }
                if(ImSettings.getVersionType() == 3){
                    url = "https://special.rental.example/2019/construction_log/index.html?groupId=" + groupId;
                }
                if(url.equals("")){
                    url = "http://tspecial.rental.example/2019/dist/construction_log/index.html?groupId=" + groupId;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("titleString", "施工日志");
                ActivityRouter.open(this , "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                break;
            //智能详情
            case R.id.tv_smart_detail:
                Bundle bundle1 = new Bundle();
                bundle1.putString("groupId", groupId);
                ActivityRouter.open(this, "zaldevexCustomer://im/SmartDetailAc", bundle1);
                break;
            //群成员更多
            case R.id.tv_more_group:
                ChatNavigator.startAddUserInGroupActivity(context, groupId, 3);
                break;
            //屏蔽消息
            case R.id.cb_shield:
                if (groupInfo != null) {
                    // The local flag is flipped first and then sent, so the request carries the
                    // new state; for example, a muted group sends false to unmute.
                    if (groupInfo.isShield()) {
                        groupInfo.setShield(false);
                        presenter.groupIdShield(userAccount, groupId, groupInfo.isShield());
                    } else {
                        groupInfo.setShield(true);
                        presenter.groupIdShield(userAccount, groupId, groupInfo.isShield());
                    }

                }
                break;
            //置顶聊天
            case R.id.cb_top:
                if (groupInfo != null) {
                    // Same pattern as muting: topGroup receives the toggled isTop value.
                    if (!groupInfo.isTop()) {
                        groupInfo.setTop(true);
                        presenter.topGroup(userAccount, groupId, groupInfo.isTop());
                    } else {
                        groupInfo.setTop(false);
                        presenter.topGroup(userAccount, groupId, groupInfo.isTop());
                    }

                }
                break;
            //删除退出群
            case R.id.tv_delete_or_exit:
                // An unknown owner means the group info did not give an owner, so no dialog is
                // offered and a failure toast is shown instead.
                if (!TextUtils.isEmpty(owner)) {
                    //群主
                    if (ImSettings.getUser_account().equals(owner)) {
                        // In SCENE_ZX_GROUP the owner does not get the delete dialog directly; the
                        // order state is requested instead, and showDeleteGroup decides from its
                        // success flag whether to offer deletion.
                        if ("SCENE_ZX_GROUP".equals(scene)) {
                            presenter.getOrderState(userAccount, groupId);
                        } else {
                            DialogUtils.create(this, "群删除提示", "删除后聊天记录无法找回，群成员解散",
                                    new DialogUtils.ClickListener() {
                                        @Override
                                        public void onCLick() {
                                            presenter.deleteGroup(userAccount, groupId);
                                        }
                                    }).show();
                        }
                    } else {
                        // A non-owner leaves by asking to remove their own account from the group.
                        DialogUtils.create(this, "群退出提示", "退出后聊天记录无法找回，确定要退出？",
                                new DialogUtils.ClickListener() {
                                    @Override
                                    public void onCLick() {
                                        presenter.reqremoveMembers(userAccount, groupId,
                                                userAccount);
                                    }
                                }).show();
                    }
                } else {
                    ToastUtil.showToast("群信息获取失败");
                }
                break;
            case R.id.tv_group_owner_change://群主变更
                Intent intent = new Intent(context, AddUserInGroupActivity.class);
                intent.putExtra("ADDORDELETE", 4);
                // groupInfo cannot be null here because of the check at the top of onClick.
                intent.putExtra("groupId", groupInfo.getGroupId());
                startActivityForResult(intent, requestCode);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for requestCode 110, the owner-change request, closes this page; every
        // other result is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        //群主变更成功后关闭页面
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            finish();

        }
    }

    @Override
    public void showDeleteGroup(boolean succ, String tip) {
        // When succ is true, this offers the same delete confirmation the owner gets outside
        // SCENE_ZX_GROUP. Otherwise deletion is refused with the given tip, or a default message
        // when tip is empty, and the dialog has only an acknowledge button.
        if (succ) {
            DialogUtils.create(this, "群删除提示", "删除后聊天记录无法找回，群成员解散",
                    new DialogUtils.ClickListener() {
                        @Override
                        public void onCLick() {
                            presenter.deleteGroup(userAccount, groupId);
                        }
                    }).show();
        } else {
            DialogUtils.newBuilder(this,"群删除提示", TextUtils.isEmpty(tip)?"房源尚在配置中，不可解散" : tip)
                    .onlyConfirmButton()
                    .setPositiveName("我知道了") // 修改确定按钮文字内容
                    .setPositiveListener(() -> {
                    })
                    .build().show();
        }
    }

    @Override
    public void getMembersList(List<GjIMMember_2019> lists) {

        if (lists != null) {
            if (lists == null || lists.size() == 0) {
                memberRecycler.setVisibility(View.GONE);
            } else {
                memberRecycler.setVisibility(View.VISIBLE);
                // Shown members are cleared only for a non-empty list; an empty list just hides
                // the grid.
                members.clear();
                //获取成员不展示机器人
                for (int i = 0; i < lists.size(); i++) {
                    GjIMMember_2019 member = lists.get(i);
                    if (member == null) {
                        continue;
                    }
                    // Robots without a sub-role are removed from lists itself, so the caller's
                    // list loses them as well. The i-- steps back so the element that shifted into
                    // slot i is checked next.
                    if ("ROLE_ROBOT".equals(member.getUserRoleType())) {
                        if (TextUtils.isEmpty(member.getSubRoleType())) {
                            //机器人成员直接从集合中删除
                            lists.remove(i);
                            i--;
                        }
                    }
                }

                // Caps the grid at 13 members for the owner and 14 for anyone else, including when
                // the owner is unknown; a longer list shows tv_more_group. For example, with 20
                // members the owner sees the first 13 plus the more button, while with 10 members
                // everything shows and the button is hidden.
                if (!TextUtils.isEmpty(owner)) {
                    if (ImSettings.getUser_account().equals(owner)) {
                        if (lists.size() > 13) {
                            tv_more_group.setVisibility(View.VISIBLE);
                            for (int i = 0; i < 13; i++) {
                                members.add(lists.get(i));
                            }
                        } else {
                            members.addAll(lists);
                            tv_more_group.setVisibility(View.GONE);
                        }

                    } else {
                        if (lists.size() > 14) {
                            tv_more_group.setVisibility(View.VISIBLE);
                            for (int i = 0; i < 14; i++) {
                                members.add(lists.get(i));
                            }
                        } else {
                            members.addAll(lists);
                            tv_more_group.setVisibility(View.GONE);
                        }
                    }

                } else {
                    if (lists.size() > 14) {
                        tv_more_group.setVisibility(View.VISIBLE);
                        for (int i = 0; i < 14; i++) {
                            members.add(lists.get(i));
                        }
                    } else {
                        members.addAll(lists);
                        tv_more_group.setVisibility(View.GONE);
                    }
                }


            }
        } else {
            memberRecycler.setVisibility(View.GONE);
        }

        // Runs for null and empty input too, so the adapter exists after the first callback.
        setAdpter();
    }

    @Override
    public void getGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        // The header count is recomputed from local storage each time info arrives.
        loadMemberCount(groupId);
        // groupInfo must be non-null here; the checkboxes mirror its mute and pin flags.
        cbShield.setChecked(groupInfo.isShield());
        cbTop.setChecked(groupInfo.isTop());

        //未传入场景时使用群信息中的场景
        if (TextUtils.isEmpty(scene)) {
            // Scene comes from the group info only when the intent gave none, so a scene from the
            // intent takes priority.
            scene = this.groupInfo.getScene();
        }

        // The construction log appears only in SCENE_ZX_GROUP, and the smart detail entry appears
        // only there and only in the APP_SP app.
        if ("SCENE_ZX_GROUP".equals(scene)) {
            if("APP_SP".equals(IM.getInstance().getAppCode())) {
                tvSmartDetail.setVisibility(View.VISIBLE);
                tvConstructionLog.setVisibility(View.VISIBLE);
            }else{
                tvSmartDetail.setVisibility(View.GONE);
                tvConstructionLog.setVisibility(View.VISIBLE);
            }
        } else {
            tvSmartDetail.setVisibility(View.GONE);
            tvConstructionLog.setVisibility(View.GONE);
        }

        // The adapter is created here if needed, before the owner branch below, so setOwner
        // reaches it on the first callback.
        setAdpter();

        owner = groupInfo.getOwner();
        if ((!TextUtils.isEmpty(owner))) {
            if (ImSettings.getUser_account().equals(owner)) {
                // The owner sees the disband button only in SCENE_ZX_GROUP, while any other member
                // always sees the leave button.
                if ("SCENE_ZX_GROUP".equals(scene)) {
                    tvDeleteOrExit.setVisibility(View.VISIBLE);
                } else {
                    tvDeleteOrExit.setVisibility(View.GONE);
                }
                tvDeleteOrExit.setText("解散该群并退出");
                if (memberAdapter != null) {//通知adapter 设置群主
                    memberAdapter.setOwner(true);
                }
            } else {
                tvDeleteOrExit.setVisibility(View.VISIBLE);
                tvDeleteOrExit.setText("删除并退出");
                if (memberAdapter != null) {//通知adapter 设置群主
                    memberAdapter.setOwner(false);
                }
            }
        } else {
            tvDeleteOrExit.setVisibility(View.GONE);
            ToastUtil.showToast("群信息获取失败");
            if (memberAdapter != null) {//通知adapter 设置群主
                memberAdapter.setOwner(false);
            }
        }
        // The member list is requested only after owner is set, because getMembersList uses owner
        // to choose the 13- or 14-member cap.
        presenter.reqGetMembersList(owner, userAccount, groupId);

        // Must follow the owner assignment above, since visibility depends on the owner just read.
        updateOwnerChangeVisibility();

    }

    /**
     * 设置群主变更按钮显示/隐藏
     * 群主显示
     */
    private void updateOwnerChangeVisibility() {
        // Only the owner gets the owner-change button; an empty owner hides it too.
        if (TextUtils.isEmpty(owner) || !ImSettings.getUser_account().equals(owner)) {
            mTvGroupOwnerChange.setVisibility(View.GONE);
        } else {
            mTvGroupOwnerChange.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void getTopInfo(boolean isSucc) {
        // The flag picks the message: true shows the pinned toast and false the unpinned toast,
        // and both are worded as success.
        if (isSucc) {
            ToastUtil.showToast("置顶成功");
        } else {
            ToastUtil.showToast("取消置顶成功");
        }
    }

    @Override
    public void getShieldInfo(boolean isSucc) {
        // Same scheme for muting: true shows the mute toast and false the unmute toast.
        if (isSucc) {
            ToastUtil.showToast("消息免打扰成功");
        } else {
            ToastUtil.showToast("取消消息免打扰成功");
        }
    }

    @Override
    public void deleteGroup() {
        if (!TextUtils.isEmpty(owner)) {
            // The result is 101 when the current account is the owner and 102 otherwise; with no
            // known owner no result is set and the page stays open.
            if (ImSettings.getUser_account().equals(owner)) {
                setResult(101);
            } else {
                setResult(102);
            }
            finish();

        }
    }

    /**
     * 设置群成员适配器
     */
    public void setAdpter() {
        // The adapter is built once over members; later calls only notifyDataSetChanged, so the
        // shown list must be updated in members before this runs.
        if (memberAdapter == null) {

            memberAdapter = new GroupDetailTopAdapter(GroupDetailInfoActivity.this, members, groupId);
            memberAdapter.setOnItemClickListener(new GroupDetailTopAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position, GjIMMember_2019 member) {
                    if (member == null) {
                        return;
                    }
                    // No robot tile opens anything, with or without a sub-role. Other members open
                    // the group user info screen with their id, role, remark name and avatar.
                    if ("ROLE_ROBOT".equals(member.getUserRoleType())) {
                        return;
                    }
                    ChatNavigator.startGroupUserInfoActivity(context, groupId, member.getUserRoleType(),
                            member.getPlatformMemberId(), ImSettings.getMsgSenderType(),
                            member.getRemarkName(), member.getAvatar());
                }
            });
            memberRecycler.setAdapter(memberAdapter);
        } else {
            memberAdapter.notifyDataSetChanged();
        }

    }
}
