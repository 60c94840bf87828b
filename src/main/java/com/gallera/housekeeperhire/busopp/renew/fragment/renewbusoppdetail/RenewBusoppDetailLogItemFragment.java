/*
 * Shows a two-node summary of a renewal opportunity's operation log. The first log entry fills
 * node one with its type, role, operator and date, plus one inflated row per content line. The
 * second entry contributes only its type to node two. The log list, opportunity id and group flag
 * arrive through the argument bundle built by newInstance and are read in fetchIntents. Tapping
 * the see-more view opens the full operation log screen through the router.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class RenewBusoppDetailLogItemFragment extends GodFragment {

    @BindView(14881)
    TextView mTextView15;
    @BindView(14885)
    TextView mTextView19;
    @BindView(14886)
    TextView mTextView20;
    @BindView(14887)
    TextView mTextView21;
    @BindView(14889)
    TextView mTextView23;
    @BindView(13326)
    LinearLayout mLinearLayout2;
    @BindView(12763)
    Group mGNode1;
    @BindView(12764)
    Group mGNode2;
    @BindView(17664)
    View mVRightTop;
    private ArrayList<RenewBusoppDetailModel.OperateLog> operateLogs;
    private String busOppId;

    /**
     * The opportunity id is written under "renewBusOppNum" and read back under that key in
     * fetchIntents. It is then sent onward as "busOppId" when the log screen opens.
     */
    public static RenewBusoppDetailLogItemFragment newInstance(ArrayList<RenewBusoppDetailModel.OperateLog> operateLogs, String busOppId, boolean isHasGroup) {
        RenewBusoppDetailLogItemFragment fragment = new RenewBusoppDetailLogItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("operateLogs", operateLogs);
        bundle.putString("renewBusOppNum", busOppId);
        bundle.putBoolean("hasGroup", isHasGroup);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        operateLogs = (ArrayList<RenewBusoppDetailModel.OperateLog>) bundle.getSerializable("operateLogs");
        busOppId = bundle.getString("renewBusOppNum");
        hasGroup = bundle.getBoolean("hasGroup");
    }

    private boolean hasGroup;

    @Override
    public void initViews(View view) {

        // An empty log list hides both nodes and stops here, leaving mVRightTop and all text views
        // untouched.
        if (operateLogs.isEmpty()) {
            mGNode1.setVisibility(View.GONE);
            mGNode2.setVisibility(View.GONE);
            return;
        }
        // With a group present, the nodes and the top-right view are hidden, but the text below is
        // still bound.
        if (!hasGroup) {
            mGNode1.setVisibility(View.VISIBLE);
            mGNode2.setVisibility(View.VISIBLE);
            mVRightTop.setVisibility(View.VISIBLE);
        } else {
            mGNode1.setVisibility(View.GONE);
            mGNode2.setVisibility(View.GONE);
            mVRightTop.setVisibility(View.GONE);
        }
        RenewBusoppDetailModel.OperateLog operateLog = operateLogs.get(0);
        mTextView15.setText(operateLog.getOperatorType());
        mTextView19.setText(operateLog.getOperatorRole());
        mTextView20.setText(operateLog.getOperatorName());
        mTextView21.setText(operateLog.getOperatorDate());

        // Cleared first so that binding again does not stack a second set of content rows.
        mLinearLayout2.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The list is raw, and each element is cast to CharSequence below, so it must hold strings
        // or other CharSequence values.
        List operatorContent = operateLog.getOperatorContent();
        if (operatorContent != null) {
            for (int i = 0; i < operatorContent.size(); i++) {
                // each item is attached to mLinearLayout2, so the i-th child is the new row
                inflater
                        .inflate(R.layout.renew_busopp_detail_log_item_fragment, mLinearLayout2);
                ViewGroup itemLayout = (ViewGroup) mLinearLayout2.getChildAt(i);
                TextView itemText = (TextView) itemLayout.getChildAt(0);
                itemText.setText((CharSequence) operatorContent.get(i));
            }
        }
        // With three logs, node one shows entry 0, node two shows only entry 1's type, and entry 2
        // is not displayed. With a single log, node two is hidden.
        if (operateLogs.size() <= 1){
            mGNode2.setVisibility(View.GONE);
        }else {
            RenewBusoppDetailModel.OperateLog operateLog1 = operateLogs.get(1);
            mTextView23.setText(operateLog1.getOperatorType());

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.renew_busopp_detail_log_item_fragment_2;
    }

    @OnClick(14880)
    public void onViewClicked() {
        // The more-click event is logged only in the grouped case, but the log screen opens either
        // way.
        if (hasGroup) {
            TrackManager.trackEvent("YzLogMore");
        }
        Bundle bundle = new Bundle();
        bundle.putString("busOppId", busOppId);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/RenewOperationLogActivoty", bundle);
    }
}
