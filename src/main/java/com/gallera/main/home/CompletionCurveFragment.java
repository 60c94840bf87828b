/*
 * Home-page card that shows a goal's progress on an arc seek bar, its actual value and rates, a
 * three-column grid of sub-metrics, a tips icon and a manage link. The host fills it through the
 * public setters after GodFragment has called initViews, which binds every view, loads the shared
 * digit font and builds the grid adapter. The manage link opens the checkout-room screen by route
 * and reports a card click event.
 */
package com.gallera.main.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.seekbar.ArcSeekBar;
import com.gallera.main.R;
import com.gallera.main.model.GainHireHomeModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页，曲线数据fragment
 */
public class CompletionCurveFragment extends GodFragment {
    /**
     * Loaded once in initViews from the DINAlternateBold.ttf asset and applied to the actual value
     * text.
     */
    private Typeface typeface;

    private RecyclerView recyclerView;
    private TextView tvModuleName;
    private ImageView ivTips;
    private TextView tvUpdateTime;
    private TextView tvManage;
    private ArcSeekBar arcSeekBar;

    private TextView tvActualValue;//i_tv_actual_value
    private TextView tvReachRate;//i_tv_reach_rate
    private TextView tvTimeReachRate;//  i_tv_time_reach_rate
    private ImageView ivIcon;
    private PictureView pictureView;
    private View headerView;
    private View footerView;
    private TipsDialog tipsDialog;
    private CurveAdapter moduleAdapter;

    /**
     * The arguments bundle is empty; the card gets its data only through the setters.
     */
    public static CompletionCurveFragment newInstance() {
        Bundle args = new Bundle();
        CompletionCurveFragment fragment = new CompletionCurveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View parentView) {
        super.initViews(parentView);
        typeface = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        tipsDialog = new TipsDialog(mContext);
        headerView = parentView.findViewById(R.id.i_cl_header_view);
        tvModuleName = (TextView) parentView.findViewById(R.id.i_tv_module_name);
        ivTips = (ImageView) parentView.findViewById(R.id.i_iv_tips);
        tvUpdateTime = (TextView) parentView.findViewById(R.id.i_tv_update_time);
        tvManage = (TextView) parentView.findViewById(R.id.i_tv_manage);
        ivIcon = (ImageView) parentView.findViewById(R.id.i_iv_icon);
        footerView = parentView.findViewById(R.id.i_cl_footer_view);
        tvActualValue = (TextView) parentView.findViewById(R.id.i_tv_actual_value);
        tvReachRate = (TextView) parentView.findViewById(R.id.i_tv_reach_rate);
        tvTimeReachRate = (TextView) parentView.findViewById(R.id.i_tv_time_reach_rate);
        arcSeekBar = (ArcSeekBar) parentView.findViewById(R.id.i_arcSeekBar);
        recyclerView = (RecyclerView) parentView.findViewById(R.id.i_rv_module);

        // Sub-metrics are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        moduleAdapter = new CurveAdapter();
        recyclerView.setAdapter(moduleAdapter);
        // Starts the arc with an empty target label until setProgressModel supplies one.
        arcSeekBar.setThemOverProgressValue("");

        pictureView = (PictureView) parentView.findViewById(R.id.i_pv_head_pic);

        tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ActivityRouter.open(getContext(), "zaldevexCustomer://achievement/NewCheckoutRoomActivity");
                // The JSON payload tags the event with cardType newRentGoalManagement and position
                // details. A failed put only prints the stack trace, and the click is still
                // reported below.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("cardType", "newRentGoalManagement");
                    jsonObject.put("position", "details");
                    TrackManager.trackEvent("homeCardClick", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Needs initViews to have run, since arcSeekBar and the text views are bound there; a null
     * model leaves the card unchanged.
     */
    public void setProgressModel(GainHireHomeModel.ProcessBarDTO progressModel) {
        if (progressModel == null) {
            return;
        }
        // Rates below 1 are drawn as 1, so the arc always shows a sliver: a reach rate of 0 sets
        // progress 1, while 45 sets 45. The time rate below gets the same floor.
        if (progressModel.getReachRate() < 1) {
            arcSeekBar.setProgress(1);
        } else {
            arcSeekBar.setProgress(progressModel.getReachRate());//达成率
        }

        if (progressModel.getTimeReachRate() < 1) {
            arcSeekBar.setTargetProgress(1);
        } else {
            arcSeekBar.setTargetProgress(progressModel.getTimeReachRate());//时间达成率
        }

        // Thousands separators are removed before the unit is appended: target "1,200" with unit
        // "sets" becomes "1200sets", and with an empty unit it is just "1200".
        if (TextUtils.isEmpty(progressModel.getTargetValueUnit())) {
            arcSeekBar.setThemOverProgressValue(progressModel.getTargetValue().replace(",", ""));
        } else {
            arcSeekBar.setThemOverProgressValue(progressModel.getTargetValue().replace(",", "") + progressModel.getTargetValueUnit());
        }

        tvActualValue.setTypeface(typeface);
        tvActualValue.setText(progressModel.getActualValue());//实际值
        tvReachRate.setText(progressModel.getReachRateString());
        tvTimeReachRate.setText(progressModel.getTimeReachRateString());

    }

    /**
     * A null or empty list is ignored, so the grid keeps its previous rows instead of going blank.
     */
    public void setModuleList(List<GainHireHomeModel.ListDTO> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        moduleAdapter.setList(list);
    }

    public void setModuleName(String tvModuleNameString) {
        // The null check lets the host call this before initViews without failing; the text is
        // then dropped.
        if (tvModuleName != null) {
            tvModuleName.setText(tvModuleNameString);
        }

    }

    public void setTipsData(List<TipsModel> tipsModelList) {
        if (ivTips != null) {
            // A null list hides the icon, while any non-null list, even an empty one, shows it.
            ivTips.setVisibility(tipsModelList == null ? View.GONE : View.VISIBLE);
        }
        if (ivTips != null) {
            // Each call replaces the listener, so a click shows the most recently supplied list;
            // the dialog is shown before setData is called on it.
            ivTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(tipsModelList);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }

    public void setModuleUpdateTime(String moduleUpdateTime) {
        if (tvUpdateTime != null) {
            tvUpdateTime.setText(moduleUpdateTime);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_home_module_curve_fragment;
    }

    class CurveAdapter extends BaseQuickAdapter<GainHireHomeModel.ListDTO, BaseViewHolder> {
        public CurveAdapter() {
            super(R.layout.i_item_module_child);
        }

        @Override
        protected void convert(BaseViewHolder helper, GainHireHomeModel.ListDTO item) {
            // The font is loaded from assets on every bind, separately from the fragment's
            // typeface field.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");

            helper.setText(R.id.tv_title, item.getText());
            helper.setText(R.id.i_tv_module_item_value, item.getValue());
            TextView tvModuleItemValue = helper.getView(R.id.i_tv_module_item_value);
            tvModuleItemValue.setTypeface(typeface);


        }
    }
}
