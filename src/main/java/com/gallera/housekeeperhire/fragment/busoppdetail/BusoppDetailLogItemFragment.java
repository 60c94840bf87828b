/*
 * Previews the operation log of a business opportunity: the first entry in full and only the type
 * of the second. newInstance stores the list and the opportunity id in the arguments, and
 * fetchIntents reads them back. initViews fills the two node groups and inflates one row per
 * content line of the first entry. Tapping the detail-page link opens the full operation-log
 * screen with the stored id.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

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
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.model.BusinessDetailOperateLog;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商机详情操作日志 item
 */
public class BusoppDetailLogItemFragment extends GodFragment {

    @BindView(R2.id.tv_node1)
    TextView mTvNode1;
    @BindView(R2.id.tv_manager_key)
    TextView mTvManagerKey;
    @BindView(R2.id.tv_price)
    TextView mTvManager;
    @BindView(R2.id.tv_manager_date)
    TextView mTvManagerDate;
    @BindView(R2.id.ll_info)
    LinearLayout mLlInfo;
    @BindView(R2.id.g_node1)
    Group mGNode1;
    @BindView(R2.id.tv_node2)
    TextView mTvNode2;
    @BindView(R2.id.g_node2)
    Group mGNode2;

    /**
     * Order matters: index 0 is shown with all its fields, index 1 with its type only, and later
     * entries are not shown.
     */
    private ArrayList<BusinessDetailOperateLog> logs;
    private String busOppId;

    public static BusoppDetailLogItemFragment newInstance(ArrayList<BusinessDetailOperateLog> logs, String busOppId) {
        BusoppDetailLogItemFragment fragment = new BusoppDetailLogItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("businessDetailOperateLogs", logs);
        bundle.putString("busOppId", busOppId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        logs = (ArrayList) bundle.getSerializable("businessDetailOperateLogs");
        busOppId = bundle.getString("busOppId");
    }

    @Override
    public void initViews(View mRoot) {
        // A null or empty list hides both node groups and skips every lookup.
        if (CollectionUtils.isEmpty(logs)) {
            mGNode1.setVisibility(View.GONE);
            mGNode2.setVisibility(View.GONE);
            return;
        }

        mGNode1.setVisibility(View.VISIBLE);
        BusinessDetailOperateLog log1 = logs.get(0);
        mTvNode1.setText(log1.getOperatorType());
        mTvManagerKey.setText(log1.getOperatorRole());
        mTvManager.setText(log1.getOperatorName());
        mTvManagerDate.setText(log1.getOperatorDate());

        // Clearing first stops rows from an earlier initViews from piling up. It is also required
        // for getChildAt(i) below to reach the row just added, because with one leftover child the
        // index would point at the old row.
        mLlInfo.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        List<String> operatorContent = log1.getOperatorContent();
        // A null content list leaves the info area empty.
        if (operatorContent != null) {
            for (int i = 0; i < operatorContent.size(); i++) {
                // inflate 附加到 mLlInfo 后返回 mLlInfo，第 i 个子项即本次新增的行
                LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.hire_business_operate_log, mLlInfo);
                ViewGroup layout = (ViewGroup) linearLayout.getChildAt(i);
                TextView textView = (TextView) layout.getChildAt(0);
                textView.setText(operatorContent.get(i));
            }
        }


        // A single entry hides the second group, while a list of three still fills only nodes 1
        // and 2.
        if (logs.size() <= 1) {
            mGNode2.setVisibility(View.GONE);
            return;
        }

        mGNode2.setVisibility(View.VISIBLE);
        BusinessDetailOperateLog log2 = logs.get(1);
        mTvNode2.setText(log2.getOperatorType());


    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_business_detail_log_item;
    }

    @OnClick(R2.id.tv_detail_page)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // Depends only on the busOppId from the arguments, not on logs.
        bundle.putString("busOppId", busOppId);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/operationLog", bundle);
    }
}
