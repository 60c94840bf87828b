/*
 * Shows the newest entries of a customer's operation log inside a detail screen, and opens the
 * full log or an entry's route on tap. Data may arrive through setData before or after the views
 * exist. setData stores it and renders only once initViews has run, and initDatas renders any
 * stored data again, so either order ends with the latest data shown. keepId comes from the
 * arguments built by newInstance, while orderKey is set only through setOrderKey before the more
 * button is tapped.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.JsonUtil2;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CustomerOprLogBean;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class DetailOprLogFragment extends GodFragment {

    private TextView emptyText;
    private ViewGroup contentLayout;
    private TextView moreButton;
    private View headerLine;
    private ImageView headerIcon;
    private View footerLine;
    private TextView oprTitleText;
    private TextView oprContentText;
    private TextView oprTimeText;
    private LinearLayout firstRow;
    private LinearLayout secondRow;
    private ImageView secondIcon;
    private TextView secondTitleText;
    private ImageView routeArrow;
    /**
     * Read from the fragment arguments in initDatas; stays null when no arguments were set.
     */
    private String keepId;
    private EhrUserDetailBean.EhrUserDetailData detailData;
    private String orderKey;

    public static DetailOprLogFragment newInstance(String keepId) {
        Bundle bundle = new Bundle();
        bundle.putString("keepId", keepId);
        DetailOprLogFragment fragment = new DetailOprLogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Held only in this field, not in the arguments, so a fragment recreated by the system starts
     * without it.
     */
    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rt_investigate_details_oprlog_fragment;
    }

    @Override
    public void initViews(View rootView) {
        moreButton = (TextView) rootView.findViewById(R.id.more_text);
        contentLayout = (ViewGroup) rootView.findViewById(R.id.fl_all_layout);
        headerLine = rootView.findViewById(R.id.light_view);
        headerIcon = (ImageView) rootView.findViewById(R.id.light_dot_view);
        footerLine = rootView.findViewById(R.id.deep_view);
        oprTitleText = (TextView) rootView.findViewById(R.id.curr_title_text);
        oprContentText = (TextView) rootView.findViewById(R.id.curr_content_text);
        oprTimeText = (TextView) rootView.findViewById(R.id.create_time_title_text);
        firstRow = (LinearLayout) rootView.findViewById(R.id.other_record_layout);
        secondRow = (LinearLayout) rootView.findViewById(R.id.ear_opr_second_layout);
        secondIcon = (ImageView) rootView.findViewById(R.id.dot_view);
        secondTitleText = (TextView) rootView.findViewById(R.id.ear_title_text);
        routeArrow = (ImageView) rootView.findViewById(R.id.goto_button);
        emptyText = (TextView) rootView.findViewById(R.id.empty_text);
        moreButton.setOnClickListener(view ->openOprLog(view));
    }

    /**
     * The log screen receives whatever orderKey and keepId hold at tap time, possibly null; the
     * two tracking calls wrap the navigation.
     */
    private void openOprLog(View view) {
        VdsAgent.lambdaOnClick(view);
        ActivityNavigator.startCustomerOprLogActivity(getActivity(),orderKey,keepId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        if (getArguments() != null) {
            keepId = getArguments().getString("keepId");
        }
        if (detailData != null) {
            setData(detailData);
        }
    }


    public void setData(EhrUserDetailBean.EhrUserDetailData data) {
        this.detailData = data;
        // moreButton serves as the sign that initViews has run; before that, only the field is
        // updated.
        if (moreButton != null) {            showOprRecord(data);

        }
    }

    //显示用户操作日志
    private void showOprRecord(EhrUserDetailBean.EhrUserDetailData data) {
        // A null or empty log shows only the empty text; everything below relies on at least one
        // record.
        if (data.operationRecord == null || data.operationRecord.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            return;
        }
        emptyText.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        oprTitleText.setText(data.operationRecord.get(0).title);
        // The newest record's content lines are joined with line breaks and no trailing break:
        // viewText values a, b and c give three lines a, b and c. A null or empty content list
        // hides the text view instead.
        if (data.operationRecord.get(0).content != null&&!data.operationRecord.get(0).content.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder(200);
            // The counter only serves to skip the separator before the first item.
            int i = 0;
            for (CustomerOprLogBean.UserOprLogContent content : data.operationRecord.get(0).content) {
                if (i != 0) {
                    stringBuilder.append("\n");
                }
                i++;
                stringBuilder.append(content.viewText);
            }
            oprContentText.setVisibility(View.VISIBLE);
            oprContentText.setText(stringBuilder.toString());
        } else {
            oprContentText.setVisibility(View.GONE);
        }

        oprTimeText.setText(data.operationRecord.get(0).operateTime);
        // The second row shows just the title of the second record; with exactly one record, the
        // row, its dot and its title are all hidden.
        if (data.operationRecord.size() == 1) {
            secondRow.setVisibility(View.GONE);
            secondIcon.setVisibility(View.GONE);
            secondTitleText.setVisibility(View.GONE);
        } else {
            secondRow.setVisibility(View.VISIBLE);
            secondIcon.setVisibility(View.VISIBLE);
            secondTitleText.setVisibility(View.VISIBLE);
            secondTitleText.setText(data.operationRecord.get(1).title);
        }
        // The arrow appears only when the newest record has a route. The listener captures this
        // data object, so a tap uses the record shown at render time.
        if (HousekeeperUtils.isEmpty(data.operationRecord.get(0).route)) {
            routeArrow.setVisibility(View.GONE);
        } else {
            routeArrow.setVisibility(View.VISIBLE);
            routeArrow.setOnClickListener(view -> openRoute(data,view));
        }
    }

    private void openRoute(EhrUserDetailBean.EhrUserDetailData data, View view) {
        VdsAgent.lambdaOnClick(view);
        // The target is the route, a question mark, then the record's param as converted by
        // JsonUtil2.getJsonParams.
        ActivityRouter.open(mContext, data.operationRecord.get(0).route + "?" + JsonUtil2.getJsonParams(data.operationRecord.get(0).param));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
