/*
 * Renders a list of organization tables, one OrganChildBean per row, each built from three nested
 * lists: a three-column grid of summary modules, a column of row titles and the data rows. Rows
 * with more than four records show a divider and a look-more link that opens OrganBottomActivity
 * for that table. A description icon opens a shared tips dialog with the table's index
 * explanations. If setDeptCode was never called, the screen opened by look-more gets a null
 * deptCode.
 */
package com.norrilio.manger.organization;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.model.TipsModel;
import com.norrilio.R;
import com.norrilio.model.OrganChildBean;
import com.norrilio.view.TipsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OrganBottomAdapter extends BaseQuickAdapter<OrganChildBean,BaseViewHolder> {

    private String deptCode;

    public OrganBottomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrganChildBean item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder helper, final OrganChildBean bean) {
        ImageView descIcon = helper.getView(R.id.desc_icon);
        TextView lookMoreView = helper.getView(R.id.look_more);
        RecyclerView topRecycler = helper.getView(R.id.topreclyerview);
        RecyclerView titleRecycler = helper.getView(R.id.organ_title_rv);
        RecyclerView rvRecycler = helper.getView(R.id.rv_organ);
        View detailDivider = helper.getView(R.id.detail_divider);

        helper.setText(R.id.title, bean.getTableTitle());
        helper.setText(R.id.update_time, bean.getUpdateTimeString());
        OrganChildBean.TableDescBean tableDesc = bean.getTableDesc();
        descIcon.setVisibility(tableDesc != null ? View.VISIBLE: View.GONE);

        List<OrganChildBean.ModuleVoListBean> moduleVoList = bean.getModuleVoList();
        List<OrganChildBean.DataBean> firstColumn = bean.getFirstColumn();
        List<List<OrganChildBean.DataBean>> data = bean.getData();

        // Fresh layout managers and adapters are created on each bind, so a recycled row never
        // keeps another table's adapters.
        topRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        OrganTopAdapter topAdapter = new OrganTopAdapter(R.layout.item_title);
        topRecycler.setAdapter(topAdapter);
        topAdapter.setNewInstance(moduleVoList);

        titleRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        OrganTitleAdapter titleAdapter = new OrganTitleAdapter(R.layout.item_organ_title);
        titleRecycler.setAdapter(titleAdapter);
        titleAdapter.setNewInstance(firstColumn);

        rvRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        OrganRvAdapter rvAdapter = new OrganRvAdapter(R.layout.item_organ_rv);
        rvRecycler.setAdapter(rvAdapter);
        rvAdapter.setNewInstance(data);

        // Total is compared to 4: a total of 5 shows both the divider and look-more, and a total
        // of 4 hides them.
        detailDivider.setVisibility(bean.getTotal() > 4 ? View.VISIBLE : View.GONE);
        lookMoreView.setVisibility(bean.getTotal() > 4 ? View.VISIBLE : View.GONE);
        descIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Reads the description again at click time from the bound bean rather than
                // reusing the value read during binding.
                OrganChildBean.TableDescBean tableDesc = bean.getTableDesc();
                if (tableDesc == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String title = tableDesc.getName();
                List<TipsModel> indexExplanationVoList =tableDesc.getIndexExplanationVoList();
                // One dialog is created lazily and reused for every row, so each tap shows it
                // first and then replaces its title and entries.
                if (tipsDialog == null) {
                    tipsDialog = new TipsDialog(getContext());
                }
                tipsDialog.show();
                tipsDialog.setTitle(title);
                tipsDialog.setData(indexExplanationVoList);
            }
        });
        lookMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(getContext(), OrganBottomActivity.class);
                intent.putExtra("name", bean.getTableTitle());
                // Type comes from user preferences rather than the bean, while level comes from
                // the clicked table.
                intent.putExtra("type", UserPreferences.getOrganizationGroupTianYiType());
                intent.putExtra("deptCode", deptCode);
                intent.putExtra("level", bean.getLevel());
                getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Shared across all rows; null until the first description tap.
     */
    private TipsDialog tipsDialog;

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
