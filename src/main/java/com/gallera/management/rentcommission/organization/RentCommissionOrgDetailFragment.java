/*
 * Renders the organisation detail card: title, tips icon, update time, two headline indicators
 * with a row of child indicators, and a two-part table. setData is the entry point and hands each
 * part of the model to its own bind method. The table splits every row so that its first cell goes
 * into a one-column left list and the other cells go into a right grid inside a separate scroll
 * container. Views are looked up in initViews, so setData depends on that having run first.
 */
package com.gallera.management.rentcommission.organization;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RentCommissionOrgDetailModule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：出房绩效-组织详情
 */
public class RentCommissionOrgDetailFragment extends GodFragment {

    //标题
    private View headerView;
    private TextView titleText;
    private ImageView tipsIcon;
    //更新时间
    private TextView updateTimeText;
    //第一块布局
    private RelativeLayout topCard;
    private TextView atomLabelText, atomValueText, atomUnitText;
    private View secondDivider;
    //第二块布局
    private RelativeLayout secondCard;
    private TextView siblingLabelText, siblingValueText, siblingUnitText;
    private RecyclerView childList;
    //列表
    private ConstraintLayout tableContainer;
    private View tableDivider;
    private ReMeasureRecyclerView leftTable;
    private ScrollViewCustom tableScroll;
    private ReMeasureRecyclerView rightTable;
    private ImageView moreIcon;
    private ConstraintLayout emptyLayout;
    private TextView emptyText;

    /**
     * Created once in initViews and reused for every tap on the tips icon.
     */
    private TipsDialog tipsDialog;

    /**
     * tableTitleDataItems holds the header row and tableDataItems holds the body rows. Both are
     * refilled on each bindTable call.
     */
    private List<ManagementCityModel.TableDataBean> tableTitleDataItems = new ArrayList<>();
    private List<List<ManagementCityModel.TableDataBean>> tableDataItems = new ArrayList<>();
    /**
     * The cells the left and right adapters actually display, header cells first.
     */
    private ArrayList<ManagementCityModel.TableDataBean> leftList = new ArrayList<>();
    private ArrayList<ManagementCityModel.TableDataBean> rightList = new ArrayList<>();
    /**
     * Both adapters are rebuilt on each bindTable call rather than updated.
     */
    private CommonAdapter left_Adapter;
    private CommonAdapter right_Adapter;

    @Override
    public int getLayoutId() {
        return R.layout.house_rent_commission_org_detail;
    }

    @Override
    public void initViews(View contentView) {
        //标题
        headerView = contentView.findViewById(R.id.header_view);
        titleText = contentView.findViewById(R.id.tv_title);
        tipsIcon = contentView.findViewById(R.id.iv_tips);
        //更新时间
        updateTimeText = contentView.findViewById(R.id.tv_update_time);
        //第一块布局
        topCard = contentView.findViewById(R.id.rl_top_card);
        atomLabelText = contentView.findViewById(R.id.tv_atom_label);
        atomValueText = contentView.findViewById(R.id.tv_atom_value);
        atomUnitText = contentView.findViewById(R.id.tv_atom_unit);
        secondDivider = contentView.findViewById(R.id.tv_second_divider);
        //第二块布局
        secondCard = contentView.findViewById(R.id.top_card_2);
        siblingLabelText = contentView.findViewById(R.id.tv_sibling_label);
        siblingValueText = contentView.findViewById(R.id.tv_sibling_value);
        siblingUnitText = contentView.findViewById(R.id.tv_sibling_unit);
        childList = contentView.findViewById(R.id.rv_child_list);
        //列表
        tableContainer = contentView.findViewById(R.id.cl_table_container);
        tableDivider = contentView.findViewById(R.id.table_divider);
        leftTable = contentView.findViewById(R.id.lift_list);
        tableScroll = contentView.findViewById(R.id.right_child);
        rightTable = contentView.findViewById(R.id.right_list);
        moreIcon = contentView.findViewById(R.id.iv_more);
        emptyLayout = contentView.findViewById(R.id.cl_empty_layout);
        emptyText = contentView.findViewById(R.id.tv_empty_text);
        //表格说明dialog
        tipsDialog = new TipsDialog(mContext);
    }

    public static RentCommissionOrgDetailFragment newInstance() {
        return new RentCommissionOrgDetailFragment();
    }

    public void setData(RentCommissionOrgDetailModule data) {
        // A null model leaves every view as it was. An empty title or update time is also skipped,
        // so the old text stays on screen.
        if (data == null) return;
        //设置标题
        if (!TextUtils.isEmpty(data.getTitle())) titleText.setText(data.getTitle());
        //设置提示
        bindTips(data.getTips());
        //设置更新时间
        if (!TextUtils.isEmpty(data.getUpdateTime())) updateTimeText.setText(data.getUpdateTime());
        //第一块、第二块
        bindTopData(data.getTopData());
        //表格
        bindTable(data.getTableData());
    }



    /**
     * 设置提示
     *
     * @param tips
     */
    private void bindTips(List<TipsModel> tips) {
        // A null list hides the icon, but an empty list still shows it. The click listener is
        // attached in both cases and passes the list unchanged to the dialog.
        if (tips == null) {
            tipsIcon.setVisibility(View.GONE);
        } else {
            tipsIcon.setVisibility(View.VISIBLE);
        }
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(view -> showTipsDialog(tips, view));
        }
    }

    /**
     * 说明弹窗
     */
    private void showTipsDialog(List tips, View view) {
        tipsDialog.setTitle("数据说明");
        tipsDialog.show();
        tipsDialog.setData(tips);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 第一块、第二块
     *
     * @param topData
     */
    private void bindTopData(RentCommissionOrgDetailModule.TopDataBean topData) {
        // A null topData leaves both cards and the child list unchanged.
        if (topData == null) return;
        // Loads the bold digit font from assets each time this runs. The same Typeface is shared
        // by the two headline values and, through the adapter closure, by each child value.
        Typeface fontFaceBold = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        //设置第一块
        if (topData.getAtomIndicatorData() != null) {
            atomLabelText.setText(topData.getAtomIndicatorData().getText());
            atomValueText.setText(topData.getAtomIndicatorData().getValue());
            atomValueText.setTypeface(fontFaceBold);
            atomUnitText.setText(topData.getAtomIndicatorData().getUnit());
        }
        //第二块
        if (topData.getSiblingData() != null) {
            siblingLabelText.setText(topData.getSiblingData().getText());
            siblingValueText.setText(topData.getSiblingData().getValue());
            siblingValueText.setTypeface(fontFaceBold);
            siblingUnitText.setText(topData.getSiblingData().getUnit());
        }
        //子布局
        if (topData.getChildData() != null && topData.getChildData().size() > 0) {
            // The span count equals the number of children, so all children fit in one row of
            // equal-width cells. For example, three children give three columns and one row.
            childList.setLayoutManager(new GridLayoutManager(getContext(), topData.getChildData().size()));
            BaseQuickAdapter mBaseAdapter = new BaseQuickAdapter<RentCommissionOrgDetailModule.ChildDataBean, BaseViewHolder>(R.layout.house_adapter_child_item, topData.getChildData()) {
                @Override
                protected void convert(BaseViewHolder helper, RentCommissionOrgDetailModule.ChildDataBean item) {
                    bindChildData(helper, item);
                }

                protected void bindChildData(BaseViewHolder holder, RentCommissionOrgDetailModule.ChildDataBean data) {
                    // A child without indicator data keeps whatever texts its view already holds.
                    if (data.getAtomIndicatorData() == null) return;
                    holder.setText(R.id.tv_child_label, data.getAtomIndicatorData().getText())
                            .setText(R.id.tv_child_value, data.getAtomIndicatorData().getValue())
                            .setText(R.id.tv_child_unit, data.getAtomIndicatorData().getUnit());
                    TextView textView = holder.getView(R.id.tv_child_value);
                    textView.setTypeface(fontFaceBold);
                }
            };
            childList.setAdapter(mBaseAdapter);
        }
    }

    private void bindTable(List<List<ManagementCityModel.TableDataBean>> tableData) {
        //表格
        if (tableData == null || tableData.size() < 2 || tableData.get(0) == null || tableData.get(1) == null) {
            emptyLayout.setVisibility(View.VISIBLE);
            leftTable.setVisibility(View.GONE);
            tableScroll.setVisibility(View.GONE);
            tableDivider.setVisibility(View.GONE);
            moreIcon.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            leftTable.setVisibility(View.VISIBLE);
            tableScroll.setVisibility(View.VISIBLE);
            tableDivider.setVisibility(View.VISIBLE);
            //判断是否显示拖动
            if (tableData.get(0).size() <= 4) {
                moreIcon.setVisibility(View.GONE);
            } else {
                moreIcon.setVisibility(View.VISIBLE);
            }
            //头数据
            tableTitleDataItems.clear();
            tableDataItems.clear();
            leftList.clear();
            rightList.clear();
            tableTitleDataItems.addAll(tableData.get(0));
            // Removes the header from the caller's own list, so the model passed to setData loses
            // its first row. After this, index 0 is the first body row.
            tableData.remove(0);
            tableDataItems.addAll(tableData);
            // Header cell 0 goes left and the rest go right, and each body row below is split the
            // same way in order. For example, header [H0,H1,H2] with rows [A0,A1,A2] and
            // [B0,B1,B2] gives left [H0,A0,B0] and right [H1,H2,A1,A2,B1,B2].
            for (int i = 0; i < tableTitleDataItems.size(); i++) {
                if (i == 0) {
                    leftList.add(tableTitleDataItems.get(i));
                } else {
                    rightList.add(tableTitleDataItems.get(i));
                }
            }
            //数据
            for (int i = 0; i < tableDataItems.size(); i++) {
                for (int j = 0; j < tableDataItems.get(i).size(); j++) {
                    if (j == 0) {//左边
                        leftList.add(tableDataItems.get(i).get(j));
                    } else {//右边
                        rightList.add(tableDataItems.get(i).get(j));
                    }
                }
            }
            //左侧
            left_Adapter = new CommonAdapter(mContext, R.layout.house_item_adapter_performance, leftList) {
                @Override
                protected void convert(ViewHolder holder, Object item, final int position) {
                    bindLeftData(holder, (ManagementCityModel.TableDataBean) item, position);
                }

                protected void bindLeftData(ViewHolder holder, ManagementCityModel.TableDataBean tableDataBean, final int position) {
                    holder.setVisible(R.id.iv_pic, View.GONE);
                    // Position 0 is the header cell and gets the tinted background and header text
                    // colour. Every other cell gets a transparent background and the body colour.
                    if (position == 0) {
                        holder.setBackgroundColor(R.id.recyclerview_root, ContextCompat.getColor(mContext, R.color.color_F0F5FF));
                        holder.setTextColor(R.id.tv_item_name, ContextCompat.getColor(mContext, R.color.color_4F7FFF));
                    } else {
                        holder.setBackgroundColor(R.id.recyclerview_root, ContextCompat.getColor(mContext, android.R.color.transparent));
                        holder.setTextColor(R.id.tv_item_name, ContextCompat.getColor(mContext, R.color.color_626D7A));
                    }

                    // A clickable cell's colour overrides the header or body colour set above. A
                    // cell that is not clickable has its root click listener cleared.
                    if (tableDataBean.getIsCanClick() == 1) {
                        holder.setTextColor(R.id.tv_item_name, ContextCompat.getColor(mContext, R.color.color_3174FF));
                    } else {
                        holder.setOnClickListener(R.id.recyclerview_root, null);
                    }
                    holder.setText(R.id.tv_item_name, tableDataBean.getText());
                }
            };
            leftTable.setAdapter(left_Adapter);
            // One-column list, so there is one left cell per table row, header included.
            leftTable.setLayoutManager(new LinearLayoutManager(mContext));

            //右侧
            final int rightColumn = tableData.get(0).size() - 1;

            right_Adapter = new CommonAdapter(mContext, R.layout.house_item_adapter_performance, rightList) {
                @Override
                protected void convert(ViewHolder holder, Object item, final int position) {
                    bindRightData(holder, (ManagementCityModel.TableDataBean) item, position);
                }

                protected void bindRightData(ViewHolder holder, ManagementCityModel.TableDataBean dataBean, final int position) {
                    // The first rightColumn positions form the header row. In the two-column
                    // example, positions 0 and 1 are header cells and position 2 onward are body
                    // cells.
                    if (position <= (rightColumn - 1)) {//头部
                        // Only header cells flagged 1 show the sort icon.
                        if (1 == (dataBean.getIsCanSort())) {
                            holder.setVisible(R.id.iv_pic, View.VISIBLE);
                        } else {
                            holder.setVisible(R.id.iv_pic, View.GONE);
                        }
                        holder.setBackgroundColor(R.id.recyclerview_root, ContextCompat.getColor(mContext, R.color.color_F0F5FF));
                        //标红
                        if ((dataBean.getHigh() != null) && dataBean.getHigh()) {
                            holder.setTextColor(R.id.tv_item_name, 0xffff5719);
                        } else {
                            holder.setTextColor(R.id.tv_item_name, ContextCompat.getColor(mContext, R.color.color_4F7FFF));
                        }
                    } else {
                        //item
                        holder.setVisible(R.id.iv_pic, View.GONE);
                        holder.setBackgroundColor(R.id.recyclerview_root, ContextCompat.getColor(mContext, android.R.color.transparent));
                        //标红
                        if ((dataBean.getHigh() != null) && dataBean.getHigh()) {
                            holder.setTextColor(R.id.tv_item_name, 0xffff5719);
                        } else {
                            holder.setTextColor(R.id.tv_item_name, ContextCompat.getColor(mContext, R.color.color_626D7A));
                        }
                        //是否可点击
                        if (dataBean.getIsCanClick() == 1) {
                            holder.setTextColor(R.id.tv_item_name, ContextCompat.getColor(mContext, R.color.color_3174FF));
                        } else {
                            holder.setOnClickListener(R.id.recyclerview_root, null);
                        }
                    }
                    holder.setText(R.id.tv_item_name, dataBean.getText());
                }
            };
            rightTable.setAdapter(right_Adapter);
            // A span count of rightColumn wraps the flat right list into rows that match the
            // table's rows.
            rightTable.setLayoutManager(new GridLayoutManager(mContext, rightColumn));
        }
    }

}
