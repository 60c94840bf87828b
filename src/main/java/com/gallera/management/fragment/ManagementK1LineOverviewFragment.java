/*
 * Shows the K1 operating overview card: a title, an update time, a two-column grid of figures and
 * a list of button rows, filled from one K1OverviewPresenter request. The kCode argument gates
 * that request. The result fills the card and tells the parent fragment whether to show the card's
 * container, when that parent is a ManagementBossHomeDetailFragment or a
 * ManagementBossBusinessK1Fragment. The info icon first shows a fixed toast and switches to a
 * data-explanation dialog once tips arrive.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.adapter.HomeDetailK1OverviewAdapter;
import com.gallera.management.adapter.KLineButtonAdapter;
import com.gallera.management.model.InventoryVacantModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class ManagementK1LineOverviewFragment extends GodFragment<K1OverviewPresenter> implements ObserverSelectContract.K1OverviewView {

    private String kCode;
    private TextView titleView, updateTimeView;
    private View backgroundView;
    private ImageView infoIcon;
    private RecyclerView overviewList, buttonList;
    private HomeDetailK1OverviewAdapter overviewAdapter;
    private KLineButtonAdapter buttonAdapter;
    private TipsDialog dataDialog;
    private LinearLayout contentLayout;

    /**
     * Stores the code under the key kCode, which fetchIntents reads back.
     */
    public static ManagementK1LineOverviewFragment newInstance(String kCode){
        Bundle bundle = new Bundle();
        bundle.putString("kCode", kCode);
        ManagementK1LineOverviewFragment fragment = new ManagementK1LineOverviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle exParams) {
        // kCode stays null if the bundle has no such key, and initDatas then sends no request.
        kCode = exParams.getString("kCode");
    }

    @Override
    public int getLayoutId() {
        return R.layout.le_mg_fragment_k1_overview_layout;
    }

    @Override
    public K1OverviewPresenter getPresenter() {
        return new K1OverviewPresenter(this);
    }

    @Override
    public void initViews(View view) {
        contentLayout = view.findViewById(R.id.ll_content_layout);
        backgroundView = view.findViewById(R.id.cl_k1_overview_layout);
        titleView = view.findViewById(R.id.tv_title);
        infoIcon = view.findViewById(R.id.iv_tag);
        updateTimeView = view.findViewById(R.id.tv_update_time);
        overviewList = view.findViewById(R.id.rv_overview_list);
        buttonList = view.findViewById(R.id.rv_button_list);
        // showTips replaces this toast listener when the model carries tips.
        infoIcon.setOnClickListener(v -> onInfoClick(v));
        overviewAdapter = new HomeDetailK1OverviewAdapter(mContext);
        // Two columns, so the figures are laid out in pairs.
        overviewList.setLayoutManager(new GridLayoutManager(mContext,2));
        overviewList.setAdapter(overviewAdapter);
        dataDialog = new TipsDialog(mContext);
        buttonAdapter = new KLineButtonAdapter(mContext);
        buttonList.setLayoutManager(new LinearLayoutManager(mContext));
        buttonList.setAdapter(buttonAdapter);
        backgroundView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.le_mg_overview_bg));
    }

    private static void onInfoClick(View v) {
        // Both analytics helpers record the click, one before and one after the toast.
        VdsAgent.lambdaOnClick(v);
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initDatas() {
        // Any other kCode, null included, sends nothing, so the card stays unfilled and the parent
        // is never told to show or hide it.
        if ("JY1210000".equals(kCode)) {
            mPresenter.getK1Overview();
            Log.e("k1经营管理", "请求");
        }
    }

    @Override
    public void getK1OverviewSuccess(InventoryVacantModel model) {
        // A null model hides the card in whichever of the two parent types hosts this fragment;
        // any other parent gets no signal.
        if (model == null) {
            if (getParentFragment() instanceof ManagementBossHomeDetailFragment) {
                ((ManagementBossHomeDetailFragment) getParentFragment()).setFlK1OverviewNewVisibility(false);
            }
            if (getParentFragment() instanceof ManagementBossBusinessK1Fragment) {
                ((ManagementBossBusinessK1Fragment) getParentFragment()).setFlK1OverviewNewVisibility(false);
            }
            return;
        }
        // The content layout is made visible only here, on a non-null model.
        contentLayout.setVisibility(View.VISIBLE);
        if (getParentFragment() instanceof ManagementBossHomeDetailFragment){
            ((ManagementBossHomeDetailFragment)getParentFragment()).setFlK1OverviewNewVisibility(true);
        }
        if (getParentFragment() instanceof ManagementBossBusinessK1Fragment){
            ((ManagementBossBusinessK1Fragment)getParentFragment()).setFlK1OverviewNewVisibility(true);
        }
        titleView.setText(model.getTitle());
        updateTimeView.setText(model.getUpdateTime());
        showTips(model.getTips());
        if (overviewAdapter!=null) {
            overviewAdapter.setNewInstance(model.getBaseDataList());
        }
        if (buttonAdapter!=null) {
            buttonAdapter.setNewInstance(model.getButtons());
        }
    }

    private void showTips(List<TipsModel> tips){
        // Null tips leave the icon as it was, still with its toast listener.
        if (tips==null) {
            return;
        }
        infoIcon.setVisibility(View.VISIBLE);
        if (infoIcon!=null) {
            // The listener captures this tips list, and each load replaces it, so the dialog shows
            // the tips of the latest successful load.
            infoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    dataDialog.setTitle("数据说明");
                    dataDialog.show();
                    dataDialog.setData(tips);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
