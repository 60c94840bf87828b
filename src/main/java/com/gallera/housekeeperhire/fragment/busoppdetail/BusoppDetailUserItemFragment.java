/*
 * Shows the owner section of a business-opportunity detail screen and lets the user act on it.
 * newInstance packs the model, house id, owner portrait id and visit count into the fragment
 * arguments, fetchIntents reads them back into fields, and initViews then fills every bound view
 * from the model, showing or hiding rows by which values are empty. onViewClicked sends taps to
 * phone calls, the clipboard, an expand/collapse toggle, routed screens or the next-follow-time
 * dialog. A chosen time is posted to the gateway by saveNextFollowTime, and only on success are
 * the shared model and the label updated. initViews depends on fetchIntents having set
 * busOppInfoModel first.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class BusoppDetailUserItemFragment extends GodFragment {
    @BindView(13360)
    LinearLayout mLlArrow;
    @BindView(15051)
    TextView mTvActivityName;
    @BindView(15137)
    ZOTextView mTvArrow;
    @BindView(15510)
    ZOTextView mTvDecorationDegree;
    @BindView(15882)
    ZOTextView mTvGuideOwnerContent;
    @BindView(15883)
    ZOTextView mTvGuideOwnerShare;
    @BindView(15918)
    ZOTextView mTvHistory;
    @BindView(15921)
    ZOTextView mTvHistoryValue;
    @BindView(16256)
    TextView mTvManager;
    @BindView(16258)
    TextView mTvManagerName;
    @BindView(16495)
    TextView mTvName;
    @BindView(16696)
    TextView mTvRecommend;
    @BindView(16698)
    TextView mTvReferrer;
    @BindView(15242)
    TextView mTvSource;
    @BindView(17383)
    ZOTextView mTvUnitType;
    @BindView(17444)
    TextView mTvVisitCount;


    @BindView(13013)
    ImageView mIvArrow;
    @BindView(15232)
    TextView mTvBusoppAddress;


    @BindView(12689)
    FlowLayout mFlOwnerTags;
    @BindView(15235)
    TextView mTvNumber;
    @BindView(13002)
    ImageView mTvActivityInputphone;

    @BindView(17363)
    TextView mTvTypeOwner;
    @BindView(17267)
    TextView mTvTip;
    @BindView(15230)
    TextView mTvBusState;
    @BindView(17445)
    TextView mTvVisitCountTip;
    @BindView(13131)
    ImageView mIvManagerPhone;
    @BindView(13190)
    ImageView mTvCall;
    @BindView(13030)
    ImageView mTvCopy;

    @BindView(15929)
    ZOTextView mTvHouseArea;
    @BindView(16056)
    ZOTextView mTvIsDownloadOwnerAppValue;
    @BindView(16354)
    ZOTextView mTvNextFollowTime;
    @BindView(16355)
    ZOTextView mTvNextFollowTimeTip;
    @BindView(12894)
    ImageView mIvTriangleLeft;

    @BindView(13171)
    ImageView mIvGender;


    @BindView(13034)
    ImageView mIvChangeNextFollowTime;

    @BindView(13081)
    ImageView mIvFollowTimeQuestion;

    /**
     * Expand state of the referrer-employee row; it starts false, so the first tap on ll_arrow
     * expands the row.
     */
    private boolean expanded;
    /**
     * Neither id is shown on screen; both are only passed on when opening other screens from
     * onViewClicked.
     */
    private String houseId, ownerPortraitId;
    private BusOppInfoModel busOppInfoModel;
    /**
     * Stays 0 when the argument is absent, and 0 hides the visit-count row in initViews.
     */
    private int visitCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_busopp_detail_user_item;
    }

    /**
     * @param busOppInfoModel 商机信息
     * @param houseId         房屋编号
     * @param ownerPortraitId 业主画像id
     * @param visitCount      总到店次数
     */
    public static BusoppDetailUserItemFragment newInstance(BusOppInfoModel busOppInfoModel, String houseId, String ownerPortraitId, int visitCount) {
        BusoppDetailUserItemFragment fragment = new BusoppDetailUserItemFragment();
        // Values travel in the arguments Bundle rather than through setters, so they are still
        // there when the system recreates the fragment. The key strings must match the ones read
        // in fetchIntents, including the lowercase "visitcount".
        Bundle args = new Bundle();
        args.putSerializable("busOppInfoModel", busOppInfoModel);
        args.putString("houseId", houseId);
        args.putString("ownerPortraitId", ownerPortraitId);
        args.putInt("visitcount", visitCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        busOppInfoModel = (BusOppInfoModel) bundle.getSerializable("busOppInfoModel");
        houseId = bundle.getString("houseId");
        ownerPortraitId = bundle.getString("ownerPortraitId");
        // The containsKey check keeps the field default of 0 when no count was passed.
        if (bundle.containsKey("visitcount")) {
            visitCount = bundle.getInt("visitcount");
        }
    }

    @Override
    public void initViews(View view) {

        // With no model, nothing is filled and every view keeps its layout default.
        if (busOppInfoModel == null) {
            return;
        }
        // A count of 3, for example, becomes the text "到店3次"; a count of 0 hides both the label
        // and its tip.
        if (visitCount == 0) {
            mTvVisitCountTip.setVisibility(View.GONE);
            mTvVisitCount.setVisibility(View.GONE);
        } else {
            mTvVisitCountTip.setVisibility(View.VISIBLE);
            mTvVisitCount.setVisibility(View.VISIBLE);
            mTvVisitCount.setText("到店" + visitCount + "次");
        }
        //备注
        boolean empty = HousekeeperUtils.isEmpty(busOppInfoModel.getBusSourceTip());
        // The remark bubble and its pointer triangle are shown or hidden together, so the triangle
        // never appears without text.
        if (!empty) {
            mTvTip.setVisibility(View.VISIBLE);
            mIvTriangleLeft.setVisibility(View.VISIBLE);
            mTvTip.setText(busOppInfoModel.getBusSourceTip());
        } else {
            mTvTip.setVisibility(View.GONE);
            mIvTriangleLeft.setVisibility(View.GONE);
        }
        boolean empty1 = HousekeeperUtils.isEmpty(busOppInfoModel.getBusOppStatusName());
        //商机状态
        if (!empty1) {
            // When the status name is empty, the view keeps whatever text the layout gives it.
            mTvBusState.setText(busOppInfoModel.getBusOppStatusName());
        }

        // If there is no key contact, the name, gender icon and owner type are left untouched.
        if (busOppInfoModel.getKeyContact() != null) {
            //设置业主名字
            mTvName.setText(busOppInfoModel.getKeyContact().getName());
            // Gender is matched against exact strings; any other value, including null, hides the
            // icon.
            if ("男".equals(busOppInfoModel.getKeyContact().getSexName())) {
                mIvGender.setVisibility(View.VISIBLE);
                mIvGender.setImageResource(R.mipmap.ic_man);
            } else if ("女".equals(busOppInfoModel.getKeyContact().getSexName())) {
                mIvGender.setVisibility(View.VISIBLE);
                mIvGender.setImageResource(R.mipmap.ic_female);
            } else {
                mIvGender.setVisibility(View.GONE);
            }
            //业主类型
            mTvTypeOwner.setText(busOppInfoModel.getKeyContact().getTypeName());
        }

        // The label, name and phone icon for the second contact are toggled as one group, so they
        // depend only on whether a second contact exists.
        if (busOppInfoModel.getSecondContact() == null) {
            mTvManager.setVisibility(View.GONE);
            mTvManagerName.setVisibility(View.GONE);
            mIvManagerPhone.setVisibility(View.GONE);
        } else {
            mTvManager.setVisibility(View.VISIBLE);
            mTvManagerName.setVisibility(View.VISIBLE);
            mIvManagerPhone.setVisibility(View.VISIBLE);

            //设置经纪人信息
            mTvManagerName.setText(busOppInfoModel.getSecondContact().getName());
        }

        // The old tags are cleared first, so running initViews again does not add duplicate tags.
        mFlOwnerTags.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        //业主标签
        List<String> markList = busOppInfoModel.getMarkList();
        for (int i = 0; i < markList.size(); i++) {
            // Because inflate is given the FlowLayout as root, it attaches the new item and
            // returns the FlowLayout itself. getChildAt(i) therefore picks the item just added,
            // provided each item layout adds one TextView. With two marks, the second pass reads
            // child 1.
            ViewGroup v = (ViewGroup) inflater.inflate(R.layout.item_busopp_owner_tag, mFlOwnerTags);
            TextView textView = (TextView) v.getChildAt(i);
            String s = markList.get(i);
            textView.setText(s);
            // Only the exact mark "有意向" gets the green style; every other mark gets the gray one.
            if ("有意向".equals(s)) {
                textView.setBackgroundResource(R.drawable.bg_owner_state_green);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.owner_tag_intention_text));
            } else {
                textView.setBackgroundResource(R.drawable.bg_owner_state_gray);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.owner_tag_normal_text));
            }
        }
        String showAddress = "";
        boolean empty2 = HousekeeperUtils.isEmpty(busOppInfoModel.getFirstOrTopLimitTip());
        // When there is a limit tip, it is appended in red inside a font tag. Address "A" with tip
        // "B" becomes A<font color="#FF3737">B</font>, which Html.fromHtml renders as a styled
        // span.
        if (empty2) {
            showAddress = busOppInfoModel.getAddress();
        } else {
            showAddress = busOppInfoModel.getAddress() + "<font color=\"#FF3737\">" + busOppInfoModel.getFirstOrTopLimitTip() + "</font>";
        }
        mTvBusoppAddress.setText(Html.fromHtml(showAddress));
        //房型
        mTvUnitType.setText(busOppInfoModel.getOriginalHouseType());

        //面积
        mTvHouseArea.setText(busOppInfoModel.getHouseArea());

        mTvDecorationDegree.setText(busOppInfoModel.getDecorateType());

        StringBuilder sourceStringBuilder = new StringBuilder();
        // The two source names are joined with the "、" separator, for example "X、Y".
        sourceStringBuilder.append(busOppInfoModel.getSourceOneName() + "、")
                .append(busOppInfoModel.getSourceTwoName());
        mTvSource.setText(sourceStringBuilder.toString());
        mTvNumber.setText(busOppInfoModel.getBusOppNum());
        // The history row is hidden only when the owner mark is empty and the count is 0;
        // otherwise it is built from whichever parts exist.
        if (HousekeeperUtils.isEmpty(busOppInfoModel.getOwnerMark()) && busOppInfoModel.getBusOppCount() == 0) {
            mTvHistory.setVisibility(View.GONE);
            mTvHistoryValue.setVisibility(View.GONE);
        } else {
            // With owner mark "M" and a count of 2, the text reads 该业主为M，共生成2个商机, with M and 2
            // highlighted. The comma is added only when both parts are present.
            StringBuilder historyStringBuilder = new StringBuilder();
            historyStringBuilder.append("该业主");

            if (!HousekeeperUtils.isEmpty(busOppInfoModel.getOwnerMark())) {
                historyStringBuilder.append("为").append("<font color=\"#ff5719\">" + busOppInfoModel.getOwnerMark() + "</font>");
            }
            if (!HousekeeperUtils.isEmpty(busOppInfoModel.getOwnerMark()) && busOppInfoModel.getBusOppCount() != 0) {
                historyStringBuilder.append("，");
            }
            if (busOppInfoModel.getBusOppCount() != 0) {
                historyStringBuilder.append("共生成").append("<font color=\"#ff5719\">" + busOppInfoModel.getBusOppCount() + "</font>个商机");
            }
            mTvHistoryValue.setText(Html.fromHtml(historyStringBuilder.toString()));
            mTvHistory.setVisibility(View.VISIBLE);
            mTvHistoryValue.setVisibility(View.VISIBLE);

        }

        // These two views are set again by the combined name check further down, so that later
        // check decides what finally shows.
        if (NumberUtils.isEmpty(busOppInfoModel.getInputName())) {
            mTvRecommend.setVisibility(View.GONE);
            mTvReferrer.setVisibility(View.GONE);
        } else {
            mTvRecommend.setVisibility(View.VISIBLE);
            mTvReferrer.setVisibility(View.VISIBLE);
            mTvReferrer.setText(busOppInfoModel.getInputName());
        }


        //是否可以复制
        mTvCopy.setVisibility(HousekeeperUtils.isEmpty(busOppInfoModel.getBusOppNum()) ? View.GONE : View.VISIBLE);
        // The call icon is shown when either phone is present; the tv_call click uses the input
        // phone first and the activity phone second.
        if (HousekeeperUtils.isEmpty(busOppInfoModel.getInputPhone()) && HousekeeperUtils.isEmpty(busOppInfoModel.getInputPhoneActivity())) {
            //没有推荐人和推荐人员工
            mTvCall.setVisibility(View.GONE);
        } else {
            //推荐人和推荐人员工任选一个
            mTvCall.setVisibility(View.VISIBLE);
        }
        //推荐人和推荐人员工是否都不为空
        if (!HousekeeperUtils.isEmpty(busOppInfoModel.getInputName()) && !HousekeeperUtils.isEmpty(busOppInfoModel.getInputNameActivity())) {
            // The arrow row appears only when both names are present. The activity name text is
            // filled here, but its visibility is controlled by the ll_arrow toggle.
            mLlArrow.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(busOppInfoModel.getInnerRoleActivity())) {
                //角色名称不为空
                mTvActivityName.setText(busOppInfoModel.getInnerRoleActivity() + "-" + busOppInfoModel.getInputNameActivity());
            } else {
                mTvActivityName.setText(busOppInfoModel.getInputNameActivity());
            }
        } else {
            mLlArrow.setVisibility(View.GONE);
        }
        //推荐人和推荐人员工是否都为空
        if (HousekeeperUtils.isEmpty(busOppInfoModel.getInputName()) && HousekeeperUtils.isEmpty(busOppInfoModel.getInputNameActivity())) {
            mTvRecommend.setVisibility(View.GONE);
            mTvReferrer.setVisibility(View.GONE);

        } else {
            // The referrer text uses the input name first and falls back to the activity name. A
            // non-empty role is added in front as "role-name".
            mTvRecommend.setVisibility(View.VISIBLE);
            mTvReferrer.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(busOppInfoModel.getInputName())) {
                if (!HousekeeperUtils.isEmpty(busOppInfoModel.getInnerInputRole())) {
                    mTvReferrer.setText(busOppInfoModel.getInnerInputRole() + "-" + busOppInfoModel.getInputName());
                } else {
                    mTvReferrer.setText(busOppInfoModel.getInputName());
                }

            } else {
                if (!HousekeeperUtils.isEmpty(busOppInfoModel.getInnerRoleActivity())) {
                    mTvReferrer.setText(busOppInfoModel.getInnerRoleActivity() + "-" + busOppInfoModel.getInputNameActivity());
                } else {
                    mTvReferrer.setText(busOppInfoModel.getInputNameActivity());
                }

            }
        }


        // Without a next follow time, all four follow-time views are hidden, including the change
        // icon and the help icon.
        String nextFollowTime = busOppInfoModel.getNextFollowTime();
        if (HousekeeperUtils.isEmpty(nextFollowTime)) {
            mTvNextFollowTimeTip.setVisibility(View.GONE);
            mIvFollowTimeQuestion.setVisibility(View.GONE);
            mTvNextFollowTime.setVisibility(View.GONE);
            mIvChangeNextFollowTime.setVisibility(View.GONE);
        } else {
            mTvNextFollowTimeTip.setVisibility(View.VISIBLE);
            mTvNextFollowTime.setVisibility(View.VISIBLE);
            mTvNextFollowTime.setText(nextFollowTime);
            int isShowNextFollow = busOppInfoModel.getIsShowNextFollow();
            // Only the value 1 shows the edit icon; any other value hides it.
            mIvChangeNextFollowTime.setVisibility(isShowNextFollow == 1 ? View.VISIBLE : View.GONE);
            String nextFollowContent = busOppInfoModel.getNextFollowContent();
            if (HousekeeperUtils.isEmpty(nextFollowContent)) {
                mIvFollowTimeQuestion.setVisibility(View.GONE);
            } else {
                mIvFollowTimeQuestion.setVisibility(View.VISIBLE);
                // The listener captures the content as it was when the view was bound; a later
                // save does not change this text.
                mIvFollowTimeQuestion.setOnClickListener(col -> showNextFollowTimeTip(nextFollowContent, col));
            }
        }

        // Only 1 is shown as "是"; every other value is shown as "否".
        int hasDownloadOwnerApp = busOppInfoModel.getHasDownloadOwnerApp();
        // 1：是
        mTvIsDownloadOwnerAppValue.setText(hasDownloadOwnerApp == 1 ? "是" : "否");


        mTvGuideOwnerContent.setText(busOppInfoModel.getGuideOwnerContent());

        mTvGuideOwnerShare.setText(busOppInfoModel.getGuideOwnerContentHighlight());
    }

    /**
     * Opens a dialog with a single button that shows the help text for the next follow time.
     */
    private void showNextFollowTimeTip(String content, View view) {
        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setTitle("下次跟进时间");
        commonDialog.setContent(content);
        commonDialog.setSingleBottom(true);
        commonDialog.setRightButton("知道啦~");
        commonDialog.show();
    }


    /**
     * The annotation uses R2 ids because ButterKnife needs constant ids in library modules. The
     * method body compares against R ids, which hold the same values at runtime.
     */
    @OnClick({R2.id.tv_call_owner, R2.id.tv_manager_phone, R2.id.tv_call, R2.id.tv_copy, R2.id.ll_arrow,
            R2.id.tv_activity_inputphone, R2.id.tv_change_next_follow_time, R2.id.tv_guide_owner_share,
            R2.id.tv_history_value})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.tv_call_owner) {
            // The numeric business-opportunity id is converted to a String before it is passed to
            // the message list screen.
            BusoppNavigator.startOwnerMessageListActivity(getActivity(), houseId, String.valueOf(busOppInfoModel.getBusOppId()), busOppInfoModel.getBusOppStatus(), true);
        } else if (id == R.id.tv_manager_phone) {
            // This branch reads the second contact's phone directly, so it expects
            // getSecondContact() to be non-null.
            ViewHelper.callContactsPhone(mContext, busOppInfoModel.getSecondContact().getPhone());
        } else if (id == R.id.tv_call) {
            // The input phone comes first; the activity phone is used only when the input phone is
            // empty.
            if (!HousekeeperUtils.isEmpty(busOppInfoModel.getInputPhone())) {
                ViewHelper.callContactsPhone(mContext, busOppInfoModel.getInputPhone());
            } else {
                ViewHelper.callContactsPhone(mContext, busOppInfoModel.getInputPhoneActivity());
            }
        } else if (id == R.id.tv_copy) {
            // The business-opportunity number is copied as plain text; the first argument of
            // newPlainText is only the clip label.
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("data.getBusOppNum()", busOppInfoModel.getBusOppNum()));
            ToastHelper.showToast("已复制到剪切板");
        }
        //是否可展开
        else if (id == R.id.ll_arrow) {
            // Collapsing hides both the name and the phone icon. Expanding shows the name always,
            // but shows the phone icon only when an activity phone exists.
            expanded = !expanded;
            if (expanded) {
                mIvArrow.setImageResource(R.mipmap.ic_arrow_up);
                mTvArrow.setText("收起");
                mTvActivityName.setVisibility(View.VISIBLE);
                if (!HousekeeperUtils.isEmpty(busOppInfoModel.getInputPhoneActivity())) {
                    mTvActivityInputphone.setVisibility(View.VISIBLE);
                }
            } else {
                mIvArrow.setImageResource(R.mipmap.ic_arrow_down);
                mTvArrow.setText("展开");
                mTvActivityName.setVisibility(View.GONE);
                mTvActivityInputphone.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_activity_inputphone) {
            //拨打生活管家电话
            ViewHelper.callContactsPhone(mContext, busOppInfoModel.getInputPhoneActivity());
        } else if (id == R.id.tv_change_next_follow_time) {
            // The dialog callback gets two values, and only the chosen time text is passed on to
            // be saved.
            HousekeeperDialogUtils.showNextFollowTimeDialog(getActivity(), busOppInfoModel.getBusOppNum(), (col, content) -> {
                onNextFollowTimeChanged(col, content);
            });
        } else if (id == R.id.tv_guide_owner_share) {
            // The tracking event is sent before the route opens, so it is recorded even if opening
            // the screen fails.
            TrackManager.trackEvent("xqyzfxylbutton");
            ActivityRouter.open(mContext, "zaldevexCustomer://RecommendDownloadOwnerAppActivity");
        } else if (id == R.id.tv_history_value) {
            // sourceFrom is set to 1, and the screen gets the business-opportunity number, the
            // standard id as houseCode, and the owner portrait id from the arguments.
            if (busOppInfoModel != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("sourceFrom", 1);
                bundle.putString("busOppNum", busOppInfoModel.getBusOppNum());
                bundle.putString("houseCode", busOppInfoModel.getStandardId());
                bundle.putString("ownerPortraitId", ownerPortraitId);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireOwnerHousepicDetailActivity", bundle);
            }

        }
    }

    /**
     * The long value from the dialog is ignored; only the formatted time string is saved.
     */
    private void onNextFollowTimeChanged(long col, String content) {
        saveNextFollowTime(content);
    }

    private void saveNextFollowTime(String nextFollowTime) {
        // The request body holds the business-opportunity number, the new time and the logged-in
        // user's account id.
        JSONObject msgInfo = new JSONObject();
        msgInfo.put("busOppNum", busOppInfoModel.getBusOppNum());//商机号
        msgInfo.put("nextFollowTime", nextFollowTime);//更新后的下次跟进时间
        msgInfo.put("keeperId", UserPreferences.getUser_account());//用户uid

        String baseUrl = ApiUrls.toreadUrl;
        String saveNextFollowTimePath = "yz-radar/proprietor-zo-restful/bizopp/nextFollowTime/save";
        // The full URL is the configured base URL with the save path appended directly after it.
        String url = baseUrl + saveNextFollowTimePath;

        // The response body is parsed as a String through BiweeklyCleanResponseHandler. Only the
        // success path is overridden here, so a failure leaves the model and the label as they
        // were.
        ContextCallback<String> stringContextCallback =
                new ContextCallback<String>(getContext(), new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int statusCode, final String response) {
                        super.onSuccess(statusCode, response);

                        // The model is updated together with the label, so the model keeps
                        // matching what is on screen.
                        busOppInfoModel.setNextFollowTime(nextFollowTime);
                        mTvNextFollowTime.setText(nextFollowTime);
                    }
                };
        // The request is asynchronous; the label changes only after onSuccess runs.
        GateWayService.requestGateWayService(getContext(), url, msgInfo, stringContextCallback);
    }
}
