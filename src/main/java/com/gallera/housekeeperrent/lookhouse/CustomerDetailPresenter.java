/*
 * Runs the customer detail screen for a keeper. It builds one vlayout module adapter per section
 * (countdown header, base info, reminder, viewing order, follow-ups, history entry, bottom
 * buttons) and hands them to the view, and every module fills itself at bind time from fields that
 * a chain of network responses writes. Loading starts with initRequestParams, then
 * getWechatBindStauts, which continues to getBindWechatPermission. That call continues to
 * getBaseInfo, which fires the base info, viewing order and follow-up requests together. The
 * response handlers notify the module adapters, so initAdapter has to run before any of them
 * returns, and taps on bound views open routed screens, dialogs and pop-up menus that often reload
 * part of the page on success.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gallera.commonlib.base.BaseDelegateAdapter;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.listener.DebouncedClickListener;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.retrofitnet.exception.ServerException;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ItemViewHelper;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.api.ApiPaths;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.ABPhoneNumBean;
import com.gallera.housekeeperrent.bean.ABPhoneNumDialogContentBean;
import com.gallera.housekeeperrent.bean.AdviceChooseHouseMessageBean;
import com.gallera.housekeeperrent.bean.BindWechatStatusBean;
import com.gallera.housekeeperrent.bean.CanAppointBean;
import com.gallera.housekeeperrent.bean.CustomerDetailBaseInfoModel;
import com.gallera.housekeeperrent.bean.CustomerDetailLookHouseOrderModel;
import com.gallera.housekeeperrent.bean.CustomerTransferBean;
import com.gallera.housekeeperrent.bean.FollowUpBean;
import com.gallera.housekeeperrent.bean.FollowUpInfoBean;
import com.gallera.housekeeperrent.bean.FollowupOperateToastBean;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.bean.LookHouseHistoryBean;
import com.gallera.housekeeperrent.bean.LookHouseProcessBean;
import com.gallera.housekeeperrent.bean.LookHouseTipBean;
import com.gallera.housekeeperrent.bean.PreCreateGroupPopBean;
import com.gallera.housekeeperrent.bean.ShowCesDialogBean;
import com.gallera.housekeeperrent.bean.WatchAnsBean;
import com.gallera.housekeeperrent.bean.WechatBindPermission;
import com.gallera.housekeeperrent.dialog.ContactCustomerDialog;
import com.gallera.housekeeperrent.dialog.FollowupOperateDialog;
import com.gallera.housekeeperrent.dialog.PhoneCallDialog;
import com.gallera.housekeeperrent.dialog.PhoneInfoDialog;
import com.gallera.housekeeperrent.dialog.SelectFollowTypeDialog;
import com.gallera.housekeeperrent.findhouse.CancelReservesActivity;
import com.gallera.housekeeperrent.util.ToastCustomerUtils;
import com.gallera.housekeeperrent.view.AdviceChooseHouseDialog;
import com.gallera.housekeeperrent.view.BindWeChatDialog;
import com.gallera.housekeeperrent.view.CommonSharePoolDialog;
import com.gallera.housekeeperrent.view.LookHouseProcessDialog;
import com.gallera.housekeeperrent.view.RemarkDialog;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.housekeeperrent.view.WeChatCopyDialog;
import com.gallera.im.base.ImSettings;
import com.gallera.im.model.WechatQrInfoBean;
import com.gallera.im.model.WorkWechatCardModel;
import com.gallera.im.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.biz_commonsrc.widget.dialog.CenterButtonDialog;
import com.zaldevex.commlib.ziroomtrack.TrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMSendServer;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.util.IMMessageBuildHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户详情
 */
public class CustomerDetailPresenter extends BasePresenter2<LookHouseContract.View2> implements PhoneCallDialog.CallPhoneListener, LookHouseContract.Presenter {

    public static int flag;
    /**
     * Model from the last successful base info request; it is replaced only by a non-null
     * response. The base info, reminder, history entry and bottom button modules read it each time
     * they bind and hide themselves or stop early while it is null. Many click handlers also read
     * getBtnObj and getUserInfo from it when the tap happens, not when the row was bound.
     */
    private CustomerDetailBaseInfoModel  baseInfo;
    /**
     * Latest viewing order, written by getLookHouseOrder. It drives the viewing module, the
     * reschedule/cancel menu, the CES check and the guide fallback in getBaseInfo. loadHouseTips
     * also writes tip beans into the house beans inside it before notifying the module again.
     */
    private CustomerDetailLookHouseOrderModel  lookHouseOrder;
    /**
     * Countdown header module. updateHeaderAdapter inserts it at index 0 only when the base info
     * has a header and removes it otherwise. When its timer ends it asks the view for a base info
     * reload.
     */
    private TimerDelegateAdapter mTimerAdapter;
    private BaseDelegateAdapter mBaseInfoAdapter;//基础信息模块
    /**
     * Not part of the initial setAdapters list; updateReminderAdapter inserts or removes it after
     * every base info load, depending on whether a remind model came back.
     */
    private BaseDelegateAdapter mReminderAdapter;//提醒模块
    private BaseDelegateAdapter mLookHouseAdapter; //看房信息模块
    private BaseDelegateAdapter mFollowAdapter;//跟进信息模块
    private BaseDelegateAdapter mHistoryEntryAdapter;//历史看房单入口模块
    private BaseDelegateAdapter mBottomAdapter;//底部按钮模块
    private RemarkDialog popupDialog;
    private CommonSharePoolDialog sharePoolDialog;//共享弹窗
    /**
     * The builder is created once and reused. confirmDialog is rebuilt from it each time a share
     * is denied, so the field always holds the latest denial dialog, which onDestroy dismisses.
     */
    private CommonEditDialog.Builder dialogBuilder;
    private CommonEditDialog confirmDialog;
    /**
     * Set from the last follow-up page: true when that page came back full, that is with at least
     * pageSize rows, which shows the load-more row in the follow module.
     */
    private boolean hasMoreFollow = false;//是否有更多跟进
    /**
     * True from the start of loadBaseInfo until its success or failure callback. Every case of the
     * bottom order button returns early while it is set, so a tap cannot act on the btnObj of a
     * model that is being replaced.
     */
    private boolean loading = false;//页面是否在加载
    private int followupCount;
    /**
     * Follow-ups are fetched three at a time. pageNum starts at 1. getBaseInfo and the valid-only
     * toggle reset it to 1, load-more increments it, and a failed page request steps it back by
     * one.
     */
    private int pageSize = 3;
    private int pageNum = 1;
    private ConfirmDialog topDialog;
    private ConfirmDialog reAllotDialog;
    /**
     * topDialog and reAllotDialog are built anew on every call that shows them, while reSureDialog
     * is built once and only gets its texts set again on each show.
     */
    private ConfirmDialog reSureDialog;
    /**
     * Built on first use with a click handler that captures the user bean passed on that first
     * call, so later base info loads do not change the bean that its buttons act on.
     */
    private ContactCustomerDialog contactDialog;
    /**
     * Created once. The copy and bind texts are set only at creation, from the first user bean it
     * is shown for.
     */
    private BindWeChatDialog bindWechatDialog;
    /**
     * Which screen last sent the keeper back to the customer detail (4: house choice sent to the
     * customer, 5: trip summary submitted). Static, so it outlives the screens that set it.
     */
    public static int sSourceType;
    private String sourceId="1608";
    /**
     * Chosen in getCesShowStatus from the viewing mode and handed to the view when the server
     * allows the dialog. A mode that matches none of the three known values leaves the previous
     * value in place.
     */
    private int cesDialogType=0;//CES弹窗类型
    /**
     * Taken from the base info header. It gates the house-choice advice request
     * (WAIT_FOR_SELECT_HOUSE) and the CES request (WATCHED), and getCesShowStatus does nothing
     * while it is empty.
     */
    private String orderStatus;//订单状态
    /**
     * Toggled by the guard row in the viewing module. The guard icon follows this flag directly,
     * while the region adapter always receives its negation.
     */
    private boolean showAccessControl = false;//是否显示门禁码
    /**
     * userId, keeperId and relationCode come from the Intent in initRequestParams. keeperId falls
     * back to the logged-in account when it is empty, and relationCode is filled from the first
     * loaded user info when the Intent had none. Almost every request sends these three.
     */
    private String userId;
    private String keeperId;
    private String relationCode;
    /**
     * Sent with every follow-up page request. Flipping it through the filter row resets paging so
     * the list is rebuilt from page 1.
     */
    private boolean showValidFollowup;//是否只筛选有效跟进
    /**
     * Model flag from the last follow-up page response. It is passed to the follow list adapter
     * and used as the model flag when a follow-up row starts an operation.
     */
    private int followModelFlag;
    /**
     * Remark name from the WeChat binding status. It is shown by the WeChat copy dialog and passed
     * to the bind screen.
     */
    private String remarkName;//企业微信客户备注名
    /**
     * Hint text from the WeChat binding status response. It is shown in the contact dialog and
     * refreshed there on each later display.
     */
    private String phoneRemindText;//联系客户弹窗提示语
    /**
     * Stays at -1 until the binding status arrives. Only the value 1 adds the WeChat icon after
     * the name, counts toward showing the IM button, and makes sendImMessage skip the card.
     */
    private int bindStatus = -1;//wechat绑定状态
    /**
     * Read at bind time by the WeChat reminder row, which shows only when this is true, and by
     * showBindWXDialog, which does nothing while it is false.
     */
    private boolean hasBindAuthority = false;//是否有绑定企业微信权限
    /**
     * Created once with the first advice message bean. Later calls reuse it and only replace its
     * house-selection listener.
     */
    private AdviceChooseHouseDialog preSelectDialog;//预选房弹窗
    /**
     * Rows shown by the follow list. getLookHouseFollow clears it on page 1 and appends later
     * pages, and the follow module hands this same list to a new adapter on each bind.
     */
    private List<FollowUpBean.FollowupListBean> followupList = new ArrayList<>();
    /**
     * Summary rows above the follow list. getFollowBaseInfo clears and refills this list when a
     * response arrives, and a failed request leaves the old rows in place.
     */
    private List<FollowUpInfoBean.FollowupInfoBean> followupInfoList = new ArrayList<>();
    /**
     * Both menu lists are rebuilt after base info loads. The pop-up click handlers pick an action
     * by comparing the tapped row's exact text, so a label change has to be made in both the
     * builder and the handler.
     */
    private List<String>  moreMenuItems = new ArrayList<>();//更多菜单列表
    private List<String>  bookMenuItems = new ArrayList<>();//记录菜单列表
    /**
     * Dialog for the A/B number flow. This presenter is its CallPhoneListener, so its call button
     * comes back through onClickCallPhone.
     */
    private PhoneCallDialog abPhoneDialog;//A\B电话弹窗
    /**
     * remark is copied from the requirement model during each base info bind, and remarkView is
     * the view that shows it on the row bound last.
     */
    private String remark;
    private ZOTextView remarkView;
    private PhoneInfoDialog contactPhoneDialog;//联系客户弹窗
    /**
     * Fetched after each base info load. When it is null or has an empty phone, contractCustomer
     * falls back to the plain contact dialog instead of the A/B flow.
     */
    private ABPhoneNumDialogContentBean abPhoneContent;
    private LookHouseProcessDialog processDialog;
    /**
     * Viewing guide, cached after its first successful load. Binds and getBaseInfo only request it
     * while it is still null, and the guide link shows it only once it is set.
     */
    private LookHouseProcessBean lookHouseGuide;

    public CustomerDetailPresenter(LookHouseContract.View2 view) {
        super(view);

    }

    /**
     * 初始化适配器
     */
    public void initAdapter(RecyclerView.RecycledViewPool mPool) {

        // Each module adapter gets its own helper instance, since a helper holds one range. The
        // bottom bar gets a grid helper below.
        com.alibaba.android.vlayout.layout.LinearLayoutHelper gridHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper(1);
        // The header module is built with baseInfo as it stands now, normally still null.
        // updateHeaderAdapter later pushes each loaded model in with setBaseData and sets the end
        // time.
        mTimerAdapter = new TimerDelegateAdapter(mView.getMvpContext(), gridHelper, R.layout.rent_item_head_items_back_time, 1, 2, baseInfo);
        // When the countdown finishes, the reload goes through the view's postBaseInfo instead of
        // calling loadBaseInfo directly.
        mTimerAdapter.setmOnTimerFinishListener(() -> reloadBaseInfo());
        // The view fields below are looked up again from the holder on every bind, so they always
        // refer to the row currently being bound.
        mBaseInfoAdapter = new BaseDelegateAdapter(mView.getMvpContext(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(1), R.layout.rent_view_customer_infobase, 1, 3) {
            ConstraintLayout rootLayout;
            ZOTextView nameText;
            RecyclerView labelRecycler;
            ZOTextView leftTagText;
            ZOTextView benefitsText;
            RelativeLayout benefitsLayout;
            ZOTextView activeInfoLabel;
            ImageView portraitArrow;
            ZOTextView heartPriceLabel;
            ZOTextView heartPriceText;
            ZOTextView intentCircleLabel;
            ZOTextView intentCircleText;
            ZOTextView productTypeLabel;
            ZOTextView productTypeText;
            ZOTextView rentTypeLabel;
            ZOTextView rentTypeText;
            ZOTextView requirementLabel;
            ZOTextView requirementTitle;
            ZOTextView requirementInfoText;
            ImageView featureIcon;
            View requirementCaption;
            ZOTextView activeInfoText;
            View portraitDivider;
            ConstraintLayout portraitLayout;
            ConstraintLayout userInfoLayout;
            ZOTextView remarkLabel;
            ConstraintLayout nameLayout;
            ImageView editIcon;
            ImageView benefitIcon;
            ConstraintLayout requirementLayout;
            View dividerTop;
            LinearLayoutCompat oldKeeperLayout;
            TextView oldKeeperText;
            ZOTextView showMoreText;
            ZOTextView lastFollowupText;
            ZOTextView lastFollowupName;

            @Override
            public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
                rootLayout = holder.findView(R.id.content_base_info_root);
                nameText = holder.findView(R.id.tv_name);
                labelRecycler = holder.findView(R.id.rv_info_label);
                leftTagText = holder.findView(R.id.tv_level);
                benefitsText = holder.findView(R.id.free_state_tx);
                benefitsLayout = holder.findView(R.id.cl_benefits_layout);
                activeInfoLabel = holder.findView(R.id.tv_info_active);
                portraitArrow = holder.findView(R.id.iv_portrait_more);
                heartPriceLabel = holder.findView(R.id.tv_want_date_title);
                heartPriceText = holder.findView(R.id.tv_want_date);
                dividerTop = holder.findView(R.id.item_img);
                intentCircleLabel = holder.findView(R.id.tv_good_title);
                intentCircleText = holder.findView(R.id.tv_good);
                productTypeLabel = holder.findView(R.id.tv_price_title);
                productTypeText = holder.findView(R.id.tv_price);
                rentTypeLabel = holder.findView(R.id.tv_bedroom_title);
                rentTypeText = holder.findView(R.id.tv_bedroom);
                portraitDivider = holder.findView(R.id.view_portrait_bottom_line);
                activeInfoText = holder.findView(R.id.tv_info_active_detial);
                portraitLayout = holder.findView(R.id.cl_portrait_layout);
                requirementLabel = holder.findView(R.id.tv_info_requirement);
                requirementTitle = holder.findView(R.id.tv_requirement_title);
                requirementInfoText = holder.findView(R.id.tv_info_requirement_detial);
                featureIcon = holder.findView(R.id.iv_requirement_more);
                requirementCaption = holder.findView(R.id.tv_title_userbase_requirement);
                userInfoLayout = holder.findView(R.id.cl_user_info_layout);
                remarkLabel = holder.findView(R.id.tv_info_requirement_remark_title);
                remarkView = holder.findView(R.id.tv_info_requirement_remark);
                benefitIcon = holder.findView(R.id.iv_benefits_more);
                nameLayout = holder.findView(R.id.cl_name_layout);
                editIcon = holder.findView(R.id.iv_edit);
                requirementLayout = holder.findView(R.id.cl_requirement_layout);
                oldKeeperLayout = holder.findView(R.id.linear_old_keeper);
                oldKeeperText = holder.findView(R.id.tv_old_keeper);
                showMoreText = holder.findView(R.id.viewall);
                lastFollowupText = holder.findView(R.id.tv_followup_content);
                lastFollowupName = holder.findView(R.id.tv_name_time);
                // With no user data, ItemViewHelper.initRecyclerView gets the root and the main
                // views and the bind stops, so no text or listeners are set until base info
                // arrives. The next notify after loadBaseInfo rebinds the row, and byItemViewClear
                // is then applied to the root before real data is filled in.
                if (baseInfo == null || baseInfo.getUserInfo() == null) {
                    ItemViewHelper.initRecyclerView(rootLayout, nameText, labelRecycler, portraitLayout, requirementLayout);
                    return;
                }
                ItemViewHelper.byItemViewClear(rootLayout);
                CustomerDetailBaseInfoModel.UserInfoBean userInfo = baseInfo.getUserInfo();
                baseInfo.getHeader();
                String oldKeeperName = userInfo.getOldKeeperName();
                // The previous-keeper row shows only when the server sent a non-empty name.
                oldKeeperLayout.setVisibility(HousekeeperUtils.isEmpty(oldKeeperName) ? View.GONE : View.VISIBLE);
                oldKeeperText.setText(oldKeeperName);
                boolean isEdit = userInfo.isEdit();
                boolean isFinal = userInfo.isFinal();
                boolean isDoor = userInfo.isShowPortraitInfoDoor();
                // isFinal locks the editable areas and hides the edit icon. The name text is
                // enabled only when the user is both editable and not final. The door flag alone
                // controls whether the portrait block is enabled and whether its arrow shows.
                benefitsLayout.setEnabled(!isFinal);
                portraitLayout.setEnabled(isDoor);
                userInfoLayout.setEnabled(!isFinal);
                nameLayout.setEnabled(!isFinal);
                nameText.setEnabled(!isFinal && isEdit);
                editIcon.setVisibility(isFinal ? View.GONE : View.VISIBLE);
                portraitArrow.setVisibility(isDoor ? View.VISIBLE : View.GONE);
                //用户姓名
                String name = userInfo.getUserName();
                // Placeholder words are appended to the name and later replaced by image spans
                // that cover exactly their characters. Example: name "Li" with bindStatus 1 and an
                // editable, non-final user becomes "LiwechatIconeditIcon". The WeChat span covers
                // 2 to 12, which is ten characters, and the edit span covers 12 to 20, which is
                // eight characters.
                int wechatStart = 0;
                int wechatEnd = 0;
                int editStart = 0;
                int editEnd = 0;
                if (bindStatus == 1) {
                    name = name + "wechatIcon";
                    wechatStart = name.indexOf("wechatIcon");
                    wechatEnd = wechatStart + 10;
                }
                if (!isFinal && isEdit) {
                    name = name + "editIcon";
                    editStart = name.indexOf("editIcon");
                    editEnd = editStart + 8;
                }
                SpannableString spannableString = new SpannableString(name);
                // A span is set only for a placeholder word found in the string, so when neither
                // was appended the plain name is shown unchanged.
                if (name.contains("wechatIcon")) {
                    // ALIGN_BASELINE lines the
                    // icon up with the text baseline.
                    ImageSpan imageSpan = new ImageSpan(mView.getMvpContext(), R.drawable.icon_small_weixin, DynamicDrawableSpan.ALIGN_BASELINE);
                    spannableString.setSpan(imageSpan, wechatStart, wechatEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                if (name.contains("editIcon")) {
                    // The value 1 passed here is the platform's
                    // DynamicDrawableSpan.ALIGN_BASELINE, so the edit icon is aligned the same way
                    // as the WeChat icon above.
                    ImageSpan imageSpan1 = new ImageSpan(mView.getMvpContext(), R.drawable.rent_icon_order_edit, 1);
                    spannableString.setSpan(imageSpan1, editStart, editEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                nameText.setText(spannableString);
                //用户权益
                benefitsLayout.setVisibility(!HousekeeperUtils.isEmpty(userInfo.getUserBenefits()) ? View.VISIBLE : View.GONE);
                benefitsText.setText(userInfo.getUserBenefits());
                //客户画像


                CustomerDetailBaseInfoModel.PortraitObjBean portrait = userInfo.getPortraitObj();
                // The portrait block needs both a portrait object and the door flag to be visible.
                // The texts are still filled when the door flag is off; they are just not shown.
                portraitLayout.setVisibility((portrait == null || !isDoor) ? View.GONE : View.VISIBLE);
                if (portrait != null) {
                    heartPriceText.setText(portrait.getHeartPrice());
                    intentCircleText.setText(portrait.getIntentCircle());
                    productTypeText.setText(portrait.getProductType());
                    rentTypeText.setText(portrait.getRentType());
                    activeInfoText.setText(portrait.getActiveInfo());
                    // The active-info text and the divider above it hide and show together, so no
                    // divider remains without text under it.
                    activeInfoText.setVisibility(HousekeeperUtils.isEmpty(portrait.getActiveInfo()) ? View.GONE : View.VISIBLE);
                    portraitDivider.setVisibility(HousekeeperUtils.isEmpty(portrait.getActiveInfo()) ? View.GONE : View.VISIBLE);
                }
                //用户需求
                CustomerDetailBaseInfoModel.RequirementModelBean require = userInfo.getRequirementModel();
                // A missing requirement model hides the whole requirement block, including the
                // remark, the latest follow-up and the show-more link.
                requirementLayout.setVisibility(require==null ? View.GONE : View.VISIBLE);
                if (require != null) {
                    // The remark is kept in the presenter field as well as written into
                    // remarkView.
                    remark = require.getRemark();
                    requirementInfoText.setText(require.getRequirementInfo());
                    remarkView.setText(remark);
                    //需求最新跟进
                    if (require.getLastFollowupInfo()!=null){

                        // The latest follow-up text is written only when the requirement carries a
                        // last follow-up.
                        lastFollowupText.setText(require.getLastFollowupInfo().getFollowupContent());
                    }
                    // The follow-up name row is hidden when its operateStatus is -1. A tap acts
                    // only when the status is 1: it starts the operation flow for that follow-up
                    // code and certificate with the requirement's model flag and no operate type.
                    if (require.getLastFollowupInfo()!=null){
                        if (require.getLastFollowupInfo().getName()!=null){
                            lastFollowupName.setText(require.getLastFollowupInfo().getName());
                        }else {
                            lastFollowupName.setText("");
                        }
                       if (require.getLastFollowupInfo().getOperateStatus()==-1){
                           lastFollowupName.setVisibility(View.GONE);
                       }else {
                           lastFollowupName.setVisibility(View.VISIBLE);
                       }
                        lastFollowupName.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onNoDoubleClick(View view) {
                                if (require.getLastFollowupInfo().getOperateStatus() == 1) {
                                    getOperateTypeData(require.getModelFlag(), require.getLastFollowupInfo().getFollowupCode(),
                                            require.getLastFollowupInfo().getFollowupCert(), null);
                                }
                            }
                        });
                    }
                    // The show-more link is visible unless it is missing or its operateStatus is
                    // -1. Only status 1 attaches the tap that opens the more-requirement screen.
                    if (require.getShowMore()!=null && require.getShowMore().getOperateStatus()!=-1){
                        showMoreText.setVisibility(View.VISIBLE);
                        if (require.getShowMore().getOperateStatus() == 1) {
                            showMoreText.setOnClickListener(view -> openMoreRequirement(require, view));
                        }
                    }else {
                        showMoreText.setVisibility(View.GONE);
                    }

                }
                //用户标签
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mView.getMvpContext());
                labelRecycler.setLayoutManager(flexboxLayoutManager);
                LookHouseInfolabelAdapter tagAdapter = new LookHouseInfolabelAdapter();
                labelRecycler.setAdapter(tagAdapter);
                tagAdapter.setList(userInfo.getLabelInfoList());
                // Tapping the name opens the customer edit page with isUpdateInfo set to true and
                // the three ids, and records a tracking event.
                nameText.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (baseInfo == null || baseInfo.getUserInfo() == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("userId",userId);
                        bundle.putString("keeperId",keeperId);
                        bundle.putBoolean("isUpdateInfo",true);
                        bundle.putString("relationCode",relationCode);
                        ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://zrAppointManagerModule/addDetailPage",
                                bundle);
                        RentTrackManger.trackEventDetail("ZOKHXQ_XGKY_imp", "ZOKHXQ_homepage_name");
                    }
                });
                //用户权益
                benefitsLayout.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        TrackManager.trackEvent("ZOKHXQ_more_click","title","youhuiquan");
                        // The coupon list receives the keeper under the key keepId, unlike the
                        // other routed screens here, which use keeperId.
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", userId);
                        bundle.putString("keepId", keeperId);
                        ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://housekeeperRent/CustomerCouponListActivity", bundle);
                    }
                });
                //用户画像
                portraitLayout.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The portrait screen receives only the customer id, under the key uid.
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", userId);
                        ActivityRouter.open(getView().getMvpContext(),
                                "zaldevexCustomer://housekeeperRent/CustomerPortraitActivity", bundle);
                    }
                });


            }

            // Opens the more-requirement screen with the three ids, no fourth value, and the
            // requirement's model flag, then reports the click to the analytics tracker.
            private void openMoreRequirement(CustomerDetailBaseInfoModel.RequirementModelBean require, View
                    view) {
                ActivityNavigator.startMoreRequirementActivity(mView.getMvpContext(),
                        relationCode, keeperId, userId, null, require.getModelFlag());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        };

        // Reminder module. It is bound only while updateReminderAdapter keeps it in the list,
        // which happens only when a remind model exists.
        mReminderAdapter = new BaseDelegateAdapter(mView.getMvpContext(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(1), R.layout.rent_item_customer_reminderwechat, 1, 4) {
            @Override
            public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
                ImageView iconImg = holder.findView(R.id.img_item_logo);
                TextView btnText = holder.findView(R.id.tv_jumpwx);
                TextView contentText = holder.findView(R.id.tv_desc);
                ConstraintLayout rootLayout = holder.findView(R.id.cl_content);
                // Without a remind model the row is left as inflated. updateReminderAdapter
                // removes this module in that case anyway.
                if (baseInfo == null || baseInfo.getUserRemindModel() == null) {
                    return;
                }
                CustomerDetailBaseInfoModel.UserInfoBean mclientBean = baseInfo.getUserInfo();
                // Makes the content visible first. The WeChat branch below may hide it again when
                // the keeper lacks bind permission.
                holder.setGone(R.id.cl_content, false);
                // Remind type "1" shows the hand icon, and its button opens the customer's call
                // record list. Any other type is treated as the WeChat reminder: the row shows
                // only with bind permission, and its button opens the bind dialog for the user
                // bean captured at this bind.
                if ("1".equals(baseInfo.getUserRemindModel().getRemindType())) {
                    iconImg.setImageResource(R.drawable.rent_jushou);
                    btnText.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            TrackManager.trackEvent("ZOKHXQ_tixing_click","title","400tixing");
                            ActivityNavigator.startAllClient400Activity((Activity) mView.getMvpContext(),
                                    keeperId, userId,relationCode);
                        }
                    });
                } else {
                    if (hasBindAuthority){
                        rootLayout.setVisibility(View.VISIBLE);
                    }else {
                        rootLayout.setVisibility(View.GONE);
                    }
                    iconImg.setImageResource(R.drawable.rent_icon_wechat);
                    btnText.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            showBindWechatDialog(mclientBean);
                        }
                    });
                }
                btnText.setText(baseInfo.getUserRemindModel().getRemindBtn());
                contentText.setText(baseInfo.getUserRemindModel().getRemindTitle());
            }
        };

        // Viewing order module. It is notified by getLookHouseOrder and again after house tips are
        // merged into the order.
        mLookHouseAdapter = new BaseDelegateAdapter(mView.getMvpContext(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(1), R.layout.rent_item_lookhouse, 1, 5) {

            @Override
            public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
                ConstraintLayout root = (ConstraintLayout) holder.findView(R.id.content_root);
                ImageView scanImg = (ImageView) holder.getView(R.id.iv_to_scanner);
                TextView scanText = (TextView) holder.getView(R.id.tv_contract_scrip);
                ZOTextView roomSizeText = holder.findView(R.id.tv_room_sum);
                LinearLayout guardLayout = holder.findView(R.id.linear_guard);
                ImageView guardImg = holder.findView(R.id.img_guard);
                LinearLayout ifOrderLayout = holder.findView(R.id.linear_if_order);
                ImageView orderImg = holder.findView(R.id.img_no_order);
                TextView noOrderTitleText = holder.findView(R.id.tv_no_order_title);
                TextView orderBtnText = holder.findView(R.id.tv_contract);
                RecyclerView houseRecycler = holder.findView(R.id.subrecycler_room);//房源列表
                TextView watchTitleText = (TextView) holder.getView(R.id.tv_watch_info);
                ConstraintLayout watchModeLayout = (ConstraintLayout) holder.getView(R.id.cl_watch_mode);
                TextView watchModeTitle = (TextView) holder.getView(R.id.tv_watch_title);
                TextView watchModeTipUrlText = (TextView) holder.getView(R.id.tv_watch_title_content);
                TextView watchModeTipTitleText = (TextView) holder.getView(R.id.tv_profile_tip);
                TextView appointAddressLabel = (TextView) holder.getView(R.id.tv_see_address_title);
                TextView appointAddressText = (TextView) holder.getView(R.id.tv_see_address);
                TextView appointTimeText = (TextView) holder.getView(R.id.tv_see_time);
                TextView appointTimeLabel = (TextView) holder.getView(R.id.tv_see_time_title);
                TextView noteText = (TextView) holder.getView(R.id.tv_see_mime);
                TextView noteLabel = (TextView) holder.getView(R.id.tv_see_mime_title);
                ImageView modeLeftImg = (ImageView) holder.getView(R.id.iv_watch_mode_left);
                ImageView modeRightImg = (ImageView) holder.getView(R.id.iv_watch_mode_right);
                holder.getView(R.id.iv_to_scanner2);
                TextView statusTitleText = holder.getView(R.id.tv_appoint_status_title);
                View watchModeViewBottom =  holder.getView(R.id.view_watch_profile_bottom_line);
                // Each bind first hides the house list and the no-order button and sets the guard
                // icon from showAccessControl. A recycled row therefore does not keep these from
                // an earlier bind, and the early returns below leave them in this state.
                houseRecycler.setVisibility(View.GONE);
                guardImg.setImageResource(showAccessControl ? R.drawable.rent_icon_n : R.drawable.rent_icon_x);
                orderBtnText.setVisibility(View.GONE);
                // Before the order request returns, the module shows the no-order layout with
                // whatever that layout held.
                if (lookHouseOrder == null) {
                    showNoOrderLayout(root, ifOrderLayout);
                    return;
                }
                CustomerDetailLookHouseOrderModel.NoOrderBean noOrderBean = lookHouseOrder.getNoOrder();
                // A noOrder object means there is no active viewing order. Its image, title and
                // optional jump button are shown, and the button opens the routed page with the
                // jump URL and records a tracking event.
                if (noOrderBean != null) {
                    showNoOrderLayout(root, ifOrderLayout);
                    CustomerDetailLookHouseOrderModel.NoOrderBean noOrder = lookHouseOrder.getNoOrder();
                    if (orderImg != null) {
                        Glide.with(orderImg.getContext()).load(noOrder.getImageUrl()).into(orderImg);
                    }
                    if (noOrderTitleText != null) {
                        noOrderTitleText.setText(noOrder.getTitle());
                    }
                    if (orderBtnText != null) {
                        orderBtnText.setVisibility(HousekeeperUtils.isEmpty(noOrder.getJumpTitle())?View.GONE:View.VISIBLE);
                        orderBtnText.setText(noOrder.getJumpTitle());
                        orderBtnText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url",noOrder.getJumpUrl());
                                ActivityRouter.open(orderBtnText.getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
                                TrackHelper.track("ZOKHXQ_tcxf");
                            }
                        });
                    }
                } else {
                    showOrderLayout(root, ifOrderLayout);
                    // Otherwise the order layout is filled, in this order of preference: from the
                    // live appointInfo, else from the final-state order's appointInfo, else with
                    // every info row hidden.
                    CustomerDetailLookHouseOrderModel.AppointInfoBean appointInfo = lookHouseOrder.getAppointInfo();
                    LookHouseHistoryBean.HouseWatchOrderListBean finalOrder = lookHouseOrder.getFinalStateOrder();
                    if (appointInfo != null) {
                        // The watch remark goes into the result slot of fillAppointInfo, so for an
                        // "appoint" show type a non-empty watch remark is labelled as the viewing
                        // summary in place of the customer remark.
                        fillAppointInfo(false, appointInfo.getAppointShowType(), appointInfo.getAppointTime(),
                                appointInfo.getAppointAddress(), appointInfo.getWatchRemark(),
                                appointInfo.getReserveTime(),
                                appointInfo.getReserveRemark(), appointTimeLabel, appointTimeText,
                                appointAddressLabel,
                                appointAddressText, noteLabel, noteText);

                        //看房方式
                        if (HousekeeperUtils.isEmpty(appointInfo.getHouseWatchMode())){
                            // With no viewing mode the heading falls back to the plain title and
                            // the mode block and icons are cleared, but the action button still
                            // follows appointButton through updateScanStatusView.
                            watchTitleText.setText("看房信息");
                            watchModeLayout.setVisibility(View.GONE);
                            updateScanStatusView(appointInfo.getAppointButton(), scanText, scanImg);
                            setModeIcons(null,modeLeftImg, modeRightImg);
                            statusTitleText.setVisibility(View.GONE);
                        } else {
                            watchModeLayout.setVisibility(View.VISIBLE);
                            watchTitleText.setText(appointInfo.getHouseWatchModeName());
                            watchModeTitle.setText(appointInfo.getHouseWatchModeDescribe());
                            updateScanStatusView(appointInfo.getAppointButton(), scanText, scanImg);
                            watchModeTipTitleText.setText(appointInfo.getHouseWatchModeDescribe2());
                            // The guide link shows only when a tip title exists. A tap shows the
                            // cached guide or, if it has not loaded yet, only starts loading it.
                            bindProcessLink( appointInfo.getHouseWatchModeTipTitle(),appointInfo.getHouseWatchModeTipUrl(),appointInfo.getHouseWatchMode(),
                                    watchModeTipUrlText);
                            setModeIcons(appointInfo.getHouseWatchMode(),modeLeftImg, modeRightImg);
                            //获取看房指引详情
                            if (lookHouseGuide==null){
                                // The guide is fetched once per presenter. After it is cached in
                                // lookHouseGuide, later binds skip the request.
                                loadLookHouseGuide(appointInfo.getHouseWatchModeTipUrl());
                            }
                            statusTitleText.setVisibility(View.GONE);
                        }

                    } else if (finalOrder != null && finalOrder.getAppointInfo() != null) {
                        LookHouseHistoryBean.HouseWatchOrderListBean.AppointInfoBean appointInfo1 = finalOrder.getAppointInfo();
                        // For a finished order the action text and scan icon are always hidden.
                        // Instead, the status line shows appointStatusAndTimeDesc when it is
                        // present.
                        fillAppointInfo(false, appointInfo1.getAppointShowType(),
                                appointInfo1.getAppointTime(), appointInfo1.getAppointAddress(),
                                appointInfo1.getAppointResult(), appointInfo1.getReserveTime(), appointInfo1.getReserveRemark(), appointTimeLabel, appointTimeText, appointAddressLabel, appointAddressText, noteLabel, noteText);
                        scanText.setVisibility(View.GONE);
                        scanImg.setVisibility(View.GONE);
                        if (HousekeeperUtils.isEmpty(appointInfo1.getHouseWatchMode())){
                            watchTitleText.setText("看房信息");
                            watchModeLayout.setVisibility(View.GONE);
                            setModeIcons(null,modeLeftImg, modeRightImg);
                        } else {
                            watchModeLayout.setVisibility(View.VISIBLE);
                            watchTitleText.setText(appointInfo1.getHouseWatchModeName());
                            watchModeTitle.setText(appointInfo1.getHouseWatchModeDescribe());
                            watchModeTipTitleText.setText(appointInfo1.getHouseWatchModeDescribe2());
                            bindProcessLink( appointInfo1.getHouseWatchModeTipTitle(),appointInfo1.getHouseWatchModeTipUrl(),appointInfo1.getHouseWatchMode(),
                                    watchModeTipUrlText);
                            setModeIcons(appointInfo1.getHouseWatchMode(),modeLeftImg, modeRightImg);
                            //获取看房指引详情
                            if (lookHouseGuide==null){
                                loadLookHouseGuide(appointInfo1.getHouseWatchModeTipUrl());
                            }
                        }
                        if (HousekeeperUtils.isEmpty(appointInfo1.getAppointStatusAndTimeDesc())){
                            statusTitleText.setVisibility(View.GONE);
                        }else {
                            statusTitleText.setVisibility(View.VISIBLE);
                            statusTitleText.setText(appointInfo1.getAppointStatusAndTimeDesc());
                        }
                    } else {
                        // With neither a live nor a final appointment, every info row, the action
                        // button, the status line and the mode icons are hidden, and the plain
                        // heading is shown.
                        watchTitleText.setText("看房信息");
                        watchModeLayout.setVisibility(View.GONE);
                        appointAddressText.setVisibility(View.GONE);
                        appointAddressLabel.setVisibility(View.GONE);
                        appointTimeText.setVisibility(View.GONE);
                        appointTimeLabel.setVisibility(View.GONE);
                        noteText.setVisibility(View.GONE);
                        noteLabel.setVisibility(View.GONE);
                        scanText.setVisibility(View.GONE);
                        scanImg.setVisibility(View.GONE);
                        statusTitleText.setVisibility(View.GONE);
                        setModeIcons(null,modeLeftImg, modeRightImg);
                    }
                    // The line under the mode block reads the visibilities that were just set
                    // above. It shows when any of the time, address or note labels is visible, or
                    // when the status line is, and it is hidden only when all four are gone.
                    if (appointTimeLabel.getVisibility()==View.VISIBLE||appointAddressLabel.getVisibility()==View.VISIBLE
                    ||noteLabel.getVisibility()==View.VISIBLE){
                        watchModeViewBottom.setVisibility(View.VISIBLE);
                    }else{
                        if (statusTitleText.getVisibility()!=View.VISIBLE){
                            watchModeViewBottom.setVisibility(View.GONE);
                        }else {
                            watchModeViewBottom.setVisibility(View.VISIBLE);
                        }

                    }

                    // A final-state order wins over the live detail. Its house list uses
                    // CustomerDetailChildAdapter, and the guard toggle is hidden. Without one, the
                    // live order's list uses LookHouseInfoRegionAdapter, and the guard toggle
                    // follows showGuardButton.
                    if (finalOrder != null) {
                        //房源信息

                        if (guardLayout != null) {
                            guardLayout.setVisibility(View.GONE);

                        }
                        // Returning here leaves the house count unchanged and the house list
                        // hidden, as reset at the top of the bind.
                        if (finalOrder.getAppointDtl() == null) {
                            return;
                        }
                        //房源数量
                        if (roomSizeText != null) {
                            // The count comes from the detail total. For example, a total of 4 is
                            // shown as 房源(4).
                            roomSizeText.setText("房源(" + finalOrder.getAppointDtl().getTotal() + ")");
                        }
                        if (houseRecycler != null) {
                            houseRecycler.setVisibility(View.VISIBLE);
                            houseRecycler.setLayoutManager(new LinearLayoutManager(mView.getMvpContext()));
                            // The child adapter gets the final order's main order number. Its
                            // add-house action first asks the server through checkCanAppoint
                            // whether the house can still be booked.
                            CustomerDetailChildAdapter adpter = new CustomerDetailChildAdapter(R.layout.rent_item_hourse_msg
                                    , finalOrder.getAppointInfo().getMainOrderNum());
                            houseRecycler.setAdapter(adpter);
                            adpter.setNewInstance(finalOrder.getAppointDtl().getAppointVillageList());

                            adpter.setAddHouseListener(new CustomerDetailChildAdapter.AddHouseListener() {
                                @Override
                                public void addHouse(LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean.AppointHouseListBean bean) {
                                    checkCanAppoint(bean);
                                }
                            });
                        }
                    } else {
                        // Without a live detail the bind stops, again with the list hidden and the
                        // house count unchanged.
                        if (lookHouseOrder.getAppointDtl() == null) {
                            return;
                        }
                        if (roomSizeText != null) {
                            roomSizeText.setText("房源(" + lookHouseOrder.getAppointDtl().getTotal() + ")");
                        }
                        // The region adapter receives three inputs: whether the watch trail is
                        // shown and whether building info is shown (each only when its server
                        // value is 1), and the negation of showAccessControl.
                        LookHouseInfoRegionAdapter houseAdapter = new
                                LookHouseInfoRegionAdapter(mView.getMvpContext(),
                                lookHouseOrder.getAppointDtl().getShowWatchTrail() == 1,
                                !showAccessControl,lookHouseOrder.getAppointDtl().getShowBuildingInfo()==1,lookHouseOrder.getAppointInfo().getMainOrderNum());
                        if (houseRecycler != null) {
                            houseRecycler.setVisibility(View.VISIBLE);
                            houseRecycler.setLayoutManager(new LinearLayoutManager(mView.getMvpContext()));
                            houseRecycler.setAdapter(houseAdapter);
                            houseAdapter.setList(lookHouseOrder.getAppointDtl().getAppointVillageList());
                        }
                        //是否显示门禁码
                        if (guardLayout != null) {

                            // The guard row shows only when showGuardButton is 1. Each tap flips
                            // showAccessControl, swaps the icon and passes the negated flag to the
                            // region adapter, the same negation used when the adapter was built,
                            // so the icon and the list stay in step across rebinds.
                            guardLayout.setVisibility(lookHouseOrder.getAppointDtl().getShowGuardButton() == 1 ?
                                    View.VISIBLE : View.GONE);
                            guardLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showAccessControl = !showAccessControl;
                                    if (guardImg != null) {
                                        guardImg.setImageResource(showAccessControl ? R.drawable.rent_icon_n :
                                                R.drawable.rent_icon_x);
                                    }
                                    houseAdapter.setIsShowAccessControl(!showAccessControl);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    }
                }
            }

        };

        // Follow-up module. Both getLookHouseFollow and getFollowBaseInfo notify it, and it
        // rebuilds both of its lists from the presenter's lists on each bind.
        mFollowAdapter = new BaseDelegateAdapter(mView.getMvpContext(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(1), R.layout.rent_item_customer_followup, 1, 6) {
            ZOTextView titleText;//跟进信息标题
            LinearLayout toggleLayout;//切换筛选方式
            ImageView toggleIcon;//筛选图标
            TextView emptyTip;
            RecyclerView baseInfoRecycler;//跟进基础信息
            RecyclerView followListRecycler;//跟进列表
            ZOTextView loadMoreText;//加载更多文字
            View loadMoreDivider;//加载更多分割线

            @Override
            public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
                titleText = holder.findView(R.id.tv_follow_title);
                baseInfoRecycler = holder.findView(R.id.rv_follow_basinfo);
                followListRecycler = holder.findView(R.id.rv_follow_list);
                loadMoreDivider = holder.findView(R.id.view_iteam_gen_ji);
                loadMoreText = holder.findView(R.id.tvl_load_more);
                emptyTip = holder.findView(R.id.tv_hint);
                toggleIcon = holder.findView(R.id.iv_tiggle);
                toggleLayout = holder.findView(R.id.linear_order_fillter);
                // Tapping the filter row switches valid-only mode and reloads the follow list from
                // page 1.
                toggleLayout.setOnClickListener(v -> toggleValidFollowup(v));
                // The summary list gets a new adapter on every bind, filled from followupInfoList.
                baseInfoRecycler.setLayoutManager(new LinearLayoutManager(mView.getMvpContext()));
                LookHouseFollowBaseInfoAdapter baseInfoAdapter = new LookHouseFollowBaseInfoAdapter(mView.getMvpContext());
                baseInfoRecycler.setAdapter(baseInfoAdapter);
                baseInfoAdapter.setList(followupInfoList);
                // An empty list shows the empty text and hides the list. The load-more row and its
                // divider are not touched in this branch.
                if (followupList == null || followupList.size() == 0) {
                    if (followListRecycler != null) {
                        followListRecycler.setVisibility(View.GONE);
                    }
                    if (emptyTip != null) {
                        emptyTip.setText("暂无跟进信息");
                        emptyTip.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                if (followListRecycler != null) {
                    followListRecycler.setVisibility(View.VISIBLE);
                }
                if (emptyTip != null) {
                    emptyTip.setVisibility(View.GONE);
                }

                // Example with pageSize 3: a last page of 3 rows set hasMoreFollow, so the
                // load-more row shows; a last page of 2 rows cleared it, so the row is hidden.
                if (hasMoreFollow && followupList.size() > 0) {
                    loadMoreDivider.setVisibility(View.VISIBLE);
                    loadMoreText.setVisibility(View.VISIBLE);
                } else {
                    loadMoreDivider.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.GONE);
                }
                loadMoreText.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        //加载更多
                        pageNum++;
                        // The next page is requested with the already incremented pageNum, and the
                        // row is hidden right away. It reappears on the next bind only if the new
                        // page came back full. A failed request steps pageNum back.
                        getLookHouseFollow();
                        loadMoreDivider.setVisibility(View.GONE);
                        loadMoreText.setVisibility(View.GONE);
                    }
                });

                // A new list adapter is built on each bind with the current ids. Its operate
                // callback goes through operateFollow into getOperateTypeData with the model flag
                // of the last follow page.
                LookHouseFollowListAdapter customerFollowListAdapter = new

                        LookHouseFollowListAdapter(mView.getMvpContext(), relationCode, keeperId, userId);
                if (followListRecycler != null) {
                    followListRecycler.setLayoutManager(new LinearLayoutManager(mView.getMvpContext()));
                    followListRecycler.setAdapter(customerFollowListAdapter);
                    customerFollowListAdapter.setList(followupList);
                    customerFollowListAdapter.setFollOwListModelFlag(followModelFlag);
                    customerFollowListAdapter.setFollowupOperateClickListener((position1, followupCode, followupCert, operateType) -> {
                        operateFollow(position1, followupCode, followupCert, operateType);
                    });
                }

            }

            // The icon is swapped to match the new state before reloading.
            private void toggleValidFollowup(View v) {
                if (showValidFollowup) {
                    toggleIcon.setImageResource(R.drawable.rent_fm_order_fillter_not);
                    showValidFollowup = false;
                } else {
                    toggleIcon.setImageResource(R.drawable.rent_fm_order_fillter_indetail);
                    showValidFollowup = true;
                }
                // Resetting to page 1 makes the success handler clear the old rows before adding
                // the filtered ones.
                pageNum = 1;
                getLookHouseFollow();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            // The row position is not used. Only the follow-up code, certificate and operate type
            // go on to getOperateTypeData.
            private void operateFollow(int position, String followupCode, String followupCert, String
                    operateType) {
                getOperateTypeData(followModelFlag, followupCode, followupCert, operateType);
            }

        };

        // History entry module. It shows only when btnObj counts at least one past viewing order,
        // and it is hidden while base info is missing.
        mHistoryEntryAdapter = new BaseDelegateAdapter(mView.getMvpContext(), new com.alibaba.android.vlayout.layout.LinearLayoutHelper(1), R.layout
        .rent_item_check_house_history_entry, 1, 7) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                LinearLayout entryLayout = holder.findView(R.id.cl_look_house_history);
                TextView entryText = holder.findView(R.id.tv_look_house_history);
                if (baseInfo == null || baseInfo.getBtnObj() == null) {
                    if (entryLayout != null) {
                        entryLayout.setVisibility(View.GONE);
                    }
                    return;
                }
                if (entryLayout != null) {
                    entryLayout.setVisibility(baseInfo.getBtnObj().getHistoryWatchOrder() > 0 ? View.VISIBLE :
                            View.GONE);
                }
                if (entryText != null) {
                    // The text, not the whole row, opens the history list for this customer with
                    // the three ids.
                    entryText.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", userId);
                            bundle.putString("keeperId", keeperId);
                            bundle.putString("relationCode", relationCode);
                            ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://lookhouse/LookHouseHistoryListActivity", bundle);
                        }
                    });
                }
            }
        };
        // The bottom bar uses its own grid helper, while every other module gets a single-column
        // linear helper.
        com.alibaba.android.vlayout.layout.GridLayoutHelper gridHelperNoSpace = new com.alibaba.android.vlayout.layout.GridLayoutHelper(2, 0, 0);
        gridHelperNoSpace.setSketchMeasure(true);
        mBottomAdapter = new BaseDelegateAdapter(mView.getMvpContext(), gridHelperNoSpace, R.layout.rent_item_customer_detail_control_button, 1, 8) {
            TextView contactBtn;
            TextView imBtn;
            TextView followBtn;
            TextView orderBtn;
            CardView bottomCardView;
            @Override
            public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
                contactBtn = holder.findView(R.id.tv_contact_customer);
                imBtn = holder.findView(R.id.tv_im_action);
                followBtn = holder.findView(R.id.tv_followup);
                orderBtn = holder.findView(R.id.btn_go_next);
                bottomCardView = holder.findView(R.id.cv_see_part);
                // Without button data the card goes through initRecyclerView and is hidden, so an
                // empty bar takes no space.
                if (baseInfo == null || baseInfo.getBtnObj() == null) {
                    ItemViewHelper.initRecyclerView(bottomCardView, contactBtn, imBtn, followBtn, orderBtn);
                    bottomCardView.setVisibility(View.GONE);
                    return;
                }
                // The card shows when any of the four actions applies: contact, IM, follow, or a
                // named order button.
                if (baseInfo.getBtnObj().isContactCustomer() || baseInfo.getBtnObj().isShowIm() || baseInfo.getBtnObj().isFollowCustomer()||!HousekeeperUtils.isEmpty(baseInfo.getBtnObj().getWatchOrderBtn())) {
                    bottomCardView.setVisibility(View.VISIBLE);
                } else {
                    bottomCardView.setVisibility(View.GONE);
                }
                // byItemViewClear is applied to the card before the buttons are set up.
                ItemViewHelper.byItemViewClear(bottomCardView);
                //联系客户
                if (contactBtn != null) {
                    // The contact button and the "contactCustomer" order case both lead to
                    // contractCustomer.
                    contactBtn.setVisibility(baseInfo.getBtnObj().isContactCustomer() ? View.VISIBLE : View.GONE);
                    contactBtn.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            contractCustomer();
                        }
                    });
                }
                //跟进
                followBtn.setVisibility(baseInfo.getBtnObj().isFollowCustomer() ? View.VISIBLE : View.GONE);
                //im入口
                if (imBtn != null && baseInfo.getUserInfo() != null) {
                    // The IM button needs showIm and, in addition, either IM ability 1 or a bound
                    // WeChat (bindStatus 1). bindStatus is read at bind time, so a later status
                    // change shows only after a rebind.
                    imBtn.setVisibility(baseInfo.getBtnObj().isShowIm() && (baseInfo.getUserInfo()
                            .getHasIMAbility() == 1 || bindStatus==1) ? View.VISIBLE :
                            View.GONE);
                    imBtn.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            TrackManager.trackEvent("ZOKHXQ_bottombutton_click","title", "IM");
                            // The tap is routed by IM ability and bindStatus. With both, a choice
                            // menu opens. IM without a bound WeChat (bindStatus 0, or -1 while
                            // unknown) goes straight to chat. A bound WeChat without IM opens the
                            // copy dialog.
                            if (baseInfo.getUserInfo().getHasIMAbility() == 1&& bindStatus==1) {
                                showImChatMenu(imBtn);
                            } else if (baseInfo.getUserInfo().getHasIMAbility() == 1&& (bindStatus==0||bindStatus==-1)) {
                                // The contact is recorded before the chat opens, with the
                                // conversation id built as "app_" plus userId.
                                recordContactAction();
                                ActivityNavigator.moveIntoChat(mView.getMvpContext(),
                                        "app_" + userId,
                                        baseInfo.getUserInfo().isTop(), "customerDetail");
                            }else if (baseInfo.getUserInfo().getHasIMAbility() != 1&& bindStatus==1){
                                // Builds a new copy dialog each time, showing the current remark
                                // name.
                                WeChatCopyDialog weChatCopyDialog = new WeChatCopyDialog(getView().getMvpContext(),remarkName);
                                weChatCopyDialog.show();
                            }
                        }
                    });
                }
                //跟进
                followBtn.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The follow button always opens the follow type dialog; its visibility
                        // alone comes from isFollowCustomer.
                        showFollowTypeDialog();
                    }
                });
                // watchOrderBtn names the next step of the viewing order. Each known value sets
                // the label and a tap handler, and an unknown value leaves the label blank. When
                // orderBtn is missing the bind stops here, before the enabled state is applied.
                if (!HousekeeperUtils.isEmpty(baseInfo.getBtnObj().getWatchOrderBtn())) {
                    if (orderBtn==null){
                        return;
                    }
                    String orderBtnStr = baseInfo.getBtnObj().getWatchOrderBtn();
                    switch (orderBtnStr) {
                        // "contactCustomer" makes the order button act like the contact button,
                        // adding a tracking event.
                        case "contactCustomer":
                            orderBtn.setText("联系客户");
                            orderBtn.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    // Each order handler checks loading at tap time, so taps are
                                    // ignored while base info is reloading.
                                    if (loading){
                                        return;
                                    }
                                    TrackManager.trackEvent("ZOKHXQ_bottombutton_click","title", "bodadianhua");
                                    contractCustomer();
                                }
                            });
                            break;

                        // "createWatchOrder" opens the house chooser in choose mode. The whole
                        // base info model goes along serialized under "data", and the ids come
                        // from the loaded user info when present.
                        case "createWatchOrder":
                            orderBtn.setText("为客户选房");
                            orderBtn.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    if (loading){
                                        return;
                                    }
                                    TrackManager.trackEvent("ZOKHXQ_bottombutton_click","title", "weikehuxuanfang");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("mainOrderNum", baseInfo.getBtnObj().getWatchOrderNum());
                                    bundle.putString("keeperId", keeperId);
                                    if (baseInfo.getUserInfo() != null) {
                                        bundle.putString("userId", baseInfo.getUserInfo().getUserId());
                                        bundle.putString("relationCode", baseInfo.getUserInfo().getRelationCode());
                                    }
                                    bundle.putString("source", "source_choose");
                                    bundle.putSerializable("data", baseInfo);
                                    ActivityRouter.open(mView.getMvpContext(),
                                            "zaldevexCustomer://lookhouse/LookHouseChooseActivity", bundle);
                                }
                            });
                            break;

                        // This case handles the disabled state itself: when isCanClick is false, a
                        // tap shows the notice about having no valid follow-up instead of opening
                        // the trip screen. That is why the enabled-state block below keeps this
                        // button clickable while greyed.
                        case "confirmWatchOrder":
                            orderBtn.setText("制定看房行程");
                            orderBtn.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    if (loading){
                                        return;
                                    }
                                    if (baseInfo.getBtnObj().isCanClick()) {
                                        TrackManager.trackEvent("ZOKHXQ_bottombutton_click","title",
                                                "quedingkanfangxingcheng");
                                        Bundle bundle = new Bundle();
                                        bundle.putString("mainOrderNum", baseInfo.getBtnObj().getWatchOrderNum());
                                        bundle.putBoolean("isConfirm", true);
                                        bundle.putString("userId", mView.getUserId_2());
                                        bundle.putString("relationCode", relationCode);
                                        // The trip screen is opened for a result with isConfirm
                                        // set to true. The customer id is taken from the view's
                                        // getUserId_2, not from the presenter field.
                                        ActivityRouter.openForResult(mView.getMvpContext(),
                                                "zaldevexCustomer://lookhouse/TripInfoActivity",
                                                bundle, 102);

                                    } else {
                                        // The dialog has one confirm button and an empty callback,
                                        // so confirming only closes it.
                                        CenterButtonDialog.b_f_dialog_a01(mView.getMvpContext(),
                                                "尚未取得有效跟进", "系统未获得您与客户的有效跟进记录请确保已取得有效跟进；若已通过其他方式联系客户成功，请手动录入跟进，才可制定看房行程", "确定",
                                                (dialogView, selected) -> {
                                                });
                                    }

                                }
                            });
                            break;

                        // "startWatchOrder" first asks for confirmation. Only the positive button
                        // in showReSureDialog calls scanWatchCode.
                        case "startWatchOrder":
                            orderBtn.setText("开始行程");
                            orderBtn.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    if (loading){
                                        return;
                                    }
                                    showReSureDialog();
                                    TrackManager.trackEvent("ZOKHXQ_bottombutton_click","title",
                                            "kaishixingcheng");
                                }
                            });
                            break;

                        case "enterWatchOrder":
                            orderBtn.setText("进入行程");
                            orderBtn.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    if (loading){
                                        return;
                                    }
                                    TrackManager.trackEvent("ZOKHXQ_bottombutton_click","title",
                                            "jinruxingcheng");
                                    // "enterWatchOrder" opens the running trip's detail page for
                                    // the current watch order number.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userId", userId);
                                    bundle.putString("relationCode", relationCode);
                                    bundle.putString("orderNum", baseInfo.getBtnObj().getWatchOrderNum());
                                    ActivityRouter.open(mView.getMvpContext(),
                                            "zaldevexCustomer://zrAppointManagerModule/seeHouseDetailPage", bundle);
                                }
                            });
                            break;

                        // "reCreateWatchOrder" opens the chooser in choose mode like
                        // "createWatchOrder", but without a main order number.
                        case "reCreateWatchOrder":
                            orderBtn.setText("再次选房");
                            orderBtn.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    if (loading){
                                        return;
                                    }
                                    TrackManager.trackEvent("ZOKHXQ_bottombutton_click","title",
                                            "zaicixuanfang");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("keeperId", keeperId);
                                    if (baseInfo.getUserInfo() != null) {
                                        bundle.putString("userId", baseInfo.getUserInfo().getUserId());
                                        bundle.putString("relationCode", baseInfo.getUserInfo().getRelationCode());
                                    }
                                    bundle.putSerializable("data", baseInfo);
                                    bundle.putString("source", "source_choose");
                                    ActivityRouter.open(mView.getMvpContext(),
                                            "zaldevexCustomer://lookhouse/LookHouseChooseActivity", bundle);
                                }
                            });
                            break;

                        // An unrecognised value blanks the label; the listener set by an earlier
                        // bind is not replaced here.
                        default:
                            orderBtn.setText("");
                            break;
                    }

                    //界面可点击状态
                    if (!baseInfo.getBtnObj().isCanClick()) {
                        // When isCanClick is false the button turns grey and stops taking clicks,
                        // except in the confirm case handled above. When it is true, clickability
                        // and the normal background are set again, because a recycled view may
                        // still carry the disabled state.
                        orderBtn.setBackgroundResource(R.drawable.rent_add_bg_gray);
                        if (!"confirmWatchOrder".equals(baseInfo.getBtnObj().getWatchOrderBtn())) {
                            orderBtn.setClickable(false);
                        }

                    } else {
                        orderBtn.setClickable(true);
                        orderBtn.setBackgroundResource(R.drawable.follow_add_bg_color);
                    }

                }

                Log.i("@@@", "mBottomAdapter=====end");
            }

        };
        // The reminder module is left out here; updateReminderAdapter inserts it once a base info
        // response shows a reminder.
        mView.setAdapters(mTimerAdapter, mBaseInfoAdapter, mLookHouseAdapter, mFollowAdapter, mHistoryEntryAdapter, mBottomAdapter);

    }

    private void reloadBaseInfo() {
        // The view decides how the reload runs, so the header timer does not depend on this
        // presenter's load chain.
        mView.postBaseInfo();
    }

    /**
     * 更新看房信息操作按钮状态
     */
    private void updateScanStatusView(String scan, TextView scanText, ImageView scanImg) {
        // Without both views there is nothing to update.
        if (scanText == null || scanImg == null) {
            return;
        }
        // An empty button code hides both the text and the icon.
        if (HousekeeperUtils.isEmpty(scan)) {
            scanText.setVisibility(View.GONE);
            scanImg.setVisibility(View.GONE);
            return;
        }
        scanText.setVisibility(View.VISIBLE);
        // Each button code sets up one action. "1" shows a text that reopens the house chooser in
        // modify mode, "2" shows an icon that opens the reschedule/cancel menu, "3" shows a text
        // that passes the trip, and "4" shows a fixed note with no action. Any other code hides
        // both views.
        switch (scan) {
            case "1":
                scanText.setText("修改选房");
                scanText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackManager.trackEvent("ZOKHXQ_kanfangdan_click","title", "xiugaixuanfang");
                        // If data is missing, the tap is still reported to the analytics tracker,
                        // but nothing opens.
                        if (baseInfo==null||baseInfo.getUserInfo()==null||baseInfo.getBtnObj()==null){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "source_modify");
                        bundle.putString("mainOrderNum",baseInfo.getBtnObj().getWatchOrderNum());
                        bundle.putString("keeperId", keeperId);
                        bundle.putString("userId", baseInfo.getUserInfo().getUserId());
                        bundle.putString("relationCode", baseInfo.getUserInfo().getRelationCode());
                        bundle.putSerializable("data", baseInfo);
                        ActivityRouter.open(mView.getMvpContext(),
                                "zaldevexCustomer://lookhouse/LookHouseChooseActivity", bundle);
                    }
                });
                scanImg.setVisibility(View.GONE);
                break;
            // The icon replaces the text here; the menu it opens reads the live appointInfo, not
            // this bind's arguments.
            case "2":
                scanText.setVisibility(View.GONE);
                scanImg.setVisibility(View.VISIBLE);
                scanImg.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        showAppointMenu(scanImg);
                    }
                });
                break;
            case "3":

                scanText.setVisibility(View.VISIBLE);
                scanText.setText("通过行程");
                // Passing the trip goes to finishWatchOrder, which reloads only the viewing order
                // after it succeeds.
                scanText.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        TrackManager.trackEvent("ZOKHXQ_kanfangdan_click","title", "tongguoxingcheng");
                        finishWatchOrder();
                    }
                });
                scanImg.setVisibility(View.GONE);
                break;
            case "4":
                scanText.setVisibility(View.VISIBLE);
                scanText.setText("已设置管家不需要扫码");
                // Clearing the listener stops a recycled text from still running an action set by
                // an earlier code.
                scanText.setOnClickListener(null);
                scanImg.setVisibility(View.GONE);
                break;
            default:
                scanText.setVisibility(View.GONE);
                scanImg.setVisibility(View.GONE);
        }
    }

    /**
     * 验证是否可约看房源
     *
     * @param bean
     */
    private void checkCanAppoint(LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean
                                         .AppointVillageListBean.AppointHouseListBean bean) {
        // A null house does nothing. Otherwise the inventory number is sent to canAppoint, and
        // only a non-null response with isCan true continues to the chooser. A refusal or a null
        // response does nothing here.
        if (bean == null) {
            return;
        }
        JSONObject params = new JSONObject();
        params.put("invNo", bean.getInvNo());
        getResponse(getService(HouseRentOrderApi.class).canAppoint(params), new
                ApiResultCallback<CanAppointBean>() {
                    @Override
                    public void onNext(CanAppointBean res) {
                        if (res == null) {
                            return;
                        }
                        if (res.isCan()) {
                            openChooseHouse(bean);
                        }
                    }
                }, true);
    }

    private void openChooseHouse(LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean
                                         .AppointVillageListBean.AppointHouseListBean bean) {
        if (bean == null) {
            return;
        }
        // The house's display fields are copied into a HouseInfoModel. The inventory number is
        // converted to text, and the village name is stored as the resblock name.
        HouseInfoModel houseInfoModel = new HouseInfoModel();
        houseInfoModel.setHouseDesc(bean.getHouseDesc());
        houseInfoModel.setHousePhoto(bean.getHousePhoto());
        houseInfoModel.setHousePriceDesc(bean.getHousePriceDesc());
        houseInfoModel.setHousePropertyDesc(bean.getHousePropertyDesc());
        houseInfoModel.setInvNo(String.valueOf(bean.getInvNo()));
        houseInfoModel.setResblockName(bean.getVillageName());
        houseInfoModel.setReserveType(bean.getReserveType());
        Bundle bundle = new Bundle();
        bundle.putString("source", "source_choose");
        bundle.putString("keeperId", keeperId);
        bundle.putSerializable("data", baseInfo);
        // The ids come from the loaded user info, the same as for the other chooser entries.
        if (baseInfo.getUserInfo() != null) {
            bundle.putString("userId", baseInfo.getUserInfo().getUserId());
            bundle.putString("relationCode", baseInfo.getUserInfo().getRelationCode());
        }
        bundle.putSerializable("houseInfo", houseInfoModel);
        ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://lookhouse/LookHouseChooseActivity", bundle);
    }

    /**
     * Shows the no-order layout in place of the order layout. Either view may be null, and a null
     * one is skipped.
     */
    private void showNoOrderLayout(ConstraintLayout root, LinearLayout ifOrderLayout) {
        if (root != null) {
            root.setVisibility(View.GONE);
        }
        if (ifOrderLayout != null) {
            ifOrderLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The reverse of showNoOrderLayout, also skipping a null view.
     */
    private void showOrderLayout(ConstraintLayout root, LinearLayout ifOrderLayout) {
        if (root != null) {
            root.setVisibility(View.VISIBLE);
        }
        if (ifOrderLayout != null) {
            ifOrderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 预选房提醒消息
     *
     * @param keeperId
     * @param userId
     */
    public void adviceChooseHouseMessage(String keeperId, String userId, String mainOrderNum) {
        JSONObject params = new JSONObject();
        params.put("keeperId", keeperId);
        params.put("userId", userId);
        params.put("mainOrderNum", mainOrderNum);
        getResponse(getService(HouseRentOrderApi.class).adviceChooseHouseMessage(params), new
                ApiResultCallback<AdviceChooseHouseMessageBean>() {
                    @Override
                    public void onNext(AdviceChooseHouseMessageBean adviceChooseHouseMessageBean) {
                        if (adviceChooseHouseMessageBean == null) {
                            return;
                        }

                        // The dialog shows only when showStatus is exactly "0". This request is
                        // sent by updateHeaderAdapter while the order waits for house selection.
                        if ("0".equals(adviceChooseHouseMessageBean.getShowStatus())) {
                            showAdviceDialog(adviceChooseHouseMessageBean);
                        }

                    }
                }, true);
    }

    /**
     * 预建群弹窗信息
     */
    public void getPreCreateGroupPopInfo() {
        JSONObject params = new JSONObject();
        getResponse(getService(HouseRentOrderApi.class).getPreCreateGroupPopInfo(params), new
                ApiResultCallback<PreCreateGroupPopBean>() {
                    @Override
                    public void onNext(PreCreateGroupPopBean preCreateGroupPopBean) {
                       // The bean goes to the view unchecked, so the view has to handle null.
                       mView.refreshPreCreatePop(preCreateGroupPopBean);
                    }
                }, true);
    }


    private void showAdviceDialog(AdviceChooseHouseMessageBean adviceChooseHouseMessageBean) {
        // Created once with the first message bean, so later messages do not change its content.
        // The listener is set again on each call and reads btnObj and the user info when the
        // keeper taps.
        if (preSelectDialog == null) {
            preSelectDialog = new AdviceChooseHouseDialog(mView.getMvpContext(), adviceChooseHouseMessageBean);
        }
        preSelectDialog.setOnPreSelectHouseListener(new AdviceChooseHouseDialog.OnSelectHouseListener() {
            @Override
            public void onSelectHouse() {
                Bundle bundle = new Bundle();
                bundle.putString("source", "source_choose");
                bundle.putString("mainOrderNum",baseInfo.getBtnObj().getWatchOrderNum());
                bundle.putString("keeperId", keeperId);
                if (baseInfo.getUserInfo() != null) {
                    bundle.putString("userId", baseInfo.getUserInfo().getUserId());
                    bundle.putString("relationCode", baseInfo.getUserInfo().getRelationCode());
                }
                bundle.putSerializable("data", baseInfo);
                ActivityRouter.open(mView.getMvpContext(),
                        "zaldevexCustomer://lookhouse/LookHouseChooseActivity", bundle);
            }
        });


        preSelectDialog.show();
    }

    /**
     * 显示跟进类型选择弹窗
     */
    private void showFollowTypeDialog() {
        SelectFollowTypeDialog dialog = new SelectFollowTypeDialog(mView.getMvpContext(), relationCode, keeperId,
                userId);
        // The dialog's choice is forwarded through a method reference, so its callback has to take
        // the same four arguments as getOperateTypeData.
        dialog.setFollowupOperateClickListener(this::getOperateTypeData);
        dialog.show();
    }

    /**
     * 显示绑定微信弹窗
     *
     * @param mclientBean
     */
    private void showBindWechatDialog(CustomerDetailBaseInfoModel.UserInfoBean mclientBean) {
        if (mclientBean != null) {
            // Created on first use with texts and a copy action bound to that first bean. A null
            // bean shows nothing.
            if (bindWechatDialog == null) {
                bindWechatDialog = new BindWeChatDialog(mView.getMvpContext());
                bindWechatDialog.setData(mclientBean.getCopyMobileTxt(), mclientBean.getBindWeChatTxt());
                bindWechatDialog.setOnBindWeChatListener(new BindWeChatDialog.OnBindWeChatListener() {
                    @Override
                    public void onClickBindWeChat() {
                        openEnterpriseWechat();
                    }

                    @Override
                    public void onClickCopyPhone() {
                        ClipboardTool.copyText(mView.getMvpContext(), mclientBean.getUserPhone(), "复制成功");
                    }
                });
            }

            // Shows the existing dialog again if it was created earlier.
            bindWechatDialog.show();
        }
    }


    /**
     * 通过行程
     */
    private void finishWatchOrder() {
        JSONObject param = new JSONObject();
        param.put("mainOrderNum", baseInfo.getBtnObj().getWatchOrderNum());
        // Sends the current watch order number to the pass endpoint.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + ApiPaths.houseWatchManagerPassPath, param,
                new ToastDialogCallback<WatchAnsBean>(mView.getMvpContext(), new ResponseParser2<>(WatchAnsBean.class,
                        new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, WatchAnsBean o) {
                        super.onSuccess(code, o);
                       ToastHelper.showToast("操作成功");
                        // On success only the viewing order is reloaded, which refreshes the
                        // viewing module and its tips; the base info and bottom buttons stay as
                        // they were.
                        getLookHouseOrder();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    /**
     * 行程开始
     */
    private void scanWatchCode() {
        JSONObject param = new JSONObject();
        param.put("mainOrderNum", baseInfo.getBtnObj().getWatchOrderNum());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + ApiPaths.houseWatchStartPath, param,
                new ToastDialogCallback<WatchAnsBean>(mView.getMvpContext(), new ResponseParser2<>(WatchAnsBean.class, new
                        BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, WatchAnsBean o) {
                        super.onSuccess(code, o);
                        // A null body ends here, after the super call has run.
                        if (o == null) {
                            return;
                        }
                        if (!HousekeeperUtils.isEmpty(o.getToastDesc())) {
                            ToastHelper.showToast(o.getToastDesc());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", userId);
                        bundle.putString("orderNum", baseInfo.getBtnObj().getWatchOrderNum());
                        // jumpType "QR_CODE" opens the capture screen with the customer's phone.
                        // Any other value opens the scan result page marked as successful.
                        if ("QR_CODE".equals(o.getJumpType())) {
                            bundle.putString("phoneNum", baseInfo.getUserInfo().getUserPhone());
                            ActivityRouter.open(mView.getMvpContext(),
                                    "zaldevexCustomer://lookhouse/TripCaptureActivity", bundle);
                        } else {
                            bundle.putBoolean("isSuccess", true);
                            ActivityRouter.open(mView.getMvpContext(),
                                    "zaldevexCustomer://lookhouse/ScanCodeResultActivity", bundle);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }



    public void initRequestParams(Intent intent) {
        // This must run before any request, because every request reads these three fields.
        userId = intent.getStringExtra("userId");
        keeperId = intent.getStringExtra("keeperId");
        relationCode = intent.getStringExtra("relationCode");
        // An empty keeper id falls back to the logged-in account.
        if(HousekeeperUtils.isEmpty(keeperId)){
            keeperId = UserPreferences.getUser_account();
        }
    }

    private void reAllotKeeper() {
        // The transfer request sends the three ids.
        HashMap<String, String> map = new HashMap<>();
        map.put("keeperId", keeperId);
        map.put("userId", userId);
        map.put("relationCode", relationCode);
        getResponse(getService(HouseRentOrderApi.class).findHouseReAllotKeeperForUserNew(map), new ApiResultCallback<CustomerTransferBean>() {
            @Override
            public void onNext(CustomerTransferBean bean) {
                // The view receives the new relation code from the response.
                mView.reAllotKeeperForUserSuccess(bean.getNewRelationCode());
            }
        }, true);
    }

    /**
     * 记录联系动作
     */
    private void recordContactAction() {
        // Nothing is sent without user data.
        if (baseInfo==null||baseInfo.getUserInfo()==null){
            return;
        }
        // A manager's contacts are not recorded.
        if (baseInfo.getUserInfo().isManager()){
            return;
        }
        JSONObject params = new JSONObject();
        params.put("keeperId", keeperId);
        params.put("relationCode", relationCode);
        params.put("uid", userId);
        // The report includes the current watch order number, which has to come from btnObj.
        params.put("orderNum", baseInfo.getBtnObj().getWatchOrderNum());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + ApiPaths.contactUserPath, params,
                new ToastDialogCallback<String>( mView.getMvpContext(), new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, String o) {
                        super.onSuccess(code, o);
                        // Success reloads the base info, so anything the server changed after the
                        // contact appears.
                        loadBaseInfo();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }
    private void loadLookHouseGuide(String url) {
        // An empty URL sends no request.
        if (HousekeeperUtils.isEmpty(url)){
            return;
        }
        JSONObject params = new JSONObject();
        params.put("url",url);
        getResponse(getService(HouseRentOrderApi.class).getHouseLookGuide(params), new ApiResultCallback<LookHouseProcessBean>() {
            @Override
            public void onNext(LookHouseProcessBean bean) {
                // The result is only cached here and is not displayed. That is why a first tap on
                // the guide link only loads it and a later tap shows it.
                lookHouseGuide = bean;
            }
        });
    }
    /**
     * 置顶接口
     *
     * @param isTop
     */
    private void setTopStatus(boolean isTop, String clientId) {
        HashMap<String, String> map = new HashMap<>();
        // The keeper sent here is always the logged-in account, not the keeperId field.
        map.put("keeperId", UserPreferences.getUser_account());
        map.put("userId", clientId);
        map.put("relationCode", relationCode);
        // The flag is sent as text: "1" pins the customer and "0" unpins them.
        if (isTop) {
            map.put("isTop", "1");//0 否  1 是
        } else {
            map.put("isTop", "0");
        }
        getOldResponseNoBody(getService(HouseRentOrderApi.class).
                findHouseDetailSetTop(map), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult bean) {
                // Success reloads the base info, which rebuilds the more menu so its pin item
                // flips.
                loadBaseInfo();
                if (isTop) {
                    ToastUtils2.showToast("置顶操作成功");
                } else {
                    ToastUtils2.showToast("取消置顶操作成功");
                }

            }
        }, true);
    }



    /**
     * 展示行程操作菜单popwindow
     */
    private void showAppointMenu(View v) {
        // The menu needs a live appointInfo with a non-empty button code.
        if (lookHouseOrder == null || lookHouseOrder.getAppointInfo() == null) {
            return;
        }
        CustomerDetailLookHouseOrderModel.AppointInfoBean appointInfo = lookHouseOrder.getAppointInfo();
        if (HousekeeperUtils.isEmpty(appointInfo.getAppointButton())) {
            return;
        }
        // The menu has two fixed items, so the click handler below picks the action by position.
        List<String> menuItems = new ArrayList<>();
        menuItems.add("行程改约");
        menuItems.add("取消看房");
        View view = LayoutInflater.from(mView.getMvpContext()).inflate(R.layout
                .ordercenter_order_appoint_list, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_title);
        RelativeLayout mainCl = (RelativeLayout) view.findViewById(R.id.rl_parent);
        // The pop-up is held in a one-element array so the lambdas below can dismiss it and clear
        // the reference.
        final SmartPopupWindow[] popupWindow = {SmartPopupWindow.Builder
                .build((Activity) mView.getMvpContext(), view)
                .createPopupWindow()
        };
        popupWindow[0].showAtAnchorView(v, 2, 1, 100, 0);

        // A tap on the pop-up's parent layout, outside the list rows, dismisses it.
        mainCl.setOnClickListener(v1 -> {
            if (popupWindow[0] != null && popupWindow[0].isShowing()) {
                popupWindow[0].dismiss();
                popupWindow[0] = null;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        CommonAdapter2<String> menuAdapter = new CommonAdapter2<String>(mView.getMvpContext(),
                menuItems, R.layout.ordercenter_order_customer_item) {
            @Override
            public void convert(ViewHolder2 holder, String item) {
                holder.setText(R.id.tv_title, item);
            }
        };
        listView.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
        // Missing button data still gets the click reported to the analytics tracker, but no
        // screen opens.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            if (baseInfo == null || baseInfo.getBtnObj() == null) {
                SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
                return;
            }
            // Position 0 opens the trip screen for a result with isConfirm set to false, which
            // means a reschedule rather than a first confirmation.
            if (position == 0) {
                TrackManager.trackEvent("ZOKHXQ_kanfangdan_click","title", "xingchenggaiyue");
                Bundle bundle = new Bundle();
                bundle.putString("mainOrderNum", baseInfo.getBtnObj().getWatchOrderNum());
                bundle.putBoolean("isConfirm", false);
                bundle.putString("userId", mView.getUserId_2());
                bundle.putString("relationCode", relationCode);
                ActivityRouter.openForResult(mView.getMvpContext(),
                        "zaldevexCustomer://lookhouse/TripInfoActivity",
                        bundle, 102);
            } else {
                // Position 1 opens the cancel screen with cancelFlag "see" and the watch order
                // number.
                TrackManager.trackEvent("ZOKHXQ_kanfangdan_click","title", "quxiao");
                Intent intent = new Intent(mView.getMvpContext(),
                        CancelReservesActivity.class);
                intent.putExtra("cancelFlag", "see");
                intent.putExtra("orderNum", baseInfo.getBtnObj().getWatchOrderNum());
                intent.putExtra("userId", userId);
                mView.getMvpContext().startActivity(intent);
            }

            // The pop-up is dismissed after either action.
            if (popupWindow[0] != null && popupWindow[0].isShowing()) {
                popupWindow[0].dismiss();
                popupWindow[0] = null;
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });
        // Making the content focusable lets it receive key events, so the back key closes the
        // pop-up and is consumed instead of leaving the screen.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v1, keyCode, event) -> {
            if (popupWindow[0] != null && popupWindow[0].isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow[0].dismiss();
                popupWindow[0] = null;
                return true;
            }
            return false;
        });
    }
    /**
     * 请求看房履行订单数据
     */
    public void getLookHouseOrder() {
        // Asks for the latest viewing order of this customer and keeper.
        JSONObject param = new JSONObject();
        param.put("relationCode", relationCode);
        param.put("userId", userId);
        param.put("keeperId", keeperId);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl +
                        "order/houseWatchOrder/getLastestHouseOrderDetail", param,
                new ToastDialogCallback<CustomerDetailLookHouseOrderModel>(mView.getMvpContext(), new ResponseParser2<>(CustomerDetailLookHouseOrderModel.class, new
                        BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, CustomerDetailLookHouseOrderModel o) {
                        super.onSuccess(code, o);
                        // The response replaces the stored order even when it is null, which puts
                        // the module back into its no-order layout.
                        lookHouseOrder = o;
                        mLookHouseAdapter.notifyDataSetChanged();
                        // Tip labels are requested only after the order is stored, because
                        // loadHouseTips writes them into this stored order.
                        handleHouseTipBean(o);//处理房源提示标签
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // Failure ends the pull-to-refresh, because success of this request does
                        // not end it.
                        mView.finishRefresh();
                    }
                });
    }

    public void getWechatBindStauts() {
        JSONObject params = new JSONObject();
        // The binding status is asked for by customer id.
        params.put("uid", userId);
        getResponse(getService(HouseRentOrderApi.class).getWechatBindStatus(params),
                new ApiResultCallback<BindWechatStatusBean>() {
                    @Override
                    public void onNext(BindWechatStatusBean bean) {
                        remarkName = bean.getRemarkName();
                        phoneRemindText = bean.getPhoneRemindText();
                        // Success stores the remark name, hint text and binding status, then
                        // continues the chain.
                        bindStatus = bean.getBindStatus();
                        getBindWechatPermission();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // An error continues the chain too, so the page still loads. bindStatus
                        // keeps its previous value, which is -1 on the first load.
                        getBindWechatPermission();
                    }
                });
    }
    public void getBindWechatPermission() {
        JSONObject params = new JSONObject();
        getResponse(getService(HouseRentOrderApi.class).bindWechatPermission(params), new ApiResultCallback<WechatBindPermission>() {
            @Override
            public void onNext(WechatBindPermission wechatBindPermission) {
                // A null permission body stops the chain here, so getBaseInfo does not run on this
                // path.
                if (wechatBindPermission==null){
                    return;
                }
                hasBindAuthority = wechatBindPermission.isHasBindAuthority();
                getBaseInfo();
            }

            @Override
            public void onError(ApiException e) {
                // An error continues to getBaseInfo, with hasBindAuthority keeping its previous
                // value.
                getBaseInfo();
                super.onError(e);
            }
        });
    }
    /**
     * 获取基础信息
     */
    public void getBaseInfo() {
            // The four requests run at the same time and may finish in any order. Each one
            // notifies only its own module.
            loadBaseInfo();
            getLookHouseOrder();
            // pageNum is reset after getLookHouseOrder is sent but before the follow requests, so
            // the first follow page is page 1.
            pageNum = 1;
            getFollowBaseInfo();
            getLookHouseFollow();
            // This check reads lookHouseOrder before the new order request has returned, so it
            // uses the order from an earlier load, if there is one.
            if (lookHouseGuide==null) {
                if (lookHouseOrder!=null && lookHouseOrder.getAppointInfo()!=null){
                    loadLookHouseGuide(lookHouseOrder.getAppointInfo().getHouseWatchModeTipUrl());
                }
            }

    }

    /**
     * 获取客户基本信息
     */

    private void loadBaseInfo() {
        // Marks the page as loading so the bottom order button ignores taps until the callback
        // below clears it.
        loading = true;
        JSONObject param = new JSONObject();
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("relationCode", relationCode);
        param.put("userId", userId);
        param.put("keeperId", keeperId);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "order/customer/getBaseInfoV1", param,
                new ToastDialogCallback<CustomerDetailBaseInfoModel>( mView.getMvpContext(), new ResponseParser2<>(CustomerDetailBaseInfoModel.class,
                        new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, CustomerDetailBaseInfoModel o) {
                        // loading is cleared and the refresh is ended before the null check, so a
                        // null body still unlocks the buttons.
                        loading = false;
                        super.onSuccess(code, o);
                        mView.finishRefresh();
                        if (o == null) {
                            return;
                        }
                        baseInfo = o;
                        // The view gets the watch order number from btnObj when btnObj exists.
                        if (baseInfo.getBtnObj() != null) {
                            mView.setMainOrderNum(baseInfo.getBtnObj().getWatchOrderNum());
                        }
                        // When the Intent gave no relation code, it is taken from the first loaded
                        // user info and kept for all later requests.
                        if (HousekeeperUtils.isEmpty(relationCode)){
                            if (baseInfo.getUserInfo() != null) {
                                relationCode = baseInfo.getUserInfo().getRelationCode();
                            }
                        }
                        // The header must be updated before the reminder, because the reminder's
                        // insert index depends on whether the header module is in the list.
                        updateHeaderAdapter();
                        updateReminderAdapter();//更新通知模块
                        // A customer that has fallen to the public pool gets the pool dialog and
                        // the handler stops here. Menus, the base info module notify, the CES
                        // check and the A/B content are then skipped.
                        if (baseInfo.isFallSea()) {
                            showFollowDownDialog(baseInfo.getGrabCustTitle());//客户掉公海提示
                            return;
                        } else if (baseInfo.getUserInfo() != null && baseInfo.getUserInfo().getFollowupWindowTips()) {
                            showFollowupTips(baseInfo.getUserInfo());
                        }
                        initMoreMenu();
                        initTabTitles();
                        mBaseInfoAdapter.notifyDataSetChanged();
                        // The CES check needs lookHouseOrder from a separate request. If that
                        // request has not returned yet, the check returns without asking the
                        // server.
                        getCesShowStatus();
                        // The A/B content is fetched after base info so it can include the
                        // customer's phone.
                        getABPhoneNumDialogContent();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failure clears loading as well, so the order button is not left ignoring
                        // taps.
                        super.onFailure(throwable);
                        loading = false;
                        mView.finishRefresh();
                    }
                });

    }

    /**
     * 联系客户提醒
     *
     * @param mclientBean
     */
    private void showFollowupTips(CustomerDetailBaseInfoModel.UserInfoBean mclientBean) {
        // No context, no dialog.
        if (mView.getMvpContext() == null) {
            return;
        }
        // The dialog is built once, and its handler keeps the user bean from that first call.
        if (contactDialog == null) {
            contactDialog = new ContactCustomerDialog(mView.getMvpContext(),
                    view -> onContactDialogClick(mclientBean, view));
        }
        // show is skipped while the dialog is already on screen, so repeated loads do not stack
        // it.
        if (!contactDialog.isShowing()) {
            contactDialog.show();
        }
    }

    private void onContactDialogClick(CustomerDetailBaseInfoModel.UserInfoBean mclientBean, View v) {
        // Each button leads to its own action: add WeChat opens the bind dialog, call runs
        // contractCustomer, follow now opens the follow type dialog, and the rules button opens
        // the follow-up rule URL. The dialog is dismissed after any click.
        int id = v.getId();
        if (id == R.id.tv_addWeChat) {//添加企业微信
            showBindWechatDialog(mclientBean);
        } else if (id == R.id.tv_call) {//联系客户
            contractCustomer();
        } else if (id == R.id.tv_follow_up_now) {//立即跟进
            showFollowTypeDialog();
        } else if (id == R.id.tv_goto_follow) {//前往跟进规范查看
            Bundle bundle = new Bundle();
            bundle.putString("url", mclientBean.getFollowupDetailRuleUrl());
            ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
        contactDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void updateReminderAdapter() {
        // Without a remind model the module is removed, so an earlier reminder does not linger.
        if (baseInfo==null|| baseInfo.getUserRemindModel()==null){
            mView.removeTipsAdapter(mReminderAdapter);
            return;
        }
        // The reminder goes right after the base info module. With a header, the timer sits at 0
        // and base info at 1, so the reminder goes to 2; without a header, base info is at 0 and
        // the reminder goes to 1.
        if (baseInfo!=null&&baseInfo.getHeader()!=null){
            mView.insertAdapter(mReminderAdapter, 2);
        }else {
            mView.insertAdapter(mReminderAdapter, 1);
        }
    }

    /**
     * 更新头布局信息
     */
    private void updateHeaderAdapter() {
        // Without a header the timer module is removed and the order status is not refreshed.
        if (baseInfo == null||baseInfo.getHeader()==null) {
            mView.removeTipsAdapter(mTimerAdapter);
            return;
        }
        // The timer is inserted at the top and given the new model.
        mView.insertAdapter(mTimerAdapter, 0);
        mTimerAdapter.setBaseData(baseInfo);
        if ( baseInfo.getHeader().getRemainTimelySec() > 0) {
            // The end time is an absolute clock value. For example, remainTimelySec 90 sets an end
            // time 90,000 ms after now. A value of zero or less leaves the previous end time in
            // place.
            long remain = DateUtils.getLongCurrentTime() + baseInfo.getHeader().getRemainTimelySec() * 1000;
            mTimerAdapter.setEndTime(remain);
        }
        orderStatus = baseInfo.getHeader().getOrderStatus();
        // Waiting for house selection triggers the house-choice advice request, which may show the
        // advice dialog.
        if ("WAIT_FOR_SELECT_HOUSE".equals(orderStatus)){
            adviceChooseHouseMessage(keeperId,userId,baseInfo.getBtnObj().getWatchOrderNum());
        }

    }

    /**
     * 初始化记录菜单数据
     */
    private void initTabTitles() {
        // Clearing first keeps the four items from being added again on every reload.
        if (bookMenuItems.size() > 0) {
            bookMenuItems.clear();
        }
        bookMenuItems.add("400来电记录");
        bookMenuItems.add("VR带看记录");
        bookMenuItems.add("约看记录");
        bookMenuItems.add("看房动态");

    }

    /**
     * 初始化更多菜单数据
     */

    private void initMoreMenu() {
        // Without user data the previous menu is kept.
        if (baseInfo == null || baseInfo.getUserInfo() == null) {
            return;
        }
        if (moreMenuItems.size() > 0) {
            moreMenuItems.clear();
        }
        // The menu is rebuilt from the user flags. Pin or unpin follows isTop, transfer appears
        // only when it is allowed, write-off appears only when the customer is not already written
        // off, and share appears only for stewards whose type contains 管家 and when sharing is
        // allowed.
        boolean isOff = baseInfo.getUserInfo().isOff();
        boolean isTop = baseInfo.getUserInfo().isTop();
        boolean isCanShare = baseInfo.getUserInfo().isCanShare();
        boolean isAllowTransform = baseInfo.getUserInfo().isAllowTransform();
        if (isTop) {
            moreMenuItems.add("取消置顶");
        } else {
            moreMenuItems.add("置顶");
        }
        //用户是否允许转派
        if (isAllowTransform) {
            moreMenuItems.add("转派");
        }
        if (!isOff) {
            moreMenuItems.add("核销客源");
        }
        if (UserPreferences.getStewardType().contains("管家") && isCanShare) {
            moreMenuItems.add("共享");
        }
    }
    /**
     * 获取跟进信息
     */

    public void getLookHouseFollow() {

        // Requests the current page, using pageNum as it stands when this is called.
        JSONObject param = new JSONObject();
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        param.put("relationCode", relationCode);
        param.put("userId", userId);
        // The filter flag goes out under the key showVaildFollowup.
        param.put("showVaildFollowup", showValidFollowup);
        param.put("keeperId", keeperId);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "order/customer/followup/list", param,
                new ToastDialogCallback<FollowUpBean>( mView.getMvpContext(), new ResponseParser2<>(FollowUpBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, FollowUpBean o) {
                        super.onSuccess(code, o);
                        // A null page clears the list only on page 1. A null later page keeps the
                        // loaded rows and just rebinds.
                        if (o == null || o.getFollowupList() == null) {
                            if (pageNum == 1) {
                                followupList.clear();
                            }
                            mFollowAdapter.notifyDataSetChanged();
                            return;
                        }
                        // The model flag is taken from every non-null page, so row operations use
                        // the latest one.
                        followModelFlag = o.getModelFlag();
                        if (pageNum == 1) {
                            followupList.clear();
                        }
                        // Example with pageSize 3: 3 rows set hasMoreFollow to true, while 0, 1 or
                        // 2 rows set it to false.
                        followupCount = o.getFollowupList().size();
                        if (followupCount!=0 && followupCount>=pageSize){
                            hasMoreFollow = true;
                        }else {
                            hasMoreFollow = false;
                        }
                        // Rows are appended after a page-1 clear, so page 1 replaces the list and
                        // later pages extend it.
                        followupList.addAll(o.getFollowupList());
                        mFollowAdapter.notifyDataSetChanged();
                    }

                    // On failure the list keeps its previous rows, and a page that did not load
                    // is asked for again by the next load-more.
                    @Override
                    public void onFailure(Throwable throwable) {
                        // Only pages after the first are stepped back, so the next load-more asks
                        // for the failed page again. The list and adapter are left unchanged.
                        if (pageNum > 1) {
                            pageNum--;
                        }

                    }
                });
    }

    /**
     * 获取跟进基础信息
     */
    public void getFollowBaseInfo() {
        // Requests the follow-up summary with the three ids.
        JSONObject param = new JSONObject();
        param.put("userId", userId);
        param.put("keeperId", keeperId);
        param.put("relationCode", relationCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl +
                        "order/customer/followup/baseInfo", param,
                new ToastDialogCallback<FollowUpInfoBean>(mView.getMvpContext(), new ResponseParser2<>(FollowUpInfoBean.class, new
                        BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, FollowUpInfoBean o) {
                        super.onSuccess(code, o);
                        // A null body leaves the old summary rows in place.
                        if (o == null || o.getFollowupInfo() == null) {
                            return;
                        }
                        // The list is cleared and refilled in place, because the follow module
                        // hands this same list to its summary adapter.
                        followupInfoList.clear();
                        followupInfoList.addAll(o.getFollowupInfo());
                        mFollowAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }
    /**
     * 展示更多菜单popwindow
     */
    public void showMorePop(View v) {
        // No menu opens without user data or menu items.
        if (baseInfo == null || baseInfo.getUserInfo() == null) {
            return;
        }
        if (moreMenuItems == null || moreMenuItems.size() == 0) {
            return;
        }
        View view = LayoutInflater.from(mView.getMvpContext()).inflate(R.layout
                .ordercenter_order_customer_list, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_title);
        RelativeLayout mainCl = (RelativeLayout) view.findViewById(R.id.rl_parent);
        final SmartPopupWindow[] popupWindow = {SmartPopupWindow.Builder
                .build((Activity) mView.getMvpContext(), view)
                .createPopupWindow()
        };
        popupWindow[0].showAtAnchorView(v, 2, 1, 100, 0);

        mainCl.setOnClickListener(v1 -> {
            if (popupWindow[0] != null && popupWindow[0].isShowing()) {
                popupWindow[0].dismiss();
                popupWindow[0] = null;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        CommonAdapter2<String> menuAdapter = new CommonAdapter2<String>(mView.getMvpContext(),
                moreMenuItems, R.layout.ordercenter_order_customer_item) {
            @Override
            public void convert(ViewHolder2 holder, String item) {
                holder.setText(R.id.tv_title, item);
            }
        };
        listView.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
        // The action is chosen by comparing the tapped row's exact text, because the menu contents
        // change with the user flags.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            if ("置顶".equals(moreMenuItems.get(position))) {
             TrackManager.trackEvent("ZOKHXQ_more_click","title","zhiding");
                setTopDialag(true);
            } else if ("取消置顶".equals(moreMenuItems.get(position))) {
                TrackManager.trackEvent("ZOKHXQ_more_click","title","quxiaozhiding");
                setTopDialag(false);
            } else if ("转派".equals(moreMenuItems.get(position))) {
                TrackManager.trackEvent("ZOKHXQ_more_click","title","zhuanyi");
                showReAllotKeeperForUserDialog();
            } else if ("核销客源".equals(moreMenuItems.get(position))) {
                TrackManager.trackEvent("ZOKHXQ_more_click","title","hexiao");
                ActivityNavigator.startOffUserAcitvity((Activity) mView.getMvpContext(), userId, relationCode);
            } else if ("共享".equals(moreMenuItems.get(position))) {
                showShareDialog();
            }
            if (popupWindow[0] != null && popupWindow[0].isShowing()) {
                popupWindow[0].dismiss();
                popupWindow[0] = null;
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v1, keyCode, event) -> {
            if (popupWindow[0] != null && popupWindow[0].isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow[0].dismiss();
                popupWindow[0] = null;
                return true;
            }
            return false;
        });
    }

    private void showShareDialog() {
        // Built once with the ids at that time.
        if (sharePoolDialog == null) {
            sharePoolDialog = new CommonSharePoolDialog(relationCode,"INTO",keeperId,userId);
        }
        // The context is cast to CustomerDetailInfoActivity for its fragment manager, so this menu
        // only works when the presenter is hosted by that activity.
        CustomerDetailInfoActivity activity =
                ((CustomerDetailInfoActivity) mView.getMvpContext());
        sharePoolDialog.show(activity.getSupportFragmentManager());
        // The listener is set after show on each call. A chosen reason is sent by shareCustomer
        // and the dialog is closed.
        sharePoolDialog.setOnItemSelectListener(new CommonSharePoolDialog.OnItemSelectListener() {
            @Override
            public void onItemSelect(String reason) {
                shareCustomer(reason);
                sharePoolDialog.dismiss();
            }
        });
    }



    private void shareCustomer(String reason) {
        // Sends the three ids and the chosen reason.
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("keeperId", keeperId);
        params.put("relationCode", relationCode);
        params.put("reason", reason);
        getResponseNoBody(getService(HouseRentOrderApi.class).shareUser(params),
                new ApiResultCallback<RetrofitResult>() {
                    @Override
                    public void onNext(RetrofitResult retrofitResult) {
                        ToastCustomerUtils.showSuccessCustomerToast(mView.getMvpContext(), "共享成功");
                        getBaseInfo();
                    }

                    @Override
                    public void onError(ApiException e) {

                        // ApiException code 102 opens the denial dialog with the server message;
                        // any other code shows the message as an error toast.
                        int code = e.getCode();
                        String message = e.getDisplayMessage();
                        if (code == 102) {
                            showShareDenied(message);
                        } else {
                            ToastCustomerUtils.showErrorCustomerToast(mView.getMvpContext(), message);
                        }
                    }
                });
    }

    private void showShareDenied(String message) {
        // The builder is created once and reused for every denial.
        if (dialogBuilder == null) {
            dialogBuilder = CommonEditDialog.newBuilder(mView.getMvpContext());
        }
        // Each denial builds a new dialog with the message as its content, and its confirm button
        // closes it.
        confirmDialog = dialogBuilder
                .hiddenCancelButton(false)
                .hiddenTitle(false)
                .setTitle("暂不允许分享")
                .hiddenCancelButton(true)
                .setContent(message)
                .setConfirmText("确认")
                .setConfirmTextColor(ContextCompat.getColor(mView.getMvpContext(), R.color.color_main_orange))
                .setOnConfirmClickListener(new CommonEditDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(View view, boolean isLongContentMode) {
                        confirmDialog.dismiss();
                    }
                }).build();
        confirmDialog.show();

    }
    /**
     * 展示记录菜单popwindow
     * @param v
     */
    public void showBookPop(View v) {
        // No menu opens without user data.
        if (baseInfo == null || baseInfo.getUserInfo() == null) {
            return;
        }
        if (bookMenuItems == null || bookMenuItems.size() == 0) {
            return;
        }
        View view = LayoutInflater.from(mView.getMvpContext()).inflate(R.layout
                .ordercenter_order_customer_list, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_title);
        RelativeLayout mainCl = (RelativeLayout) view.findViewById(R.id.rl_parent);
        final SmartPopupWindow[] popupWindow = {SmartPopupWindow.Builder
                .build((Activity) mView.getMvpContext(), view)
                .createPopupWindow()
        };
        popupWindow[0].showAtAnchorView(v, 2, 1, 100, 0);

        mainCl.setOnClickListener(v1 -> {
            if (popupWindow[0] != null && popupWindow[0].isShowing()) {
                popupWindow[0].dismiss();
                popupWindow[0] = null;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        CommonAdapter2<String> menuAdapter = new CommonAdapter2<String>(mView.getMvpContext(),
                bookMenuItems, R.layout.ordercenter_order_customer_item) {
            @Override
            public void convert(ViewHolder2 holder, String item) {
                holder.setText(R.id.tv_title, item);
            }
        };
        listView.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
        // As in the more menu, the action is chosen by the tapped row's text.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            if ("400来电记录".equals(bookMenuItems.get(position))) {
               ActivityNavigator.startAllClient400Activity((Activity) mView.getMvpContext(), keeperId, userId,relationCode);
            } else if ("VR带看记录".equals(bookMenuItems.get(position))) {
               ActivityNavigator.startAllVrRecordActivity((Activity) mView.getMvpContext(), keeperId, userId);
            } else if ("约看记录".equals(bookMenuItems.get(position))) {
                // The appointment records entry also passes the current watch order number.
                ActivityNavigator.startAppointmentAcitvity((Activity) mView.getMvpContext(), userId, keeperId, relationCode
                        , baseInfo.getBtnObj().getWatchOrderNum(), 0, 1);
            }else if ("看房动态".equals(bookMenuItems.get(position))) {
                // The viewing activity list receives the three ids in its Intent extras.
                Intent intent = new Intent(mView.getMvpContext(), LookHouseDynamicActivity.class);
                intent.putExtra("userId",userId);
                intent.putExtra("keeperId",keeperId);
                intent.putExtra("relationCode",relationCode);
                mView.getMvpContext().startActivity(intent);
            }
            if (popupWindow[0] != null && popupWindow[0].isShowing()) {
                popupWindow[0].dismiss();
                popupWindow[0] = null;
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v1, keyCode, event) -> {
            if (popupWindow[0] != null && popupWindow[0].isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow[0].dismiss();
                popupWindow[0] = null;
                return true;
            }
            return false;
        });
    }

    /**
     * 客户掉公海提示
     *
     * @param message
     */
    public void showFollowDownDialog(String message) {
        // An empty message falls back to the built-in text about the customer being in the public
        // pool.
        if (HousekeeperUtils.isEmpty(message)) {
            message = "客户已掉公海，请去公海捞回";
        }
        ConfirmDialog reminderDialog = new ConfirmDialog(mView.getMvpContext(), "去公海", "取消");
        // Going to the pool opens the pool list and then closes this screen.
        reminderDialog.setOnPositiveClickListener(() -> {
            ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://housekeeper/CustomerHighSeaListActivity");
            reminderDialog.dismiss();
            mView.FinishActivity();

        });
        // Cancelling also closes this screen, so the keeper cannot stay on a customer who is in
        // the public pool.
        reminderDialog.setOnNegativeClickListener(() -> {
            reminderDialog.dismiss();
           mView.FinishActivity();
        });
        // Touching outside does not dismiss the dialog, so one of the two buttons has to be used.
        reminderDialog.setCanceledOnTouchOutside(false);
        reminderDialog.show();
        // The title is set after show.
        reminderDialog.setTitle(message);
    }
    public void showReAllotKeeperForUserDialog() {
        // Built on every call. Only the positive button sends the transfer request.
        reAllotDialog = new ConfirmDialog(mView.getMvpContext(), "确定", "取消");
        reAllotDialog.setOnPositiveClickListener(() -> {
            reAllotKeeper();
            reAllotDialog.dismiss();

        });
        reAllotDialog.setOnNegativeClickListener(() -> {
            reAllotDialog.dismiss();

        });
        reAllotDialog.setCanceledOnTouchOutside(false);
        reAllotDialog.show();
        reAllotDialog.setTitle("是否将该客户重新分配管家？");
    }
    public void showReSureDialog() {

        // Built once. Its positive button starts the trip through scanWatchCode, and its negative
        // button only closes it.
        if (reSureDialog == null) {
            reSureDialog = new ConfirmDialog(mView.getMvpContext(), "确定", "暂不");
            reSureDialog.setOnPositiveClickListener(() -> {
                scanWatchCode();
                reSureDialog.dismiss();
            });
            reSureDialog.setOnNegativeClickListener(() -> {
                reSureDialog.dismiss();
            });
            reSureDialog.setCanceledOnTouchOutside(false);
        }
        // The texts are set after show on each display.
        reSureDialog.show();
        reSureDialog.setTitle("开始行程后不能取消/更改行程了哦");
        reSureDialog.setContent("确定立即开始行程么？");

    }

    /**
     * 联系客户
     */
    public void contractCustomer() {
        // Nothing happens without user data or a customer phone.
        if (baseInfo==null||baseInfo.getUserInfo()==null){
            return;
        }
        if (HousekeeperUtils.isEmpty(baseInfo.getUserInfo().getUserPhone())){
            return;
        }
        //是否命中ab号策略
        if (abPhoneContent==null|| HousekeeperUtils.isEmpty(abPhoneContent.getPhone())){
            // Without an A/B number, the plain contact dialog shows the customer's phone.
            showContactPhoneDialog();
        }else{
            // The A/B dialog is built once and reset with fresh number and tips on later calls.
            if (abPhoneDialog ==null){
                abPhoneDialog =new PhoneCallDialog(mView.getMvpContext(), abPhoneContent.getPhone(),
                        abPhoneContent.getTips(),this);
            }else {
                abPhoneDialog.resetData(abPhoneContent.getPhone(),abPhoneContent.getTips());
            }
            // show is skipped while the dialog is on screen.
            if (!abPhoneDialog.isShowing()) {
                abPhoneDialog.show();
            }
        }

    }

    /**
     * 显示联系客户弹窗
     */

    private void showContactPhoneDialog() {
        // Built once; later calls reset the phone and hint text so they follow the latest base
        // info.
        if (contactPhoneDialog == null) {
            contactPhoneDialog = new PhoneInfoDialog((Activity) mView.getMvpContext(), "联系客户",
                    baseInfo.getUserInfo().getUserPhone(), true,
                    phoneRemindText, view ->onContactPhoneClick(view));
        } else {
            contactPhoneDialog.resetPhone(baseInfo.getUserInfo().getUserPhone());
            contactPhoneDialog.resetTip(phoneRemindText);
        }
        if (!contactPhoneDialog.isShowing()) {
            contactPhoneDialog.show();
        }
    }

    private void onContactPhoneClick(View v) {
        int id = v.getId();
        // Dial dismisses the dialog, reports the phone copy and the contact, then places the call.
        if (id == R.id.tv_contact_customer) {//拨打
            contactPhoneDialog.dismiss();
            copyPhone(baseInfo.getUserInfo().getUserPhone());
            recordContactAction();//记录联系动作
            // On Android 6.0 and later without CALL_PHONE permission, the tap only asks for the
            // permission and returns, so the keeper has to tap again after granting it. The copy
            // and contact reports have already been sent at that point.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(mView.getMvpContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mView.getMvpContext(), new String[]{Manifest.permission.CALL_PHONE},
                            1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // ACTION_CALL dials directly with a tel: URI built from the customer's phone.
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + baseInfo.getUserInfo().getUserPhone());
                intent.setData(data);

                mView.getMvpContext().startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + baseInfo.getUserInfo().getUserPhone());
                intent.setData(data);

                mView.getMvpContext().startActivity(intent);
            }
        } else if (id == R.id.tv_call_back) {//取消按钮
            // Cancel only dismisses the dialog.
            contactPhoneDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 置顶弹出框
     */
    public void setTopDialag(boolean isTop) {
        // Built on every call. The positive button confirms and the negative one closes the
        // dialog.
        topDialog = new ConfirmDialog(mView.getMvpContext(), "确定", "取消");
        topDialog.setOnPositiveClickListener(() -> {
            confirmSetTop(isTop);

        });
        topDialog.setOnNegativeClickListener(() -> {
            cancelSetTop();

        });
        topDialog.setCanceledOnTouchOutside(false);
        topDialog.show();
        if (isTop) {
            topDialog.setTitle("是否置顶？");
        } else {
            topDialog.setTitle("是否取消置顶？");
        }
    }

    /**
     * Uses the dialog stored by the latest setTopDialag call.
     */
    private void confirmSetTop(boolean isTop) {
        if (baseInfo == null || baseInfo.getUserInfo()== null) {
            return;
        }
        // The pin request uses the userId field, not the user id inside baseInfo.
        setTopStatus(isTop, userId);
        topDialog.dismiss();
    }

    private void cancelSetTop() {
        topDialog.dismiss();
    }

    /**
     * 添加企业微信
     */
    private void openEnterpriseWechat() {
        // Without user data nothing is tracked or opened.
        if (baseInfo == null || baseInfo.getUserInfo()== null) {
            return;
        }
        // The tap is tracked before the id and phone checks, so a tap that opens nothing is still
        // recorded.
        TrackManager.trackEvent("ZOKHXQ_tixing_click","title", "tianjiaqiwei");
        Bundle bundle = new Bundle();
        // The bind screen needs the customer id and phone, and nothing opens without them.
        if (userId == null || HousekeeperUtils.isEmpty(baseInfo.getUserInfo().getUserPhone())) {
            return;
        }
        bundle.putString("userId", userId);
        bundle.putString("userPhone", baseInfo.getUserInfo().getUserPhone());
        bundle.putString("remarkName", remarkName);
        bundle.putString("userName", baseInfo.getUserInfo().getUserName());
        ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://housekeeper/BindEnterpriseWechatActivity", bundle);

    }

    /**
     * 显示im菜单
     *
     * @param v
     */
    private void showImChatMenu(View v) {
        // The menu has two fixed items: position 0 is WeChat and position 1 is IM chat.
        List<String>menuItems = new ArrayList<>();
        menuItems.add("企业微信");
        menuItems.add("IM聊天");
        if (menuItems.size()==0){
            return;
        }
        View view = LayoutInflater.from(mView.getMvpContext()).inflate(R.layout
                .ordercenter_order_customer_list1, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_title);
        RelativeLayout mainCl = (RelativeLayout) view.findViewById(R.id.rl_parent);
        // The height is picked from the item count: 40dp for one item and 80dp for two. With the
        // fixed list it is 80dp.
        if (menuItems.size()==1){
            mainCl.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    DensityUtils2.dp2px(40.0F)));
        }else {
            mainCl.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    DensityUtils2.dp2px(80.0F)));
        }

        final SmartPopupWindow[] popupWindow = {SmartPopupWindow.Builder
                .build((Activity) mView.getMvpContext(), view)
                .createPopupWindow()
        };
        popupWindow[0].showAtAnchorView(v, 1,
                0, 30, 0);

        mainCl.setOnClickListener(v1 -> {
            if (popupWindow[0] != null && popupWindow[0].isShowing()) {
                popupWindow[0].dismiss();
                popupWindow[0] = null;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        CommonAdapter2<String> menuAdapter = new CommonAdapter2<String>(mView.getMvpContext(),
                menuItems, R.layout.ordercenter_order_customer_item) {
            @Override
            public void convert(ViewHolder2 holder, String item) {
                holder.setText(R.id.tv_title, item);
            }
        };
        listView.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // IM chat records the contact and then opens the conversation "app_" plus userId.
            if (position==1){
                recordContactAction();
                ActivityNavigator.moveIntoChat(mView.getMvpContext(), "app_" + userId,
                        baseInfo.getUserInfo().isTop(), "customerDetail");
            }else{
                // The WeChat item opens a new copy dialog with the remark name.
                WeChatCopyDialog weChatCopyDialog = new WeChatCopyDialog(mView.getMvpContext(),remarkName);
                weChatCopyDialog.show();
            }
            if (popupWindow[0] != null && popupWindow[0].isShowing()) {
                popupWindow[0].dismiss();
                popupWindow[0] = null;
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v1, keyCode, event) -> {
            if (popupWindow[0] != null && popupWindow[0].isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow[0].dismiss();
                popupWindow[0] = null;
                return true;
            }
            return false;
        });
    }

    public void copyPhone(String phone) {
        JSONObject params = new JSONObject();
        params.put("param", phone);
        params.put("operationType", "phone");
        params.put("operationOrigin", "newSign");
        params.put("operationPort", "android");
        params.put("operationSystemName", "超级ZO");
        params.put("operationUid", UserPreferences.getUser_account());
        // Sends the fixed operation fields with a null callback, so the outcome is not handled
        // here.
        getResponse(getService(HouseRentOrderApi.class).copyPhoneDecode(params), null,
                true);
    }
    public void getABPhoneNumDialogContent() {
        JSONObject params = new JSONObject();
        // The empty-keeper fallback is repeated here because this can be called from outside the
        // load chain.
        if(HousekeeperUtils.isEmpty(keeperId)){
            keeperId = UserPreferences.getUser_account();
        }
        params.put("keeperId",keeperId);
        params.put("cityCode",UserPreferences.getCityCode());
        params.put("userId",userId);
        // The customer phone is included only when base info has already loaded.
        if (baseInfo!=null&&baseInfo.getUserInfo()!=null){
            params.put("customerPhone",baseInfo.getUserInfo().getUserPhone());
        }
        getResponse(getService(HouseRentOrderApi.class).getABPhoneNumDialogContent(params), new ApiResultCallback<ABPhoneNumDialogContentBean>() {
            @Override
            public void onNext(ABPhoneNumDialogContentBean bean) {
                // The response replaces the stored content, so contractCustomer follows the latest
                // answer.
                abPhoneContent = bean;
            }
            // Errors are dropped, leaving the previous content, or null on the first load, which
            // sends contractCustomer to the plain dialog.
            @Override
            public void onError(ApiException e) {

            }
        },true);
    }
    public void getABPhoneNum(String keeperNum) {
        JSONObject params = new JSONObject();
        params.put("keeperId",UserPreferences.getUser_account());
        params.put("cityCode",UserPreferences.getCityCode());
        params.put("relationCode",relationCode);
        params.put("keeperPhone",keeperNum);
        // Asks for the number to dial, using the keeper's phone and the logged-in account.
        getResponse(getService(HouseRentOrderApi.class).getABPhoneNum(params), new
                ApiResultCallback<ABPhoneNumBean>() {
                    @Override
                    public void onNext(ABPhoneNumBean bean) {
                        // A missing or empty number falls back to the plain contact dialog.
                        if (bean==null|| HousekeeperUtils.isEmpty(bean.getUserPhone())){
                            showContactPhoneDialog();
                        }else {
                            // A usable number is dialled through PhoneUtils, then the contact and
                            // the copy are reported.
                            PhoneUtils.callPhone(mView.getMvpContext(),bean.getUserPhone());
                            recordContactAction();
                            if (baseInfo!=null&&baseInfo.getUserInfo()!=null){
                                copyPhone(baseInfo.getUserInfo().getUserPhone());
                            }
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        // An error also falls back to the plain dialog. A ServerException adds its
                        // message as a toast when the message is not empty.
                        showContactPhoneDialog();
                       if (e!=null&& e.getThrowable()instanceof ServerException){
                           ServerException excption = (ServerException) e.getThrowable();
                           if (!HousekeeperUtils.isEmpty(excption.getMessage())){
                               ToastHelper.showToast(excption.getMessage());
                           }
                       }
                    }
                },  true);
    }
    @Override
    public void onDestroy() {
        // The dialogs are dismissed and released so they do not outlive the screen.
        super.onDestroy();
        if (popupDialog != null) {
            popupDialog.dismiss();
            popupDialog = null;
        }
        if (preSelectDialog!=null){
            // An advice dialog still on screen is tracked as force-closed before it is dismissed.
            if (preSelectDialog.isShowing()){
                RentTrackManger.trackEventDetail("ZOKHXQ_xuanfangtixing", "qiangzhigaunbi");
            }
            preSelectDialog.dismiss();
            preSelectDialog=null;
        }
        if (processDialog!=null){
            processDialog.dismiss();
            processDialog=null;
        }
        if (sharePoolDialog!=null){
            sharePoolDialog.dismiss();
            sharePoolDialog = null;
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        // Dropping the builder makes the next share denial create a new one.
        if (dialogBuilder != null) {
            dialogBuilder = null;
        }
    }

    /**
     * 获取CES弹窗展示状态
     */
    public void getCesShowStatus() {
        // The check needs the order status, button data and the viewing order's appointInfo.
        if (HousekeeperUtils.isEmpty(orderStatus)){
            return;
        }
        if (baseInfo==null||baseInfo.getBtnObj()==null){
            return;
        }
        if (lookHouseOrder==null||lookHouseOrder.getAppointInfo()==null){
            return;
        }
        //看房类型
        String watchMode = lookHouseOrder.getAppointInfo().getHouseWatchMode();
        // Without a viewing mode no type can be chosen, so nothing is asked.
        if (HousekeeperUtils.isEmpty(watchMode)) {
            return;
        }
        // Each known mode maps to its own dialog type.
        if (watchMode.equals("ON_SPOT")) {
            cesDialogType = 10001;
        } else if (watchMode.equals("SELF_HELP")) {
            cesDialogType = 10003;
        } else if (watchMode.equals("VIDEO")) {
            cesDialogType = 10002;
        }
        // The server is asked only once the order is WATCHED, and the view shows the dialog only
        // when it answers isCanShow.
        if ("WATCHED".equals(orderStatus)) {
            JSONObject params = new JSONObject();
            params.put("mainOrderNum",baseInfo.getBtnObj().getWatchOrderNum());
            getResponse(getService(HouseRentOrderApi.class).canShowCesDialog(params),
                    new ApiResultCallback<ShowCesDialogBean>() {
                        @Override
                        public void onNext(ShowCesDialogBean bean) {
                            if(bean==null){
                                return;
                            }
                            if (bean.isCanShow()) {
                                mView.showCesDiaLog(cesDialogType);
                            }
                        }
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                        }
                    }, true);
        }
    }

    @Override
    public void onClickCallPhone(String contactPhone) {
        // An empty number dials through the current A/B number.
        if (HousekeeperUtils.isEmpty(contactPhone)){
            getABPhoneNum(abPhoneContent.getPhone());
        }else {
            // The same number as before also dials through it.
            if (contactPhone.equals(abPhoneContent.getPhone())){
                getABPhoneNum(abPhoneContent.getPhone());
            }else {
                // A different number is saved as the keeper's phone, used for this call and stored
                // in abPhoneContent, so the next A/B dialog shows it.
                saveNewPhone(contactPhone);
                getABPhoneNum(contactPhone);
                abPhoneContent.setPhone(contactPhone);
            }
        }
    }
    public void saveNewPhone(String phone) {
        // Saves the keeper's phone under the logged-in account with no callback.
        JSONObject params = new JSONObject();
        params.put("keeperId",UserPreferences.getUser_account());
        params.put("phone",phone);
        getResponse(getService(HouseRentOrderApi.class).saveABPhoneNumKeeperPhone(params), null);

    }

    public void handleHouseTipBean(CustomerDetailLookHouseOrderModel data) {
        // Tips need an appointInfo, a viewing mode and a main order number.
        if (data==null||data.getAppointInfo()==null){
            return;
        }
        CustomerDetailLookHouseOrderModel.AppointInfoBean appointInfo = data.getAppointInfo();
        if (HousekeeperUtils.isEmpty(appointInfo.getHouseWatchMode())){
            return;
        }
        if (HousekeeperUtils.isEmpty(appointInfo.getMainOrderNum())){
            return;
        }
        List<String> invNos = new ArrayList<>();
        // Inventory numbers are collected as text. The final-state order is used when it has a
        // village list; otherwise the live detail's village, building and house tree is used. For
        // example, two villages with 2 and 1 houses give three numbers.
        if (data.getFinalStateOrder()!=null&&data.getFinalStateOrder().getAppointDtl()!=null
                &&data.getFinalStateOrder().getAppointDtl().getAppointVillageList()!=null){
            List<LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean>
                    villageList = data.getFinalStateOrder().getAppointDtl().getAppointVillageList();
            for (int i=0;i<villageList.size();i++){
                for (int j=0;j<villageList.get(i).getAppointHouseList().size();j++){
                    invNos.add(""+villageList.get(i).getAppointHouseList().get(j).getInvNo());
                }
            }
        }else if (data.getAppointDtl()!=null&&data.getAppointDtl().getAppointVillageList()!=null){
            List<CustomerDetailLookHouseOrderModel.AppointDtlListBean> villageList =
                    data.getAppointDtl().getAppointVillageList();
            for (int i=0;i<villageList.size();i++){
                for (int j=0;j<villageList.get(i).getAppointBuildingList().size();j++){
                    for (int k=0;k<villageList.get(i).getAppointBuildingList().get(j).getAppointHouseList().size();k++){
                        invNos.add(""+villageList.get(i).getAppointBuildingList().get(j).getAppointHouseList().get(k).getInvNo());
                    }
                }
            }
        }
        // The numbers, mode and order number go to loadHouseTips, which skips the request when the
        // number list is empty.
        loadHouseTips(appointInfo.getHouseWatchMode(),appointInfo.getMainOrderNum(),invNos);
    }


    private void loadHouseTips(String watchMode,String mainOrderNum,List<String> invNos) {
        // Any empty input skips the request.
        if (invNos==null||invNos.size()==0){
            return;
        }
        if (HousekeeperUtils.isEmpty(mainOrderNum)){
            return;
        }
        if (HousekeeperUtils.isEmpty(watchMode)){
            return;
        }
        JSONObject params = new JSONObject();
        params.put("mainOrderNum",mainOrderNum);
        // The list of numbers is sent with the order number and the mode code.
        params.put("invNos",invNos);
        params.put("modeCode",watchMode);
        getResponse(getService(HouseRentOrderApi.class).getHouseTip(params),
                new ApiResultCallback<List<LookHouseTipBean>>() {
            @Override
            public void onNext(List<LookHouseTipBean> lookHouseTipBeans) {
                // A response that arrives after the screen has lost its context, or with a null
                // body, or before any order is stored, is ignored.
                if (mView.getMvpContext()==null){
                    return;
                }
                if (lookHouseTipBeans==null){
                    return;
                }
                if (lookHouseOrder==null){
                    return;
                }
                // The tips are matched into the order stored now, using the same precedence as
                // handleHouseTipBean: the final-state order first, then the live detail.
                if (lookHouseOrder.getFinalStateOrder()!=null&&lookHouseOrder.getFinalStateOrder().getAppointDtl()!=null
                        &&lookHouseOrder.getFinalStateOrder().getAppointDtl().getAppointVillageList()!=null){
                    List<LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean>
                            villageList = lookHouseOrder.getFinalStateOrder().getAppointDtl().getAppointVillageList();
                    for (int i=0;i<villageList.size();i++){
                        for (int j=0;j<villageList.get(i).getAppointHouseList().size();j++){
                            LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean.AppointHouseListBean houseBean
                            = villageList.get(i).getAppointHouseList().get(j);
                            LookHouseTipBean tipBean = null;
                            for (int k=0;k<lookHouseTipBeans.size();k++){
                                // A house with no matching tip gets null, which clears an older
                                // tip. When several tips share an invNo, the last one in the
                                // response wins.
                                if ((""+houseBean.getInvNo()).equals(lookHouseTipBeans.get(k).getInvNo())){
                                    tipBean = lookHouseTipBeans.get(k);
                                }
                            }
                            houseBean.setTipBean(tipBean);
                        }
                    }
                }else if (lookHouseOrder.getAppointDtl()!=null&&lookHouseOrder.getAppointDtl().getAppointVillageList()!=null){
                    // The live detail is walked through village, building and house with the same
                    // matching rule.
                    List<CustomerDetailLookHouseOrderModel.AppointDtlListBean> villageList = lookHouseOrder.getAppointDtl().getAppointVillageList();
                    for (int i=0;i<villageList.size();i++){
                        for (int j=0;j<villageList.get(i).getAppointBuildingList().size();j++){
                            for (int k=0;k<villageList.get(i).getAppointBuildingList().get(j).getAppointHouseList().size();k++){
                                 CustomerDetailLookHouseOrderModel.AppointHouseListBean houseBean
                                = villageList.get(i).getAppointBuildingList().get(j).getAppointHouseList().get(k);
                                LookHouseTipBean tipBean = null;
                                for (int l=0;l<lookHouseTipBeans.size();l++){
                                    if ((""+houseBean.getInvNo()).equals(lookHouseTipBeans.get(l).getInvNo())){
                                        tipBean = lookHouseTipBeans.get(l);
                                    }
                                }
                                houseBean.setTipBean(tipBean);
                            }
                        }
                    }
                }
                // One notify redraws the module with the merged tips.
                mLookHouseAdapter.notifyDataSetChanged();

            }
        });
    }
    private void setModeIcons(String mode,ImageView leftImg,ImageView rightImg) {
        // The three known modes share the left icon and differ in the right one.
        if ("ON_SPOT".equals(mode)){
            leftImg.setImageResource(R.drawable.icon_self_aim);
            rightImg.setImageResource(R.drawable.rent_customer_online);
        }else if ("SELF_HELP".equals(mode)){
            leftImg.setImageResource(R.drawable.icon_self_aim);
            rightImg.setImageResource(R.drawable.rent_customer_download_key);
        }else if ("VIDEO".equals(mode)){
            leftImg.setImageResource(R.drawable.icon_self_aim);
            rightImg.setImageResource(R.drawable.rent_customer_videoright);
        }else{
            // Any other mode, including null, clears both icons to transparent.
            leftImg.setImageResource(R.color.transparent);
            rightImg.setImageResource(R.color.transparent);
        }
    }
    private void bindProcessLink(String title, String url, String houseWatchMode,TextView rightImg) {
        // An empty title hides the link.
        if (HousekeeperUtils.isEmpty(title)){
            rightImg.setVisibility(View.GONE);
        }else {
            rightImg.setVisibility(View.VISIBLE);
            rightImg.setText(title);
            // The tap passes the URL and mode on to onLookHouseProcessClick.
            rightImg.setOnClickListener(view -> {
                onLookHouseProcessClick(url,houseWatchMode,view);
            });
        }

    }
    private void onLookHouseProcessClick(String url,String mode,View view) {
        // While the guide is not cached, a tap only loads it, and the next tap shows it.
        if (lookHouseGuide==null){
            loadLookHouseGuide(url);
        }else {
            // The dialog is built once and shows the cached guide for the given mode.
            if (processDialog==null){
                processDialog = new LookHouseProcessDialog(mView.getMvpContext());
            }
            processDialog.show(lookHouseGuide,mode);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 填充看房信息
     * @param showType
     * @param appointTimeTx
     * @param appointAddressTx
     * @param reserveTimeTx
     * @param reserveRemarkTx
     * @param appointTimeLabelTx
     * @param appointTimeTxt
     * @param appointAddressLabelTx
     * @param appointAddressTxt
     * @param reserveRemarkLabelTx
     * @param reserveRemarkTxt
     */
    private void fillAppointInfo(boolean isFormAli,String showType, String appointTimeTx, String appointAddressTx, String
            appointResultTx, String reserveTimeTx, String reserveRemarkTx,
                                 TextView appointTimeLabelTx, TextView appointTimeTxt,
                                 TextView appointAddressLabelTx, TextView appointAddressTxt,
                                 TextView reserveRemarkLabelTx, TextView reserveRemarkTxt) {
        // Show type "appoint" fills time, address and note from the appointment, and a non-empty
        // result text, labelled as the viewing summary, wins over the customer remark. Type
        // "reserve" fills time and remark from the reservation and always hides the address. Any
        // other value leaves all six views as they were.
        if ("appoint".equals(showType)) {
            appointTimeLabelTx.setText("看房时间");
            appointTimeTxt.setText(appointTimeTx);
            if (HousekeeperUtils.isEmpty(appointTimeTx)) {
                appointTimeLabelTx.setVisibility(View.GONE);
                appointTimeTxt.setVisibility(View.GONE);
            } else {
                appointTimeLabelTx.setVisibility(View.VISIBLE);
                appointTimeTxt.setVisibility(View.VISIBLE);
            }

            appointAddressLabelTx.setText("见面地点");
            appointAddressTxt.setText(appointAddressTx);
            // A true isFormAli hides the address even when it is present.
            if (isFormAli||HousekeeperUtils.isEmpty(appointAddressTx)) {
                appointAddressLabelTx.setVisibility(View.GONE);
                appointAddressTxt.setVisibility(View.GONE);
            } else {
                appointAddressLabelTx.setVisibility(View.VISIBLE);
                appointAddressTxt.setVisibility(View.VISIBLE);
            }

            // With neither text present, the note row is hidden.
            if (StringUtils.isEmpty(appointResultTx) && StringUtils.isEmpty(reserveRemarkTx)) {
                reserveRemarkLabelTx.setVisibility(View.GONE);
                reserveRemarkTxt.setVisibility(View.GONE);
            }else  if (!StringUtils.isEmpty(appointResultTx)) {
                reserveRemarkLabelTx.setText("看房小结");
                reserveRemarkTxt.setText(appointResultTx);
                reserveRemarkLabelTx.setVisibility(View.VISIBLE);
                reserveRemarkTxt.setVisibility(View.VISIBLE);
            } else  {
                reserveRemarkLabelTx.setText("客户备注");
                reserveRemarkTxt.setText(reserveRemarkTx);
                reserveRemarkLabelTx.setVisibility(View.VISIBLE);
                reserveRemarkTxt.setVisibility(View.VISIBLE);
            }

        } else if ("reserve".equals(showType)) {
            // A reservation shows the reserve time under the same time label.
            appointTimeLabelTx.setText("看房时间");
            appointTimeTxt.setText(reserveTimeTx);
            if (HousekeeperUtils.isEmpty(reserveTimeTx)) {
                appointTimeLabelTx.setVisibility(View.GONE);
                appointTimeTxt.setVisibility(View.GONE);
            } else {
                appointTimeLabelTx.setVisibility(View.VISIBLE);
                appointTimeTxt.setVisibility(View.VISIBLE);
            }

            reserveRemarkLabelTx.setText("客户备注");
            reserveRemarkTxt.setText(reserveRemarkTx);
            if (HousekeeperUtils.isEmpty(reserveRemarkTx)) {
                reserveRemarkLabelTx.setVisibility(View.GONE);
                reserveRemarkTxt.setVisibility(View.GONE);
            } else {
                reserveRemarkLabelTx.setVisibility(View.VISIBLE);
                reserveRemarkTxt.setVisibility(View.VISIBLE);
            }

            // Reservations have no meeting place, so the address row is always hidden.
            appointAddressLabelTx.setVisibility(View.GONE);
            appointAddressTxt.setVisibility(View.GONE);
        }
    }

    public void sendImMessage() {
        // Nothing is sent when bindStatus is 1.
        if (bindStatus==1){
            return;
        }
        requestWechatCard();
    }
    private void requestWechatCard() {
        // Asks for the logged-in keeper's card of type videoCard.
        JSONObject params = new JSONObject();
        params.put("uid", UserPreferences.getUser_account());
        params.put("type", "videoCard");
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "capricornus/wechat/zo/getZoWeChatCard", params, new LocalCallback<WechatQrInfoBean>() {
                    @Override
                    public void onResult(WechatQrInfoBean bean) {
                        super.onResult(bean);
                        // The card is sent as soon as it arrives, and a failure is dropped without
                        // feedback.
                        sendWechatCard(bean);
                    }
                    @Override
                    public void onFailure(String message) {
                    }
                });
    }
    private void sendWechatCard(WechatQrInfoBean bean) {
        // A response without a card object sends nothing.
        WechatQrInfoBean.CardVoBean cardVo = bean.getCardVo();
        if (cardVo==null){
            return;
        }
        String avatarUrl = cardVo.getAvatarUrl();
        String keeperName = cardVo.getKeeperName();
        String imTipTitle = cardVo.getTitle();
        String imTipDesc = cardVo.getIntro();
        // The card fields are copied into a WorkWechatCardModel, with the logged-in account as the
        // employee code.
        WorkWechatCardModel model = new WorkWechatCardModel();
            model.setEmpName(keeperName);
            model.setEmpCode(UserPreferences.getUser_account());
            model.setEmpPhoto(avatarUrl);
            model.setImTipTitle(imTipTitle);
            model.setImTipDesc(imTipDesc);
        // The card title is also used as the message's text content.
        sendExtMsg(model,1045,imTipTitle);
    }

    public <T> void sendExtMsg( T ext ,int msgType,String title) {
        // The payload is converted with fastjson and placed under extData.
        Map<String,Object> map = new HashMap<>();
        map.put("extData", JSON.toJSON(ext));
        // The conversation id is "app_" plus userId, the same form that moveIntoChat uses.
        IMMessage imMessage = IMMessageBuildHelper.ext(new IMClientServerProxy().getCurrentUser(), "app_" + userId,
                "SCENE_CLIENT_KEEPER", "ROLE_KEEPER", "ROLE_CLIENT",
                "ZALDEVEX_RENT_IM", IMMessage.ChatType.Chat, msgType, map);
        imMessage.setName(ImSettings.getAgent_name());
        imMessage.setMsgContent(title);
        // The message is sent with a null callback, so its result is not handled here.
        new IMSendServer().sendMessage(imMessage, null);
    }
    public void showBindWXDialog() {
        // The dialog needs bind permission and a loaded base info.
        if (hasBindAuthority){
            if (baseInfo!=null){
                showBindWechatDialog(baseInfo.getUserInfo());
            }
        }
    }
    public void getOperateTypeData(int followUpModelFlag, String followUpCode, String followUpCert, String operateType) {
        // The operate type may be null, as it is when the latest follow-up row starts the flow.
        JSONObject param = new JSONObject();
        param.put("userId", userId);
        param.put("relationCode", relationCode);
        param.put("keeperId", keeperId);
        param.put("modelFlag", followUpModelFlag);
        param.put("followupCode", followUpCode);
        param.put("followupType", operateType);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl +
                "order/customer/followupRemark/pageInit/operateType", param, new LocalCallback<FollowupOperateToastBean>() {
            @Override
            public void onResult(FollowupOperateToastBean bean) {
                super.onResult(bean);
                // When the server asks for the prompt, the dialog is shown, and the type chosen in
                // it opens the remark screen.
                if (bean.isFollowupOperateToast()){
                    //展示跟进操作提示弹窗
                    FollowupOperateDialog dialog = new FollowupOperateDialog(mView.getMvpContext(), bean);
                    dialog.show();
                    dialog.setClick(selectedType -> startRemarkNotes(followUpCode, followUpCert, selectedType));
                }else {
                    // Otherwise the first returned operate type opens the remark screen directly,
                    // and an empty or missing list opens nothing.
                    if (bean.getOperateType() != null && bean.getOperateType().size() > 0) {
                        ActivityNavigator.startFollowRemarkNotesActivity(mView.getMvpContext(),
                                relationCode, followUpCode, keeperId, userId, followUpCert, bean.getOperateType().get(0).getValue());
                    }
                }
            }
            // Opens the remark screen with the three ids, the follow-up code and certificate, and
            // the chosen type.
            private void startRemarkNotes(String followUpCode, String followUpCert, String operateType) {
                ActivityNavigator.startFollowRemarkNotesActivity(mView.getMvpContext(),
                        relationCode, followUpCode, keeperId, userId, followUpCert, operateType);
            }
        });
    }
}
