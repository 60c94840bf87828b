package com.zaldevex.android.manager.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.utils.DeviceInfo;
import com.gallera.login.model.MbsLoginBean;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;
import com.zaldevex.android.manager.bean.RP_PersonalPageTop;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.main.NewMainActivity;
import com.zaldevex.android.manager.main.PersonalBigPhotoActivity;
import com.zaldevex.android.manager.main.login.LogoutDialog;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.gallera.commonlib.utils.ClickUtils;
import com.zaldevex.android.manager.utils.GlideCircleTransform;
import com.zaldevex.android.manager.utils.StewardUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.versionupdate.UpdateService;
import com.zaldevex.android.manager.versionupdate.UpdateVersionDialog;
import com.zaldevex.android.manager.view.CircleImageView;
import com.zaldevex.android.manager.view.EditRoleChangeDialog;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * "Mine" page. It shows profile, rank and medals, plus menu entries whose visibility depends on
 * stored user type, steward type and permissions. Data comes from PersonalCenterPresenter
 * callbacks.
 */
public class PersonalCenterFragment extends BaseFragment implements PersonalCenterContract.PersonalCenterView {

    @BindView(R.id.ll_top_operation)
    LinearLayout llTopOperation;

    @BindView(R.id.ll_mine_frament)
    RelativeLayout llMineFrament;
    @BindView(R.id.tv_msgs)
    TextView tvMsgs;
    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    @BindView(R.id.iv_headPic)
    CircleImageView ivHeadPic;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_rank_value)
    TextView tvRankValue;
    @BindView(R.id.tv_performance)
    TextView tvPerformance;
    @BindView(R.id.tv_performance_value)
    TextView tvPerformanceValue;

    @BindView(R.id.tv_manager_point)
    TextView tvManagerPoint;

    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.tv_praise_value)
    TextView tvPraiseValue;
    @BindView(R.id.tv_bangbang)
    TextView tvBangbang;
    @BindView(R.id.tv_userback)
    TextView tvUserback;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.v_line_rolechange)
    View vLineRolechange;
    @BindView(R.id.tv_rolechange)
    TextView tvRolechange;
    @BindView(R.id.v_line_zry_toolBox)
    View mVLineZryuToolBox;
    @BindView(R.id.tv_zry_toolBox)
    TextView mTvZryuToolBox;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.v_bg_top)
    View vBgTop;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    private EditRoleChangeDialog roleDialog;

    @BindView(R.id.ll_performance)
    LinearLayout llPerformance;
    @BindView(R.id.ll_medal)
    LinearLayout llMedal;

    @BindView(R.id.ll_zm)
    LinearLayout llZm;
    @BindView(R.id.tv_zm)
    TextView tvZm;
    @BindView(R.id.tv_zm_value)
    TextView tvZmValue;

    @BindView(R.id.v_line)
    View vLinePoint;
    @BindView(R.id.v_line_rl_bangbang)
    View vLineBang;

    @BindView(R.id.v_line_userback)
    View vLineUserback;
    @BindView(R.id.v_line_update)
    View vLineUpdate;

    @BindView(R.id.v_test)
    View mTest;
    @BindView(R.id.ryv_content)
    RecyclerView rvContent;
    @BindView(R.id.iv_medal_arrow)
    ImageView ivMedalArrow;

    @BindView(R.id.tv_title)
    TextView mTvMineTitle;

    @BindView(R.id.v_toolbar_placeholder)
    View        mViewToolbarPlaceholder;

    @BindView(R.id.tv_guanjiashuo)
    TextView mTvGuanJiaShuo;
    @BindView(R.id.v_line_guanjiashuo)
    View mVLineGuanJiaShuo;

    @BindView(R.id.v_new_version_tag)
    View mViewNewVersionTag;

    //服务管家
    @BindView(R.id.tv_personnel_service)
    TextView tvPersonnelService;
    @BindView(R.id.v_line_personnel_service)
    View vLinePersonnelService;
    private Unbinder unbinder;
    private PersonalCenterContract.Presenter presenter;
    private long[] tapTimes;
    private RP_PersonalPageTop personalPageTop;
    private String photoUrl = "";
    private PersonalCenterFragmentAdapter adapter;
    private BroadcastReceiver updateReceiver;
    @BindView(R.id.tv_zra_select_role)
    TextView mZraSelectRole;

    public PersonalCenterFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_personal_center, container, false);
        unbinder = ButterKnife.bind(this, root);
        initData();
        return root;
    }

    private void initData() {
        presenter = new PersonalCenterPresenter(getActivity(), this);

        TrackManager.trackEvent("szo_wode_homepage_view");
        mViewToolbarPlaceholder.setVisibility(View.VISIBLE);

        adapter = new PersonalCenterFragmentAdapter(getActivity(), null);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        rvContent.setNestedScrollingEnabled(false);

        presenter.initViewShow();
        tvVersion.setText("V" + DensityUtils.getVersion());

        roleDialog = new EditRoleChangeDialog(getActivity(), (num, code) -> presenter.superAdminChangeRole(num, code));


        // Role change is offered only when a super token is stored.
        if (StringUtils.isEmpty(UserPreferences.getSuperToken())) {
            tvRolechange.setVisibility(View.GONE);
            vLineRolechange.setVisibility(View.GONE);
        } else {
            tvRolechange.setVisibility(View.VISIBLE);
            vLineRolechange.setVisibility(View.VISIBLE);
        }

        // Steward types containing "经纪人" don't see the personnel service entry.
        if (UserPreferences.getStewardType().contains("经纪人")) {
            tvPersonnelService.setVisibility(View.GONE);
            vLinePersonnelService.setVisibility(View.GONE);
        } else {
            tvPersonnelService.setVisibility(View.VISIBLE);
            vLinePersonnelService.setVisibility(View.VISIBLE);
        }

        // Only user type "3" sees the guanjiashuo and tools box entries.
        if ("3".equals(UserPreferences.getUserType())) {
            mTvGuanJiaShuo.setVisibility(View.VISIBLE);
            mVLineGuanJiaShuo.setVisibility(View.VISIBLE);
            mTvZryuToolBox.setVisibility(View.VISIBLE);
            mVLineZryuToolBox.setVisibility( View.VISIBLE);
        } else {
            mTvGuanJiaShuo.setVisibility(View.GONE);
            mVLineGuanJiaShuo.setVisibility(View.GONE);
            mTvZryuToolBox.setVisibility(View.GONE);
            mVLineZryuToolBox.setVisibility( View.GONE);
        }

        if ("3".equals(UserPreferences.getUserType())) {
            String menuData = UserPreferences.getMenuData();
            Gson gson = new Gson();
            MbsLoginBean mbsbean = gson.fromJson(menuData, new TypeToken<MbsLoginBean>(){}.getType());

            // When the stored menu data has no permission list the role selector is left as it is.
            if (mbsbean != null && mbsbean.getUserPermResList() != null) {
                if (mbsbean.getProjectInfoList() == null) {
                    ToastHelper.showToast("项目为空");
                    mZraSelectRole.setVisibility(View.VISIBLE);
                    // vLineRolechange is shared with tvRolechange. Whatever this block sets overrides
                    // the super-token result above, and the else branch below hides it for every user
                    // type other than "3".
                    vLineRolechange.setVisibility(View.VISIBLE);
                }
                // The role selector is hidden when there is no permission entry, or one entry whose
                // role name lacks "管家" or with at most one project. A missing project list keeps it
                // shown. Otherwise it is shown.
                if(mbsbean.getUserPermResList().size() <=1
                        && (mbsbean.getUserPermResList().isEmpty()
                        || !mbsbean.getUserPermResList().get(0).getRoleRes().roleName.contains("管家")
                        || (mbsbean.getProjectInfoList() != null && mbsbean.getProjectInfoList().size() <=1))) {
                    mZraSelectRole.setVisibility(View.GONE);
                    vLineRolechange.setVisibility(View.GONE);
                }else {
                    mZraSelectRole.setVisibility(View.VISIBLE);
                    vLineRolechange.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mZraSelectRole.setVisibility(View.GONE);
            vLineRolechange.setVisibility(View.GONE);
        }


        if (UserPreferences.getStewardType().contains("业务经理") ||
                UserPreferences.getStewardType().contains("业务总监")) {
            tvManagerPoint.setVisibility(View.VISIBLE);
            vLinePoint.setVisibility(View.VISIBLE);

            // "业务经理" is tested first, so a steward type containing both substrings gets the
            // manager label.
            if (UserPreferences.getStewardType().contains("业务经理")) {
                tvManagerPoint.setText("业务经理积分");
            } else {
                tvManagerPoint.setText("业务总监积分");
            }
        } else {
            tvManagerPoint.setVisibility(View.GONE);
            vLinePoint.setVisibility(View.GONE);
        }

        mTvMineTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTinkerTest();
            }
        });

        //管家收秘书店长不显示消息
        if(StewardUtils.isReceivKeeperOrOwnerKeeper()) {
            rlMsg.setVisibility(View.GONE);
        } else {
            rlMsg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Three-tap detector on the title. tapTimes is a sliding window of the last three tap times.
     * Each tap shifts out the oldest and appends the newest, and the toast shows when the first
     * and last are under 600 ms apart. Example: taps at 1000, 1200 and 1500 ms give 1500 - 1000 =
     * 500, so it fires. Until three real taps exist, the zero slots make the gap far larger than
     * 600. tapTimes is only allocated in onActivityCreated.
     */
    private void setTinkerTest() {
        System.arraycopy(tapTimes, 1, tapTimes, 0, tapTimes.length - 1);
        tapTimes[tapTimes.length - 1] = SystemClock.uptimeMillis();
        // 判断耗时
        if (tapTimes[tapTimes.length - 1] - tapTimes[0] < 600) {
            ToastHelper.showToast("newpatch_20200827");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tapTimes = new long[3];

        // The presenter is created in onCreateView via initData. Without it there is nothing to
        // load.
        if (presenter == null) return;
        presenter.getOwnerUserCenter();
        presenter.getPersonalPageTop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the unread count and version tag refresh when returning to this
        // page.
        presenter.getUnReadMsgCount();
        presenter.start();
        presenter.checkAppVersion(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the view fields must not be used
        // after this.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @OnClick({R.id.tv_bangbang, R.id.tv_manager_point, R.id.tv_userback, R.id.tv_update, R.id.tv_zra_select_role, R.id.tv_guanjiashuo, R.id.tv_zry_toolBox, R.id.tv_rolechange, R.id.tv_exit, R.id.ll_medal, R.id.ll_performance, R.id.ll_zm, R.id.rl_msg, R.id.iv_medal_arrow, R.id.iv_headPic, R.id.tv_personnel_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_medal:
            case R.id.iv_medal_arrow:
                // Fast repeat taps on either medal view are dropped so the screen opens once.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                ActivityNavigator.startSerViceRecommendActivity(activity, "28");
                break;
            case R.id.ll_zm:
                // Ignored until respPersonalPageTop has delivered the top data, since the coin
                // count comes from it.
                if (personalPageTop == null) return;
                ActivityNavigator.startMyZaldeVexCoinActivity(activity, personalPageTop.getCountCount());
                break;
            case R.id.rl_msg:
                ActivityRouter.open(activity,"ziroomcustomer://news");
                break;
            case R.id.tv_guanjiashuo:
                jumpZryGuanJiaShuo();
                break;
            case R.id.tv_manager_point:
                ActivityNavigator.startSerViceRecommendActivity(activity, "20");
                break;
            case R.id.tv_personnel_service:
                ActivityNavigator.startSerViceRecommendActivity(activity, "13");
                break;
            case R.id.tv_exit:
                new LogoutDialog(getActivity(), "是否确认退出 ?", 1).show();
                break;
            case R.id.tv_rolechange:
                roleDialog.show();
                break;
            case R.id.tv_zra_select_role:

                Bundle mBundle = new Bundle();
                String mUserAccount = UserPreferences.getUser_account();
                mBundle.putString("userAccount", mUserAccount);
                mBundle.putBoolean("isLogin",false);
                ActivityRouter.open(activity,"zaldevexCustomer://zraModule/ZraSelectRoleActivity",mBundle);
                break;
            case R.id.tv_zry_toolBox:
                startToolBoxActivity();
                break;
            case R.id.iv_headPic:
                Intent intent = new Intent(activity, PersonalBigPhotoActivity.class);
                intent.putExtra("photoUrl", photoUrl);
                activity.startActivity(intent);
                break;
            case R.id.tv_update:
                // The update entry passes true, whereas onResume passes false.
                presenter.checkAppVersion(true);
                break;
            case R.id.tv_userback:
                ActivityNavigator.startIdeaFeedbackActivity(activity);
                break;
            case R.id.tv_bangbang:
                Bundle bangBundle = new Bundle();
                // Environment 3 uses the https host and 2 the "q" host. Every other value falls
                // through to the "t" host. The operator fields are appended as encoded query values.
                bangBundle.putString("url", (WebEnvironment.getsEnvironment() == 3
                        ? "https://topic.rental.example/2021/hermes"
                        : WebEnvironment.getsEnvironment() == 2
                        ? "http://topic.q.rental.example/2021/hermes" : "http://topic.t.rental.example/2021/hermes")
                        + "?operatorName=" + Uri.encode(UserPreferences.getAgentName()) + "&operatorCode="
                        + Uri.encode(UserPreferences.getUser_account()) + "&phone="
                        + Uri.encode(UserPreferences.getAgentPhone()) + "&cityCode="
                        + Uri.encode(UserPreferences.getCityCode()));
                ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bangBundle);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the tools box for the first stored menu entry whose url equals "3000000", passing that
     * entry's id as parentId. If no entry matches, nothing opens.
     */
    private void startToolBoxActivity() {
        String mMenuList = UserPreferences.getMenuList();
        Gson gson = new Gson();
        List<MbsLoginBean.UserPermResListBean.FunctionalpermResListBean> functionalpermResList = gson.fromJson(mMenuList,new TypeToken<List<MbsLoginBean.UserPermResListBean.FunctionalpermResListBean>>(){}.getType());
        for (int i = 0; i < functionalpermResList.size(); i++) {
            String url = functionalpermResList.get(i).url;
            if ("3000000".equals(url)) {
                Bundle bundle = new Bundle();
                bundle.putString("parentId", functionalpermResList.get(i).id);
                ActivityRouter.open(activity, "zaldevexCustomer://mine/moreToolsBox", bundle);
                break;
            }
        }
    }

    private void jumpZryGuanJiaShuo() {
        String mZry_token = UserPreferences.getUser_account();
        String ageNtName = UserPreferences.getAgentName();
        String jobNamge = UserPreferences.getJobName();
        String mBaiduCuid = DeviceInfo.getIMEI(activity);
        String webUrl = null;
        String args="?zoCode=" + Uri.encode(mZry_token) + "&zoName=" + Uri.encode(ageNtName) + "&zoRole=" + Uri.encode(jobNamge) + "&zoImei=" + mBaiduCuid + "&isInput=true";
        int env = WebEnvironment.getsEnvironment();
        // Only environments 1, 2 and 3 have a page. Any other value leaves the base empty, so only
        // the query string is sent.
        if (env == 1) {
            // 测试环境
            webUrl = "http://tspecial.rental.example/2019/dist/2020_zry_zotalk/index.html";
        } else if (env == 2) {
            // 预生产环境h5
            webUrl = "http://qspecial.rental.example/2019/2020_zry_zotalk/index.html";
        } else if (env == 3) {
            webUrl = "https://special.rental.example/2019/2020_zry_zotalk/index.html";
        } else {
            webUrl = "";
        }
        LogUtils2.e("url", "jumpZryGuanJiaShuo------- " + webUrl + args);
        Bundle bundle = new Bundle();
        bundle.putString ("url", webUrl + args);
        ActivityRouter.open(activity,"zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
    }

    /**
     * Intentionally empty; the presenter is built in initData instead.
     */
    @Override
    public void setPresenter(PersonalCenterContract.Presenter presenter) {

    }

    public static PersonalCenterFragment newInstance() {

        PersonalCenterFragment fragment = new PersonalCenterFragment();
        return fragment;
    }

    @Override
    public void ownerUserCenter(RP_OwnerUserCenter rpDataBeans) {
        // A null response leaves the list and the bangbang entry untouched.
        if (rpDataBeans==null){
            return;
        }
        if(rpDataBeans.getHead()!=null)
        {
            adapter.setData(rpDataBeans.getHead());
        }

        // The bangbang entry and its divider are shown only when the bottom list is non-empty.
        if (rpDataBeans.getBottom().size() == 0) {
            tvBangbang.setVisibility(View.GONE);
            vLineBang.setVisibility(View.GONE);
        } else {
            tvBangbang.setVisibility(View.VISIBLE);
            vLineBang.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void ownerToolsUserCenter(List<ToolBoxModel> toollist) {
        adapter.setToolsData(toollist);
    }

    @Override
    public void respPersonalPageTop(final RP_PersonalPageTop rp_personalPageTop) {
        personalPageTop = rp_personalPageTop;

        // The server photo falls back to the stored agent photo. The same photoUrl is what the
        // head-picture tap passes to the big-photo screen.
        photoUrl = rp_personalPageTop.getUserPhotoUrl();
        if (StringUtils.isEmpty(photoUrl)){
            photoUrl =  UserPreferences.getAgentPhoto();
        }
        adapter.setPhotoUrl(photoUrl);
        // The same default drawable covers loading, a null URL and a failed load.
        Glide.with(activity).load(photoUrl).asBitmap().dontAnimate().transform(new GlideCircleTransform(activity)).fallback(R.drawable.tx_moren).error(R.drawable.tx_moren).placeholder(R.drawable.tx_moren).into(ivHeadPic);
        // User type "3" takes name, post and group from stored preferences, with "-" for empty
        // post or group. Other types use the response.
        if ("3".equals(UserPreferences.getUserType())) {
            tvName.setText(UserPreferences.getAgentName());
        } else {
            tvName.setText(rp_personalPageTop.getUserName());
        }

        if ("3".equals(UserPreferences.getUserType())) {
            if (TextUtils.isEmpty(UserPreferences.getJobName()))
                tvPost.setText("-");
            else
                tvPost.setText(UserPreferences.getJobName());

            if (TextUtils.isEmpty(UserPreferences.getAgentGroup()))
                tvGroup.setText("-");
            else
                tvGroup.setText(UserPreferences.getAgentGroup());
        } else {
            tvPost.setText(rp_personalPageTop.getKeeperType());
            tvGroup.setText(rp_personalPageTop.getGroupName());
        }
        tvRankValue.setText(rp_personalPageTop.getLevelName());
        tvPerformanceValue.setText(rp_personalPageTop.getAchievementValue());
        tvPraiseValue.setText(rp_personalPageTop.getHighOpinionCount());
        // An empty coin count shows the string resource instead of a blank.
        if (!StringUtils.isEmpty(rp_personalPageTop.getCountCount()))
            tvZmValue.setText(rp_personalPageTop.getCountCount());
        else
            tvZmValue.setText(R.string.zmsryj);
    }

    @Override
    public boolean isActive() {
        return this.isAdded();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void showNewVersionTag(int canUpgrade) {
        // Zero hides the new-version dot, and any other value shows it.
        if (canUpgrade == 0) {
            mViewNewVersionTag.setVisibility(View.GONE);
        } else {
            mViewNewVersionTag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUpdateDialog(final CommonAppVersion.VersionInfo versionInfo) {

            final UpdateVersionDialog dialog = new UpdateVersionDialog(activity, "V" + versionInfo.getVersion(), versionInfo.getUpgradeContent());
            dialog.show();
        dialog.contentView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            dialog.setOnOkClickListener(() -> onUpdateConfirmed(versionInfo, dialog));

    }

    private void onUpdateConfirmed(final CommonAppVersion.VersionInfo versionInfo, final UpdateVersionDialog dialog) {
        // Guards against starting a second download while UpdateService reports one in progress.
        if (UpdateService.isDownloading) {
            showToast("正在下载...");
            return;
        }

        final Intent serviceIntent = new Intent(activity, UpdateService.class);
        serviceIntent.putExtra("url", versionInfo.getUpgradeUrl());
        activity.startService(serviceIntent);


        // Listens for local "UPDATE_LOADING" broadcasts carrying an int "progress" (0 when
        // absent). The dialog only follows progress while it is still showing. At exactly 100 it
        // is dismissed and the service stopped.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int progress = intent.getIntExtra("progress", 0);

                if (dialog.isShowing()) {
                    dialog.setProgress(progress);
                }

                if (progress == 100 && context != null) {
                    dialog.dismiss();
                    context.stopService(serviceIntent);
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                    if (updateReceiver == this) updateReceiver = null;
                }
            }
        };

        IntentFilter proFilter = new IntentFilter("UPDATE_LOADING");
        // The receiver is registered only while the fragment still has a context. Otherwise the
        // download runs without progress updates.
        if (getContext() != null) {
            if (updateReceiver != null) {
                LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(updateReceiver);
            }
            updateReceiver = receiver;
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, proFilter);
        }

    }

    @Override
    public void restartMainActivity() {

        // Reopens the main screen on the "my" page and finishes the current activity.
        Intent intent = new Intent(activity, NewMainActivity.class);
        intent.putExtra("firstInOpenPage","my");
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached in onDestroy, after the view is already gone.
        presenter.detachView();
    }

    @Override
    public void respSuperAdminChangeRoleFaile() {
        if (roleDialog != null) roleDialog.dismiss();
    }

    @Override
    public void setMsgCount(int msgCount) {
        // INVISIBLE rather than GONE keeps the badge's space in the layout when there are no
        // messages. Counts of 100 or more show "..." (99 shows "99").
        tvMsgs.setVisibility(msgCount > 0 ? View.VISIBLE : View.INVISIBLE); // 当前最新消息的条数
        tvMsgs.setText(msgCount < 100 ? (msgCount + "") : "...");
    }

    /**
     * Never returns null: missing arguments or an empty parentId both give "".
     */
    @Override
    public String getParentId() {
        if (getArguments() == null) return "";
        if (StringUtils.isEmpty(getArguments().getString("parentId"))) {
            return "";
        } else {
            return getArguments().getString("parentId");
        }
    }

    @Override
    public void setPersonalMedal(List<String> mCertificateList) {
        // With no medals the container is hidden but the arrow stays visible, so the medal entry
        // can still be tapped.
        if (mCertificateList == null || mCertificateList.isEmpty()) {
            llMedal.setVisibility(View.GONE);
            ivMedalArrow.setVisibility(View.VISIBLE);
        } else {
            // Cleared first so repeated calls don't stack duplicate icons.
            llMedal.removeAllViews();
            for (int i = 0; i < mCertificateList.size(); i++) {
                SimpleDraweeView draweeView = new SimpleDraweeView(getActivity());
                draweeView.setImageURI(Uri.parse(mCertificateList.get(i)));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources()
                    .getDimensionPixelOffset(R.dimen.medal_icon_size), getResources().getDimensionPixelOffset(R.dimen.medal_icon_size));
                // Every icon except the last gets the spacing margin, so no gap trails the row.
                if (i != mCertificateList.size() - 1) {
                    layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.medal_icon_size_instance);
                }
                draweeView.setLayoutParams(layoutParams);
                llMedal.addView(draweeView);
            }
            llMedal.setVisibility(View.VISIBLE);
            ivMedalArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getvBgTop() {
        return vBgTop;
    }

    @Override
    public View getllTopOperation() {
        return llTopOperation;
    }

    @Override
    protected void fillData() {
    }

    @Override
    protected void findView() {
    }

}
