/*
 * Shows one historical business opportunity's owner and contact details from a BusOppInfoModel and
 * an owner portrait id. newInstance stores both in the argument Bundle, and fetchIntents reads
 * them back into fields. initViews then fills the bound views from that model and shows or hides
 * them, returning early if the model is null. onViewClicked reuses the same model to dial phone
 * numbers, copy the opportunity number, open other screens through the router and toggle the
 * activity referrer row. The expanded flag is the only field the click handler changes between
 * calls.
 */
package com.gallera.housekeeperhire.historybusopp.fragment;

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

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class HistoryBusoppDetailUserFragment extends GodFragment {

    /**
     * Each field is bound by ButterKnife to the view with the id given in its annotation.
     */
    @BindView(13190)
    ImageView mTvCall;

    @BindView(13360)
    LinearLayout mLlArrow;
    @BindView(15051)
    TextView mTvActivityName;
    @BindView(13030)
    ImageView mTvCopy;
    @BindView(15235)
    TextView mTvNumber;
    @BindView(15242)
    TextView mTvSource;
    @BindView(17267)
    TextView mTvTip;
    @BindView(15929)
    ZOTextView mTvHouseArea;
    @BindView(16056)
    ZOTextView mTvIsDownloadOwnerAppValue;
    @BindView(17383)
    ZOTextView mTvUnitType;
    @BindView(12689)
    FlowLayout mFlOwnerTags;
    @BindView(15882)
    ZOTextView mTvGuideOwnerContent;
    @BindView(15883)
    ZOTextView mTvGuideOwnerShare;
    @BindView(16495)
    TextView mTvName;
    @BindView(13002)
    ImageView mTvActivityInputphone;
    @BindView(13013)
    ImageView mIvArrow;
    @BindView(15137)
    ZOTextView mTvArrow;
    @BindView(17363)
    TextView mTvTypeOwner;
    @BindView(16256)
    TextView mTvManager;
    @BindView(16258)
    TextView mTvManagerName;
    @BindView(13131)
    ImageView mIvManagerPhone;
    @BindView(15918)
    ZOTextView mTvHistory;
    @BindView(15921)
    ZOTextView mTvHistoryValue;
    @BindView(16696)
    TextView mTvRecommend;
    @BindView(16698)
    TextView mTvReferrer;
    @BindView(15232)
    TextView mTvBusoppAddress;
    @BindView(12894)
    ImageView mIvTriangleLeft;
    @BindView(13171)
    ImageView mIvGender;
    @BindView(15510)
    ZOTextView mTvDecorationDegree;

    @BindView(15230)
    TextView mTvBusState;
    @BindView(17444)
    TextView mTvVisitCount;
    @BindView(17445)
    TextView mTvVisitCountTip;

    /**
     * Null until fetchIntents runs; initViews does nothing while it is null.
     */
    private BusOppInfoModel busOppInfo;

    private String ownerPortraitId;//房东画像ID
    /**
     * Starts false, so the first tap on the arrow row expands it.
     */
    private boolean expanded;//是否是展开状态

    /**
     * The keys here must match those read in fetchIntents; the model travels as a Serializable.
     */
    public static HistoryBusoppDetailUserFragment newInstance(BusOppInfoModel busOppInfoModel, String portraitId) {
        HistoryBusoppDetailUserFragment fragment = new HistoryBusoppDetailUserFragment();
        Bundle args = new Bundle();
        args.putSerializable("busOppInfoModel", busOppInfoModel);
        args.putString("ownerPortraitId", portraitId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.history_busopp_detail_user_fragment_2;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        // A missing key leaves busOppInfo null, which makes initViews skip all setup.
        busOppInfo = (BusOppInfoModel) bundle.getSerializable("busOppInfoModel");
        ownerPortraitId = bundle.getString("ownerPortraitId");
    }

    @Override
    public void initViews(View view) {
        if (busOppInfo == null) return;

        // A count of zero hides both visit views; for example, a count of 2 shows "到店2次".
        if (busOppInfo.getVisitCount() == 0) {
            mTvVisitCount.setVisibility(View.GONE);
            mTvVisitCountTip.setVisibility(View.GONE);
        } else {
            mTvVisitCount.setVisibility(View.VISIBLE);
            mTvVisitCountTip.setVisibility(View.VISIBLE);
            mTvVisitCount.setText("到店" + busOppInfo.getVisitCount() + "次");
        }

        // The source tip and its pointer triangle are shown or hidden together.
        if (!HousekeeperUtils.isEmpty(busOppInfo.getBusSourceTip())) {
            mTvTip.setVisibility(View.VISIBLE);
            mIvTriangleLeft.setVisibility(View.VISIBLE);
            mTvTip.setText(busOppInfo.getBusSourceTip());
        } else {
            mTvTip.setVisibility(View.GONE);
            mIvTriangleLeft.setVisibility(View.GONE);
        }

        if (!HousekeeperUtils.isEmpty(busOppInfo.getBusOppStatusName())) {
            mTvBusState.setText(busOppInfo.getBusOppStatusName());
        }

        // The male and female sex names each pick a gender drawable, and any other value,
        // including null, hides the icon.
        if (busOppInfo.getKeyContact() != null) {
            mTvName.setText(busOppInfo.getKeyContact().getName());
            if ("男".equals(busOppInfo.getKeyContact().getSexName())) {
                mIvGender.setVisibility(View.VISIBLE);
                mIvGender.setImageResource(R.drawable.history_busopp_detail_user_fragment_drawable);
            } else if ("女".equals(busOppInfo.getKeyContact().getSexName())) {
                mIvGender.setVisibility(View.VISIBLE);
                mIvGender.setImageResource(R.drawable.history_busopp_detail_user_fragment_drawable_2);
            } else {
                mIvGender.setVisibility(View.GONE);
            }
            mTvTypeOwner.setText(busOppInfo.getKeyContact().getTypeName());
        }

        // The second contact's name row and phone icon appear only when that contact exists, which
        // lets the manager phone click assume it is non-null.
        if (busOppInfo.getSecondContact() == null) {
            mTvManager.setVisibility(View.GONE);
            mTvManagerName.setVisibility(View.GONE);
            mIvManagerPhone.setVisibility(View.GONE);
        } else {
            mTvManager.setVisibility(View.VISIBLE);
            mTvManagerName.setVisibility(View.VISIBLE);
            mIvManagerPhone.setVisibility(View.VISIBLE);
            mTvManagerName.setText(busOppInfo.getSecondContact().getName());
        }

        // Clearing the flow layout first keeps child indexes equal to list indexes, which the loop
        // below depends on.
        mFlOwnerTags.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        List<String> list = busOppInfo.getMarkList();
        for (int i = 0; i < list.size(); i++) {
            // Inflating with the flow layout as parent attaches the new tag and returns the layout
            // itself, so getChildAt(i) fetches the tag just added.
            ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.history_busopp_detail_user_fragment, mFlOwnerTags);
            TextView textView = (TextView) viewGroup.getChildAt(i);
            String text = list.get(i);
            textView.setText(text);
            // The intention tag gets the highlight background and color; every other tag uses the
            // plain style.
            if ("有意向".equals(text)) {
                textView.setBackgroundResource(R.drawable.owner_house_pic_fragment_drawable);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.owner_house_pic_fragment_color));
            } else {
                textView.setBackgroundResource(R.drawable.owner_house_pic_fragment_drawable_2);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.owner_house_pic_fragment_color_2));
            }
        }

        if (!HousekeeperUtils.isEmpty(busOppInfo.getHouseAddress())) {
            mTvBusoppAddress.setText(busOppInfo.getHouseAddress());
        }

        mTvUnitType.setText(busOppInfo.getOriginalHouseType());
        mTvHouseArea.setText(busOppInfo.getHouseArea());

        mTvDecorationDegree.setText(busOppInfo.getDecorateType());

        // Both source names are joined with an ideographic comma; for example, A and B give "A、B".
        String source = busOppInfo.getSourceOneName() + "、" + busOppInfo.getSourceTwoName();
        mTvSource.setText(source);

        mTvNumber.setText(busOppInfo.getBusOppNum());

        // The history row hides only when there is neither an owner mark nor an opportunity count.
        // Otherwise it builds HTML with each value colored #ff5719; for example, mark M and count
        // 3 give "该业主为M，共生成3个商机" with M and 3 colored.
        if (HousekeeperUtils.isEmpty(busOppInfo.getOwnerMark()) && busOppInfo.getBusOppCount() == 0) {
            mTvHistory.setVisibility(View.GONE);
            mTvHistoryValue.setVisibility(View.GONE);
        } else {
            StringBuilder historyBuilder = new StringBuilder();
            historyBuilder.append("该业主");

            if (!HousekeeperUtils.isEmpty(busOppInfo.getOwnerMark())) {
                historyBuilder.append("为<font color=\"#ff5719\">" + busOppInfo.getOwnerMark() + "</font>");
            }
            // The comma is added only when both parts are present, so a single part never has a
            // stray separator.
            if (!HousekeeperUtils.isEmpty(busOppInfo.getOwnerMark()) &&
                    busOppInfo.getBusOppCount() != 0) {
                historyBuilder.append("，");
            }
            if (busOppInfo.getBusOppCount() != 0) {
                historyBuilder.append("共生成<font color=\"#ff5719\">" + busOppInfo.getBusOppCount() + "</font>个商机");
            }
            // Html.fromHtml turns the font tags into colored spans in the text view.
            mTvHistoryValue.setText(Html.fromHtml(historyBuilder.toString()));

            mTvHistory.setVisibility(View.VISIBLE);
            mTvHistoryValue.setVisibility(View.VISIBLE);
        }

        // The referrer visibility and text set here are set again by the block below, which
        // combines the direct and activity names.
        if (NumberUtils.isEmpty(busOppInfo.getInputName())) {
            mTvRecommend.setVisibility(View.GONE);
            mTvReferrer.setVisibility(View.GONE);
        } else {
            mTvRecommend.setVisibility(View.VISIBLE);
            mTvReferrer.setVisibility(View.VISIBLE);
            mTvReferrer.setText(busOppInfo.getInputName());
        }

        // The copy icon shows only when there is an opportunity number to copy.
        mTvCopy.setVisibility(HousekeeperUtils.isEmpty(busOppInfo.getBusOppNum()) ? View.GONE : View.VISIBLE);

        // The call icon shows if either the direct phone or the activity phone is present; the
        // click handler prefers the direct one.
        if (HousekeeperUtils.isEmpty(busOppInfo.getInputPhone()) && HousekeeperUtils.isEmpty(busOppInfo.getInputPhoneActivity())){
            mTvCall.setVisibility(View.GONE);
        }else {
            mTvCall.setVisibility(View.VISIBLE);
        }

        // The expandable activity row needs both the direct and the activity referrer names. Its
        // text puts the activity role in front when one exists; for example, role R and name N
        // give "R-N".
        if (HousekeeperUtils.isEmpty(busOppInfo.getInputName()) || HousekeeperUtils.isEmpty(busOppInfo.getInputNameActivity())){
            mLlArrow.setVisibility(View.GONE);
        }else{
            mLlArrow.setVisibility(View.VISIBLE);

            if (!HousekeeperUtils.isEmpty(busOppInfo.getInnerRoleActivity())) {
                mTvActivityName.setText(busOppInfo.getInnerRoleActivity() + "-" + busOppInfo.getInputNameActivity());
            }else {
                mTvActivityName.setText(busOppInfo.getInputNameActivity());
            }
        }

        // This sets the final referrer text. The direct name, prefixed by its role, takes
        // precedence, and the activity name with its role is the fallback. The row hides when both
        // names are empty.
        if (HousekeeperUtils.isEmpty(busOppInfo.getInputName()) && HousekeeperUtils.isEmpty(busOppInfo.getInputNameActivity())) {
            mTvRecommend.setVisibility(View.GONE);
            mTvReferrer.setVisibility(View.GONE);
        } else {
            mTvRecommend.setVisibility(View.VISIBLE);
            mTvReferrer.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(busOppInfo.getInputName())){
                if (!HousekeeperUtils.isEmpty(busOppInfo.getInnerInputRole())){
                    mTvReferrer.setText(busOppInfo.getInnerInputRole() + "-" + busOppInfo.getInputName());
                }else {
                    mTvReferrer.setText(busOppInfo.getInputName());
                }

            }else {
                if (!HousekeeperUtils.isEmpty(busOppInfo.getInnerRoleActivity())){
                    mTvReferrer.setText(busOppInfo.getInnerRoleActivity() + "-" + busOppInfo.getInputNameActivity());
                }else {
                    mTvReferrer.setText(busOppInfo.getInputNameActivity());
                }
            }
        }

        // Only a value of exactly 1 shows yes; any other value shows no.
        mTvIsDownloadOwnerAppValue.setText(busOppInfo.getHasDownloadOwnerApp() == 1 ? "是" : "否");

        mTvGuideOwnerContent.setText(busOppInfo.getGuideOwnerContent());
        mTvGuideOwnerShare.setText(busOppInfo.getGuideOwnerContentHighlight());

    }

    /**
     * One handler serves every clickable view, dispatched on the clicked view's id.
     */
    @OnClick({16235, 13131, 13190, 13030, 13360, 13002, 15883, 15921})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look_detail:
                // Opens the owner message list for this house and opportunity, passing the
                // opportunity id converted to a string.
                BusoppNavigator.startOwnerMessageListActivity(getActivity(),busOppInfo.getHouseId(),String.valueOf(busOppInfo.getBusOppId()),busOppInfo.getBusOppStatus(),false);
                break;
            case R.id.iv_manager_phone://管家电话
                // Reached only through the manager phone icon, which initViews shows only when a
                // second contact exists.
                ViewHelper.callContactsPhone(mContext,busOppInfo.getSecondContact().getPhone());
                break;
            case R.id.tv_call:
                // Follows the same preference as the icon's visibility rule: the direct phone
                // first, then the activity phone.
                if (!HousekeeperUtils.isEmpty(busOppInfo.getInputPhone())) {
                    ViewHelper.callContactsPhone(mContext,busOppInfo.getInputPhone());
                }else {
                    ViewHelper.callContactsPhone(mContext,busOppInfo.getInputPhoneActivity());
                }
                break;
            case R.id.tv_copy://拷贝
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the opportunity number as plain text, then confirms with a toast.
                ClipData clipData = ClipData.newPlainText("data.getBusOppNum()", busOppInfo.getBusOppNum());
                clipboardManager.setPrimaryClip(clipData);
                ToastHelper.showToast("已复制到剪切板");
                break;
            case R.id.ll_arrow:
                // Each tap flips the state. Expanding shows the activity name and, only if an
                // activity phone exists, its call icon; collapsing hides both.
                expanded = !expanded;
                if (expanded) {
                    mIvArrow.setImageResource(R.drawable.history_busopp_detail_user_fragment_drawable_3);
                    mTvArrow.setText("收起");
                    mTvActivityName.setVisibility(View.VISIBLE);
                    if(!HousekeeperUtils.isEmpty(busOppInfo.getInputPhoneActivity())){
                        mTvActivityInputphone.setVisibility(View.VISIBLE);
                    }
                } else {
                    mIvArrow.setImageResource(R.drawable.history_busopp_detail_user_fragment_drawable_4);
                    mTvArrow.setText("展开");
                    mTvActivityName.setVisibility(View.GONE);
                    mTvActivityInputphone.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_activity_inputphone://活动推荐人
                ViewHelper.callContactsPhone(mContext,busOppInfo.getInputPhoneActivity());
                break;
            case R.id.tv_guide_owner_share:
                // The share link records a tracking event before routing to the owner app
                // recommendation screen.
                TrackManager.trackEvent("xqyzfxylbutton");
                ActivityRouter.open(
                        mContext, "zaldevexCustomer://RecommendDownloadOwnerAppActivity");
                break;
            case R.id.tv_history_value:
                // Opens the owner house picture detail as not editable, passing sourceFrom 1, the
                // opportunity number, the house standard id and the portrait id. Nothing opens if
                // no model was passed in.
                if(busOppInfo!=null){

                    Bundle bundle = new Bundle();
                    bundle.putInt("sourceFrom", 1);
                    bundle.putString("busOppNum", busOppInfo.getBusOppNum());
                    bundle.putString("houseCode", busOppInfo.getStandardId());
                    bundle.putString("ownerPortraitId", ownerPortraitId);
                    bundle.putBoolean("isEditable", false);
                    ActivityRouter.open(mContext,"zaldevexCustomer://zrBusOPPModule/HireOwnerHousepicDetailActivity",bundle);

                }
                break;
        }
    }

}
