/*
 * Binds a titled data form module, optionally with a horizontal tab strip, and takes what it shows
 * from a GridDataCache supplied by the owner. A module without tabs is cached under its model
 * code; a module with tabs is cached under the model code, an underscore and the selected tab's
 * value. On a cache hit it fills the form; on a miss it asks the listener to fetch the data and
 * leaves the form as it was. Choosing a tab stores the index on the module bean, so later binds
 * keep it.
 */
package com.gallera.housekeepermeeting.adapter.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.dialog.TitleContentDialog;
import com.gallera.housekeepermeeting.model.MeetingGridDataBean;
import com.gallera.housekeepermeeting.model.MeetingModuleListLayoutBean;
import com.gallera.housekeepermeeting.ui.dataform.MeetingDataFormView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MeetingGridViewHolder extends MeetingModuleListAdapter.BaseModuleViewHolder<MeetingGridDataBean> {

    private TextView titleView;
    private ImageView tipIcon;
    private RecyclerView tabRecycler;
    private MeetingDataFormView dataForm;
    private MeetingModuleListAdapter.FormDataRequestListener listener;
    private GridDataCache dataCache;
    private BaseQuickAdapter<MeetingModuleListLayoutBean.ModulesBean.TabsBean, BaseViewHolder> tabAdapter;

    public MeetingGridViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.titleView);
        tipIcon = itemView.findViewById(R.id.tipIcon);
        tabRecycler = itemView.findViewById(R.id.tabRecycler);
        tabRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        dataForm = itemView.findViewById(R.id.dataForm);
    }

    /**
     * The sync type is also passed to the form view, so both hold the same value.
     */
    @Override
    public void setSyncType(String syncType) {
        super.setSyncType(syncType);
        dataForm.setSyncType(syncType);
    }

    /**
     * The meeting code is only handed to the form view; this holder keeps no copy.
     */
    public void setMeetingCode(String key) {
        dataForm.setMeetingCode(key);
    }

    public void setListener(MeetingModuleListAdapter.FormDataRequestListener listener) {
        this.listener = listener;
    }

    /**
     * Must be set before binding, since both bind and tab selection read it without a null check.
     */
    public void setDataListener(GridDataCache listener) {
        this.dataCache = listener;
    }

    @Override
    public void bindData(MeetingModuleListLayoutBean.ModulesBean modulesBean, MeetingGridDataBean formData) {
        if(modulesBean == null){
            return;
        }

        titleView.setText(modulesBean.getTitle());

        if (modulesBean.getTip() == null) {
            tipIcon.setVisibility(View.GONE);
        } else {
            tipIcon.setVisibility(View.VISIBLE);
            tipIcon.setOnClickListener(view -> onTipClick(modulesBean, view));
        }

        if (modulesBean.getTabs() == null || modulesBean.getTabs().size() == 0) {//非多tab模式
            tabRecycler.setVisibility(View.GONE);
            // The formData argument is replaced by the cache entry, here and in the tab branch, so
            // only cached data ever reaches the form.
            formData = dataCache.get(modulesBean.getModelCode());
            if (formData == null) {
                if (listener != null) {
                    listener.requestFormData(modulesBean.getModelCode(), "");
                }
            }
        } else {
            tabRecycler.setVisibility(View.VISIBLE);

            // A new tab adapter is built on each bind over the module's own tab list.
            tabAdapter = new BaseQuickAdapter<MeetingModuleListLayoutBean.ModulesBean.TabsBean, BaseViewHolder>(R.layout.meeting_item_meeting_form_tab, modulesBean.getTabs()) {
                @Override
                protected void convert(BaseViewHolder holder, MeetingModuleListLayoutBean.ModulesBean.TabsBean data) {
                    // The first tab hides its container, and a tab is drawn selected when its
                    // position equals the module's selected index.
                    holder.setText(R.id.titleView, data.getLabel())
                            .setGone(R.id.container, holder.getAdapterPosition() == 0)
                            .findView(R.id.titleView)
                            .setSelected(holder.getAdapterPosition() == modulesBean.getSelectTab());
                }
            };
            tabAdapter.setOnItemClickListener((adapter, view, position) -> onTabSelected(modulesBean, adapter, view, position));
            tabRecycler.setAdapter(tabAdapter);

            // Example: model code "M1" with selected tab value "week" looks up "M1_week";
            // selectTab must be a valid index into the tabs.
            String shortId = modulesBean.getModelCode() + "_" + modulesBean.getTabs().get(modulesBean.getSelectTab()).getValue();
            formData = dataCache.get(shortId);
            if (formData == null) {
                if (listener != null) {
                    listener.requestFormData(modulesBean.getModelCode(), modulesBean.getTabs().get(modulesBean.getSelectTab()).getValue());
                }
            }
        }

        if (formData != null) {
            dataForm.setData(formData);
        }
    }



    private void onTipClick(MeetingModuleListLayoutBean.ModulesBean modulesBean, View view) {
        VdsAgent.lambdaOnClick(view);
        new TitleContentDialog(itemView.getContext())
                .setTitle(modulesBean.getTip().getTitle())
                .setContent(modulesBean.getTip().getContent())
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onTabSelected(MeetingModuleListLayoutBean.ModulesBean modulesBean, BaseQuickAdapter adapter, View view, int position) {
        // Stored on the bean rather than the holder, so the choice survives rebinding; the full
        // redraw moves the highlight.
        modulesBean.setSelectTab(position);
        tabAdapter.notifyDataSetChanged();
        String shortId = modulesBean.getModelCode() + "_" + modulesBean.getTabs().get(modulesBean.getSelectTab()).getValue();
        MeetingGridDataBean findData = dataCache.get(shortId);
        if (findData != null) {
            dataForm.setData(findData);
        } else {
            if (listener != null) {
                // On a miss the form is not cleared, so it keeps showing the previous tab's data
                // while the request is out.
                listener.requestFormData(modulesBean.getModelCode(), modulesBean.getTabs().get(position).getValue());
            }
        }
    }

    /**
     * Looked up with the model code alone, or with the model code, an underscore and the tab
     * value; a null result means nothing is cached for that key.
     */
    public interface GridDataCache {
        MeetingGridDataBean get(String shortId);
    }
}
