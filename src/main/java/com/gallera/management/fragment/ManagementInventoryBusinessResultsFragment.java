/*
 * Shows a business-results card: a module name, an update time, a tips icon and a two-column grid
 * of indicators. A parent fills it through the public setters. Each setter checks its view for
 * null, so calls made before initViews do nothing. ModuleAdapter draws each indicator with its
 * value, a comparison rate and an optional direction arrow. When an indicator has a jump link, its
 * title opens that link through the router, with the app token and user account added as query
 * parameters.
 */
package com.gallera.management.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.model.RoomOverviewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 业务成果
 */
public class ManagementInventoryBusinessResultsFragment extends GodFragment {
    private TextView moduleNameView,updateTimeView;
    private ImageView tipsIcon;
    private RecyclerView  recyclerView;
    private ModuleAdapter adapter;
    /**
     * Created once in initViews and reused by each tips click that setTipsData installs.
     */
    private TipsDialog tipsDialog;
    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        moduleNameView = rootView.findViewById(R.id.tv_module_name);
        tipsIcon = rootView.findViewById(R.id.iv_tips);
        updateTimeView = rootView.findViewById(R.id.tv_update_time);
        recyclerView = rootView.findViewById(R.id.rv_module);
        // This first listener only shows a placeholder toast. setTipsData later replaces it with
        // one that opens the tips dialog.
        tipsIcon.setOnClickListener(v -> showModuleDescription(v));
        adapter = new ModuleAdapter(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(adapter);
        tipsDialog = new TipsDialog(mContext);
    }

    private static void showModuleDescription(View v) {
        // The VdsAgent and SensorsData calls around the toast record the click for the two
        // analytics SDKs.
        VdsAgent.lambdaOnClick(v);
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setModuleName(String name) {
        if (moduleNameView != null) {
            moduleNameView.setText(name);
        }
    }
    /**
     * The tips list is captured when this method is called. The dialog's title is set, the dialog
     * is shown, and then the list is handed to it on each click.
     */
    public void setTipsData( final List<TipsModel> tips){
        if (tipsIcon != null){
            tipsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(tips);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
    public void setModuleList(List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> data) {
        if (adapter != null) {
            // setNewInstance replaces the adapter's list with the given one instead of appending
            // to it.
            adapter.setNewInstance(data);
        }
    }
    public void setModuleUpdateTime(String text) {
        if (updateTimeView != null) {
            updateTimeView.setText(text);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_inventory_business_layout;
    }


    /**
     * Binds one indicator per grid cell, using the inventory_module_detail_item layout.
     */
    class ModuleAdapter extends BaseQuickAdapter<RoomOverviewModel.RoomOverviewBean.BaseDataListBean, BaseViewHolder> {
        private Context context;
        private Typeface typeface;

        public ModuleAdapter(Context context) {
            super(R.layout.inventory_module_detail_item);
            this.context = context;
            // The DIN font is loaded from assets once, when the adapter is built, and then reused
            // for every numeric value.
            typeface = Typeface.createFromAsset(this.context.getAssets(), "DINAlternateBold.ttf");

        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, RoomOverviewModel.RoomOverviewBean.BaseDataListBean baseDataListBean) {
            bindItem(baseViewHolder, baseDataListBean);
        }

        protected void bindItem(BaseViewHolder holder, RoomOverviewModel.RoomOverviewBean.BaseDataListBean data) {

            ImageView imageView = holder.getView(R.id.iv_module_item_ongoing);
            TextView tvNumeric = holder.getView(R.id.tv_module_item_numeric);
            tvNumeric.setTypeface(typeface);
            // The divider is hidden for the last two positions. For 6 items that means positions 4
            // and 5, which form the bottom row of the 2-column grid.
            if (holder.getAdapterPosition() == getItemCount() - 1 || holder.getAdapterPosition() == getItemCount() - 2) {
                holder.setGone(R.id.v_divide_item_line, true);
            } else {
                holder.setGone(R.id.v_divide_item_line, false);
            }
            // Cells are recycled, so texts, the arrow, its tint, the title color and the click
            // listener are cleared first. Otherwise a cell with missing data would keep the
            // previous item's values.
            holder.setText(R.id.tv_module_item_remarks, "")
                    .setText(R.id.tv_module_item_numeric, "")
                    .setText(R.id.tv_module_item_number_unit, "")
                    .setText(R.id.tv_module_item_other_remarks, "")
                    .setText(R.id.tv_module_item_other_numeric, "");
            imageView.setImageDrawable(null);
            imageView.clearColorFilter();
            holder.setTextColor(R.id.tv_module_item_remarks, ContextCompat.getColor(context,R.color.color_15181C));
            holder.getView(R.id.tv_module_item_remarks).setOnClickListener(null);
            // Without a main indicator the cell stays blank after the reset.
            if (data.getAtomIndicatorData() == null){
                return;
            }

            holder.setText(R.id.tv_module_item_remarks, data.getAtomIndicatorData().getText())
                    .setText(R.id.tv_module_item_numeric,data.getAtomIndicatorData().getValue() )
                    .setText(R.id.tv_module_item_number_unit, data.getAtomIndicatorData().getUnit());

            // Without a comparison, the cell keeps its main value and shows no rate or arrow.
            if (data.getCompareIndicatorData() == null) {
                return;
            }
            holder.setText(R.id.tv_module_item_other_remarks, data.getCompareIndicatorData().getText())
                    .setText(R.id.tv_module_item_other_numeric, data.getCompareIndicatorData().getRate());
            // Only "down", "up" and "level" pick an arrow, tinted with the indicator's color. Any
            // other direction leaves the arrow empty, but the rate text is still colored.
            if ("down".equals(data.getCompareIndicatorData().getDirection())) {
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.time_ongoing_arrow_down2));
                imageView.setColorFilter(Color.parseColor(data.getCompareIndicatorData().getColor()));
            } else if ("up".equals(data.getCompareIndicatorData().getDirection())) {
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.time_ongoing_arrow_up2));
                imageView.setColorFilter(Color.parseColor(data.getCompareIndicatorData().getColor()));
            } else if ("level".equals(data.getCompareIndicatorData().getDirection())) {
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.time_ongoing_arrow_level2));
                imageView.setColorFilter(Color.parseColor(data.getCompareIndicatorData().getColor()));
            }
            // Color.parseColor accepts strings like "#RRGGBB" or known color names and throws
            // IllegalArgumentException for anything else, so the comparison color must be in one
            // of those forms.
            holder.setTextColor(R.id.tv_module_item_other_numeric, Color.parseColor(data.getCompareIndicatorData().getColor()));

            TextView titleView = holder.findView(R.id.tv_module_item_remarks);
            String jumpLink = data.getAtomIndicatorData().jumpLink;

            // With no link, the title keeps the normal color and its click only records analytics.
            // With a link, the title uses the highlight color and opens the page on click.
            if ( TextUtils.isEmpty(jumpLink)) {
                holder.setTextColor(R.id.tv_module_item_remarks, ContextCompat.getColor(context,R.color.color_15181C));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                holder.setTextColor(R.id.tv_module_item_remarks, ContextCompat.getColor(context,R.color.color_28299A));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The token is added with "?" or "&", depending on whether the link
                        // already has a query. userCode is then added only if the URL does not
                        // already contain it.
                        String url = jumpLink + (jumpLink.contains("?") ? "&" : "?") + "token=" + UserPreferences.getAppToken();
                        if (!url.contains("userCode")) {
                            url += "&userCode=" + UserPreferences.getUser_account();
                        }
                        // This removes a slash before the query. For example, "/page/" becomes
                        // "/page/?token=T&userCode=U", and then "/page?token=T&userCode=U".
                        url = url.replace("/?", "?");
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        // The final URL is passed in the Bundle under "url" to the router's
                        // mainPage route.
                        ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }


        }


    }
}
