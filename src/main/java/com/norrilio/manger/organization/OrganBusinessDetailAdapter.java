/*
 * Binds each OrganChildBean as a table card with its title, update time and an explanation icon,
 * plus three nested lists that are built again on every bind: the module items in a three-column
 * grid, the first column of row labels, and the data rows. Tapping the icon opens a tips dialog
 * that the adapter holds and every card reuses. Tapping a clickable first-column label either
 * posts an OrganSelectEvent or starts OrganSeriesActivity, depending on the isInDetail flag given
 * at construction.
 */
package com.norrilio.manger.organization;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.model.TipsModel;
import com.norrilio.event.OrganSelectEvent;
import com.norrilio.model.OrganChildBean;
import com.norrilio.view.TipsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 经营表
 */

public class OrganBusinessDetailAdapter extends BaseQuickAdapter<OrganChildBean, BaseViewHolder> {

    /**
     * Created on the first icon tap and then reused by all cards, so each later tap only resets
     * its title and tips.
     */
    private TipsDialog tipsDialog;
    //是否在详情页
    private boolean isInDetail;

    /**
     * resId is the card layout handed to the base adapter; isInDetail stays fixed for the
     * adapter's life and is read on every label tap.
     */
    public OrganBusinessDetailAdapter(int resId,boolean isInDetail) {
        super(resId);
        this.isInDetail = isInDetail;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrganChildBean bean) {
        bindTable(baseViewHolder, bean);
    }

    /**
     * Returns at once for a null bean, so nothing on the recycled card view is rebound.
     */
    protected void bindTable(BaseViewHolder holder, final OrganChildBean bean) {
        if (null == bean) {
            return;
        }
        ImageView ivExplain = holder.getView(R.id.organ_business_detail_adapter_id_2);
        TextView evaluation = holder.getView(R.id.organ_business_detail_adapter_id);
        RecyclerView titleCenter = holder.getView(R.id.organ_business_detail_adapter_id_4);
        RecyclerView titleLeft = holder.getView(R.id.organ_business_detail_adapter_id_3);
        RecyclerView content = holder.getView(R.id.rv_tab);
        View headLine = holder.getView(R.id.divider_view_2);
        holder.setText(R.id.title_text_9, bean.getTableTitle());
        holder.setText(R.id.update_time_view, bean.getUpdateTimeString());
        // The icon appears only when the table has a description; the tap handler still checks for
        // null because it reads the description at tap time.
        ivExplain.setVisibility(bean.getTableDesc() != null ? View.VISIBLE : View.GONE);
        headLine.setVisibility(View.GONE);//不显示头部分割线
        evaluation.setVisibility(View.GONE);
        List<OrganChildBean.ModuleVoListBean> evaluationBeans = bean.getModuleVoList();
        List<OrganChildBean.DataBean> titleData = bean.getFirstColumn();
        List<List<OrganChildBean.DataBean>> contentData = bean.getData();
        // Three spans put the module items three to a line, so 7 items fill three lines holding 3,
        // 3 and 1.
        titleCenter.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // New child adapters are made on each bind, so a recycled card never keeps the previous
        // table's nested lists.
        OrganTopAdapter evaluationAdapter = new OrganTopAdapter(R.layout.organ_business_detail_adapter_layout_3);
        titleCenter.setAdapter(evaluationAdapter);
        evaluationAdapter.setNewInstance(evaluationBeans);
        titleLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        OrganBusinessDetailTitleAdapter titleAdapter = new OrganBusinessDetailTitleAdapter(R.layout.organ_business_detail_adapter_layout_2);
        titleLeft.setAdapter(titleAdapter);
        titleAdapter.setNewInstance(titleData);
        content.setLayoutManager(new LinearLayoutManager(getContext()));
        OrganRvAdapter organTypeRvAdapter = new OrganRvAdapter(R.layout.organ_business_detail_adapter_layout);
        content.setAdapter(organTypeRvAdapter);
        organTypeRvAdapter.setNewInstance(contentData);

        ivExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                OrganChildBean.TableDescBean tableDesc = bean.getTableDesc();
                if (tableDesc == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                String title = tableDesc.getName();
                List<TipsModel> tipsModels = tableDesc.getIndexExplanationVoList();
                if (tipsDialog == null) tipsDialog = new TipsDialog(getContext());
                tipsDialog.show();
                tipsDialog.setTitle(title);
                tipsDialog.setData(tipsModels);
            }
        });

        // The listener reads the label from titleAdapter's current data at the tapped position,
        // not from the bean captured here.
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Position 0 is the header label of the first column and never reacts to a tap.
                if (i == 0) return;
                OrganChildBean.DataBean dataBean = titleAdapter.getData().get(i);
                String where = dataBean.getName();
                String id = dataBean.getCode();
                String type = dataBean.getType();
                String naviName = dataBean.getValue();
                // Only labels flagged 1 react; on a detail page the selection goes out on the
                // default EventBus instead of opening a new screen.
                if (dataBean.getIsCanClick() == 1) {
                    if (isInDetail){
                        EventBus.getDefault().post(new OrganSelectEvent(type,id,naviName));
                    }else {
                        // The extras use the same key names, naviName, type and deptCode, as
                        // OrganBusinessDetailFragment's arguments, with the label's code sent as
                        // deptCode.
                        Intent intent = new Intent(getContext(), OrganSeriesActivity.class);
                        intent.putExtra("naviName", naviName);
                        intent.putExtra("type", type);
                        intent.putExtra("deptCode", id);
                        getContext().startActivity(intent);
                    }

                }
            }
        });

    }
}
