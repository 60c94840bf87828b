/*
 * Binds each OrganChildBean to a table card with its title and update time, a tips icon, and three
 * nested lists for the top modules, the first-column titles and the body rows. The tips icon opens
 * one shared TipsDialog filled with the table's explanation entries. A "more" link appears only
 * for tables whose total is above four, and it opens OrganBottomActivity. The department code for
 * that link comes from setDeptCode, not from the row data.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.model.TipsModel;
import com.norrilio.manger.organization.OrganBottomActivity;
import com.norrilio.manger.organization.OrganRvAdapter;
import com.norrilio.manger.organization.OrganTitleAdapter;
import com.norrilio.manger.organization.OrganTopAdapter;
import com.norrilio.model.OrganChildBean;
import com.norrilio.view.TipsDialog;

import java.util.List;

public class OrganBottomAdapter extends BaseQuickAdapter<OrganChildBean, BaseViewHolder> {

    /**
     * Created on the first tip tap and reused for every row after that, so only its title and data
     * change between taps.
     */
    private TipsDialog tipsDialog;
    /**
     * Read when the "more" link is tapped, not when the row is bound, so a later setDeptCode call
     * also applies to rows already bound; null until set.
     */
    private String deptCode;

    public OrganBottomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OrganChildBean organChildBean) {
        fillItem(baseViewHolder, organChildBean);
    }


    /**
     * Each bind creates fresh adapters for the three nested lists, so a recycled holder shows only
     * the current table's data.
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

        // The icon is shown only when the table has a description, which matches the click handler
        // below, where a null description makes the tap do nothing.
        OrganChildBean.TableDescBean descBean = child.getTableDesc();

        // 提示
        if (descBean == null){
            ivTips.setVisibility(View.GONE);
        } else {
            ivTips.setVisibility(View.VISIBLE);
        }

        List<OrganChildBean.ModuleVoListBean> topList = child.getModuleVoList();
        List<OrganChildBean.DataBean> firstColumnTitle = child.getFirstColumn();
        List<List<OrganChildBean.DataBean>> bottomList = child.getData();

        // 顶部
        rvTop.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Module entries are laid out three to a row in a grid, while the title and body lists
        // below are vertical.
        OrganTopAdapter topAdapter = new OrganTopAdapter(com.norrilio.R.layout.view_organ_top_item);
        rvTop.setAdapter(topAdapter);
        topAdapter.setNewInstance(topList);
        // 标题
        rvTitle.setLayoutManager(new LinearLayoutManager(getContext()));
        OrganTitleAdapter titleAdapter = new OrganTitleAdapter(com.norrilio.R.layout.view_organ_bottom_text_item);
        rvTitle.setAdapter(titleAdapter);
        titleAdapter.setNewInstance(firstColumnTitle);
        // 正文
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        OrganRvAdapter rvAdapter = new OrganRvAdapter(com.norrilio.R.layout.view_organ_bottom_rvitem);
        rv.setAdapter(rvAdapter);
        // bottomList holds one inner list per body row and is handed whole to the body adapter.
        rvAdapter.setNewInstance(bottomList);

        // 更多部分
        topPart.setVisibility(child.getTotal() > 4 ? View.VISIBLE : View.GONE);
        // The divider area above and the more link use the same threshold: a total of 5 shows
        // both, and a total of 4 or less hides both.
        tvMore.setVisibility(child.getTotal() <= 4 ? View.GONE : View.VISIBLE);

        ivTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description is read again at tap time; if it is null the tap does nothing.
                OrganChildBean.TableDescBean descBean = child.getTableDesc();
                if (descBean == null) {
                    return;
                }
                String title = descBean.getName();
                List<TipsModel> indexExplanationVoList = descBean.getIndexExplanationVoList();

                if (tipsDialog == null) {
                    tipsDialog = new TipsDialog(getContext());
                }
                // show() runs before setTitle and setData, so the content is filled into a dialog
                // that is already visible.
                tipsDialog.show();

                tipsDialog.setTitle(title);
                tipsDialog.setData(indexExplanationVoList);
            }
        });

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the table title, the stored organization type, this
                // adapter's deptCode and the table's level.
                Intent intent = new Intent(getContext(), OrganBottomActivity.class);
                intent.putExtra("name", child.getTableTitle());
                intent.putExtra("type", UserPreferences.getOrganizationGroupTianYiType());
                intent.putExtra("deptCode", deptCode);
                intent.putExtra("level", child.getLevel());
                getContext().startActivity(intent);
            }
        });
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
