/*
 * Shows one customer's appointment details: a sample house with a house count, the appointment
 * time and address, a tip and tag labels, or a no-data remark in their place. setDaikan may be
 * called before the views are bound. It stores its arguments in fields, and initDatas replays them
 * later. initDatas and reFresh also ask the presenter for a skill tip, which comes back through
 * setTvDkTip and makes the tip text open a web page. Clicks on the itinerary text or button open
 * itinerary screens. They pass the ids from the arguments, plus the name and order number set
 * through setUserName and setOrderNum.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.gallera.housekeeperrent.bean.GuideStillResp;
import com.gallera.housekeeperrent.findhouse.selectview.HouseInFoItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 带看信息
 */
public class DaikanFragment extends GodFragment<GuideStillPresenter> implements View.OnClickListener, GuideStillContract.View2 {
    private HouseInFoItemView houseInfoItem;
    private TextView noDataText;
    private TextView itineraryText;
    private TextView appointTimeTitle, appointAddrTitle, appointTimeText, appointAddrText;
    private LinearLayout appointLayout;
    private TextView appointTipText;
    private TextView houseCountText;
    private View divider;
    private RelativeLayout houseInfoLayout;
    private Button itineraryButton;
    private Button editDaikanButton;
    private FlowLayoutLimitLine labelLayout;
    private TextView skillTipText;
    private EhrUserDetailBean.Daikan daikan;
    private int status;
    private String keeperId;
    private String userId;
    private String userName;
    private String orderNum;

    /**
     * Puts keeperId and userId into the arguments bundle. initDatas reads them back under the same
     * keys, so the keys in both places must match.
     */
    public static DaikanFragment newInstance(String keeperId, String userId) {
        final Bundle args = new Bundle();
        args.putString("keeperId", keeperId);
        args.putString("userId", userId);
        final DaikanFragment fragment = new DaikanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public GuideStillPresenter getPresenter() {
        return new GuideStillPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.daikan_fragment;
    }

    @Override
    public void initDatas() {
        // Arguments are null only when the fragment was built without newInstance. In that case
        // both ids stay null and are passed on as null to the navigation calls.
        if (getArguments() != null) {
            keeperId = getArguments().getString("keeperId");
            userId = getArguments().getString("userId");
        }
        // setDaikan keeps daikan and status even when it returns early, so data pushed before the
        // views existed is rendered here.
        if (daikan != null) {
            setDaikan(daikan, status);
        }
        // Asks for the skill tip each time data is initialised. The answer arrives later in
        // setTvDkTip.
        mPresenter.getLookMethod();
    }

    public void reFresh() {
        // Unlike initDatas, this checks for a null presenter, so callers can invoke it before the
        // presenter has been created.
        if (mPresenter != null) {
            mPresenter.getLookMethod();
        }
    }

    @Override
    public void initViews(View view) {
        houseInfoItem = (HouseInFoItemView) view.findViewById(R.id.house_info_item);
        noDataText = view.findViewById(R.id.no_data_text);
        itineraryText = view.findViewById(R.id.itinerary_text);
        // This fragment is the shared click listener for the itinerary text and both buttons.
        // onClick tells them apart by view id.
        itineraryText.setOnClickListener(this);
        appointTimeTitle = view.findViewById(R.id.appoint_time_title);
        appointAddrTitle = view.findViewById(R.id.appoint_addr_title);
        appointTimeText = view.findViewById(R.id.appoint_time_text);
        appointAddrText = view.findViewById(R.id.appoint_addr_text);
        appointLayout = view.findViewById(R.id.appoint_layout_3);
        appointTipText = view.findViewById(R.id.appoint_tip_text);
        labelLayout = (FlowLayoutLimitLine) view.findViewById(R.id.label_layout);
        houseCountText = view.findViewById(R.id.house_count_text);
        divider = view.findViewById(R.id.divider_3);
        skillTipText = view.findViewById(R.id.skill_tip_text);
        houseInfoLayout = view.findViewById(R.id.house_info_layout_2);
        editDaikanButton = view.findViewById(R.id.edit_daikan_button);
        itineraryButton = view.findViewById(R.id.itinerary_button);
        itineraryButton.setOnClickListener(this);
        editDaikanButton.setOnClickListener(this);
    }

    public void setUserName(String name) {
        this.userName = name;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * num is kept as status and picks the buttons. For example, 9 shows the skill tip and the edit
     * button, 2 shows only the itinerary button, and any other value such as 0 hides both buttons.
     */
    public void setDaikan(EhrUserDetailBean.Daikan daikan, int num) {
        this.daikan = daikan;
        status = num;
        // Returns while the views are still unbound; the fields set above let initDatas replay
        // this call.
        if (daikan == null || labelLayout == null) {//防止空指针异常
            return;
        }
        // Clears and hides the labels first, so repeated calls never stack duplicate tags. The
        // labels are shown again only when appointDtlLabel is non-empty.
        labelLayout.removeAllViews();
        labelLayout.setVisibility(View.GONE);
        // A non-empty noDataRemark overrides the rest of the content. All appointment and house
        // views are hidden and the remark is shown. This branch leaves editDaikanButton as it was.
        if (!StringUtils.isEmpty(daikan.noDataRemark)) {
            appointLayout.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            noDataText.setText(daikan.noDataRemark);
            appointTimeText.setVisibility(View.GONE);
            appointAddrText.setVisibility(View.GONE);
            appointTimeTitle.setVisibility(View.GONE);
            appointAddrTitle.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            itineraryButton.setVisibility(View.GONE);
            houseInfoLayout.setVisibility(View.GONE);
            skillTipText.setVisibility(View.GONE);
            if (num == 9) {
                skillTipText.setVisibility(View.VISIBLE);
            }
            houseCountText.setVisibility(View.GONE);
        } else {
            // When a house model is present, the house block and its count are shown. For example,
            // totalNum 3 gives the text 共3套.
            if (daikan.houseInfoModel != null) {
                houseInfoItem.setData(daikan.houseInfoModel);
                houseInfoLayout.setVisibility(View.VISIBLE);
                houseInfoItem.setTypeText("");
                houseCountText.setVisibility(View.VISIBLE);
                houseCountText.setText("共" + daikan.totalNum + "套");
            } else {
                houseInfoLayout.setVisibility(View.GONE);
            }
            skillTipText.setVisibility(View.GONE);
            // Hides the skill tip first, then shows it again only for num 9, the same rule as the
            // no-data branch.
            if (num == 9) {
                skillTipText.setVisibility(View.VISIBLE);
                editDaikanButton.setVisibility(View.VISIBLE);
                itineraryButton.setVisibility(View.GONE);
            } else if (num == 2) {
                editDaikanButton.setVisibility(View.GONE);
                itineraryButton.setVisibility(View.VISIBLE);
            } else {
                editDaikanButton.setVisibility(View.GONE);
                itineraryButton.setVisibility(View.GONE);
            }
            appointLayout.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
            appointTimeText.setVisibility(View.VISIBLE);
            appointAddrText.setVisibility(View.VISIBLE);
            appointTimeTitle.setVisibility(View.VISIBLE);
            appointAddrTitle.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            // An empty time or address gets a placeholder string in the entry_adapter_color_3
            // colour instead of the normal detail colour.
            if (HousekeeperUtils.isEmpty(daikan.appointTime)) {
                appointTimeText.setText("待沟通");
                appointTimeText.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
            } else {
                appointTimeText.setText(daikan.appointTime);
                appointTimeText.setTextColor(ContextCompat.getColor(mContext, R.color.clue_detail_activity_color));
            }
            if (HousekeeperUtils.isEmpty(daikan.appointAddr)) {
                appointAddrText.setText("待沟通");
                appointAddrText.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
            } else {
                appointAddrText.setText(daikan.appointAddr);
                appointAddrText.setTextColor(ContextCompat.getColor(mContext, R.color.clue_detail_activity_color));
            }
            appointTipText.setText(daikan.appointTip);
            // labelValue "2" selects the drawable tag style, and every other value, null included,
            // selects the default style.
            if (daikan.appointDtlLabel != null && daikan.appointDtlLabel.size() > 0) {
                labelLayout.setVisibility(View.VISIBLE);
                for (EhrUserDetailBean.ZOLabelVO labelBean : daikan.appointDtlLabel) {
                    if ("2".equals(labelBean.labelValue)) {
                        FlowTagViews.addTagDrawables(mContext, labelLayout, labelBean.labelView);
                    } else {
                        FlowTagViews.addTagDefault(mContext, labelLayout, labelBean.labelView);
                    }
                }
            }
        }
    }

    /**
     * Takes a View visibility constant. Before initViews it does nothing and keeps no value, and a
     * later setDaikan call sets the button again from num.
     */
    public void setBtDaikanEdittVisible(int visible) {
        if (editDaikanButton != null) {
            editDaikanButton.setVisibility(visible);
        }
    }

    @Override
    public void setTvDkTip(GuideStillResp model) {
        // Uses only the first skill. With no skills, the tip text and any earlier click listener
        // stay as they were.
        if (model.getSkills() != null && model.getSkills().size() > 0) {
            skillTipText.setText(model.getSkills().get(0).content);
            String url = model.getSkills().get(0).url;
            // Replaces any earlier listener. The url captured here is the one opened on every
            // later tap until the next tip arrives.
            skillTipText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("titleString", "带看须知");
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.itinerary_text) {
            RentTrackManger.trackEventDetail("KHXQ_dkxc_click", "all");
            ActivityNavigator.startItineraryInfoActivity(getActivity(), userId, keeperId);
        } else if (i == R.id.itinerary_button) {
            // userName and orderNum stay null unless setUserName and setOrderNum were called
            // before the tap.
            ActivityNavigator.startItineraryActivity(getActivity(), userId, userName, orderNum, keeperId);
            RentTrackManger.trackEventDetail("KHXQ_dkxc_click", "ckxc");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
