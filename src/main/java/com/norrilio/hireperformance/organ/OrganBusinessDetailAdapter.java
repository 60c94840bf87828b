/*
 * Binds each OrganChildBean to a table card with its title and update time, a tips icon and three
 * nested lists, but never shows the "more" link and makes the first column clickable. Tapping a
 * clickable title entry posts an OrganSelectEvent on the default EventBus when the adapter was
 * built for a detail screen. Otherwise the tap opens OrganSeriesActivity for that department. The
 * tips icon opens one TipsDialog shared by all rows.
 */
package com.norrilio.hireperformance.organ;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.model.TipsModel;
import com.norrilio.event.OrganSelectEvent;
import com.norrilio.manger.organization.OrganRvAdapter;
import com.norrilio.manger.organization.OrganTopAdapter;
import com.norrilio.model.OrganChildBean;
import com.norrilio.view.TipsDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class OrganBusinessDetailAdapter extends BaseQuickAdapter<OrganChildBean, BaseViewHolder> {

    /**
     * Fixed at construction. It decides whether a title tap stays on the current screen by posting
     * an event or starts a new OrganSeriesActivity.
     */
    private boolean inDetail;
    /**
     * Created on the first tip tap and reused for all rows after that.
     */
    private TipsDialog tipsDialog;


    public OrganBusinessDetailAdapter(int layoutResId, boolean inDetail) {
        super(layoutResId);
        this.inDetail = inDetail;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OrganChildBean organChildBean) {
        fillItem(baseViewHolder, organChildBean);
    }


    /**
     * Fresh nested adapters and a fresh title click listener are made on each bind, so a recycled
     * holder always reflects the current child.
     */
    protected void fillItem(BaseViewHolder holder, final OrganChildBean child) {

        ImageView ivTips = holder.getView(com.norrilio.R.id.iv);
        TextView tvMore = holder.getView(com.norrilio.R.id.tvMore);
        RecyclerView rvTop = holder.getView(com.norrilio.R.id.rv2);
        RecyclerView rvTitle = holder.getView(com.norrilio.R.id.rv1);
        RecyclerView rv = holder.getView(com.norrilio.R.id.rv);
        View topPart = holder.getView(com.norrilio.R.id.view);

        holder.setText(com.norrilio.R.id.tv, child.getTableTitle());
        holder.setText(com.norrilio.R.id.tvData, child.getUpdateTimeString());

        // 提示
        if (child.getTableDesc() == null){
            ivTips.setVisibility(View.GONE);
        } else {
            ivTips.setVisibility(View.VISIBLE);
        }
        // 更多部分
        topPart.setVisibility(View.GONE);
        // The divider area and the more link are hidden for every row here, whatever the table's
        // total.
        tvMore.setVisibility(View.GONE);

        List<OrganChildBean.ModuleVoListBean> topList = child.getModuleVoList();
        List<OrganChildBean.DataBean> firstColumnTitle = child.getFirstColumn();
        List<List<OrganChildBean.DataBean>> bottomList = child.getData();

        // 顶部
        rvTop.setLayoutManager(new GridLayoutManager(getContext(), 3));
        OrganTopAdapter topAdapter = new OrganTopAdapter(com.norrilio.R.layout.view_organ_top_item);
        rvTop.setAdapter(topAdapter);
        topAdapter.setNewInstance(topList);
        // 标题
        rvTitle.setLayoutManager(new LinearLayoutManager(getContext()));
        // The title column uses OrganBusinessDetailTitleAdapter, which colours clickable entries
        // and the header entry differently.
        OrganBusinessDetailTitleAdapter titleAdapter = new OrganBusinessDetailTitleAdapter(com.norrilio.R.layout.view_organ_bottom_text_item);
        rvTitle.setAdapter(titleAdapter);
        titleAdapter.setNewInstance(firstColumnTitle);
        // 正文
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        OrganRvAdapter rvAdapter = new OrganRvAdapter(com.norrilio.R.layout.view_organ_bottom_rvitem);
        rv.setAdapter(rvAdapter);
        rvAdapter.setNewInstance(bottomList);

        ivTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null description at tap time makes the tap do nothing.
                OrganChildBean.TableDescBean descBean = child.getTableDesc();
                if (descBean == null) {
                    return;
                }
                String title = descBean.getName();
                List<TipsModel> indexExplanationVoList = descBean.getIndexExplanationVoList();

                if (tipsDialog == null) {
                    tipsDialog = new TipsDialog(getContext());
                }
                tipsDialog.show();

                tipsDialog.setTitle(title);
                tipsDialog.setData(indexExplanationVoList);
            }
        });

        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Position 0 is the column header and never navigates.
                if (position == 0) {
                    return;
                }

                // The entry is taken from the title adapter's own data, which is the first-column
                // list set above.
                OrganChildBean.DataBean data = titleAdapter.getData().get(position);
                String name = data.getName();
                String deptCode = data.getCode();
                String deptTianyiType = data.getType();
                String tableName = data.getValue();
                
                // Only entries with isCanClick == 1 react. value serves as the display name, code
                // as the department code and type as the organization type.
                if (data.getIsCanClick() == 1) {
                    if (inDetail) {
                        // On a detail screen the selection is broadcast instead of opening another
                        // screen; the event carries the type, the code and the display name, in
                        // that order.
                        EventBus.getDefault().post(new OrganSelectEvent(deptTianyiType, deptCode, tableName));
                    } else {
                        // Outside a detail screen a new series screen opens, with the display name
                        // passed as naviName.
                        Intent intent = new Intent(getContext(), OrganSeriesActivity.class);
                        intent.putExtra("naviName", tableName);
                        intent.putExtra("type", deptTianyiType);
                        intent.putExtra("deptCode", deptCode);
                        getContext().startActivity(intent);
                    }
                }
            }
        });
    }
}
