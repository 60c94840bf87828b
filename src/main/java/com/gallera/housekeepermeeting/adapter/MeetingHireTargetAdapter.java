/*
 * Turns one hire-target model into up to four stacked rows, always in the order header, content,
 * footer, conversion rate, and skips each part the model lacks; each item's type doubles as its
 * view type. The header row shows the top items in a two-column grid and the content row a
 * keepers' table, each through a nested adapter rebuilt on every bind. The footer takes out its
 * first target and shows it as a fixed header of an adjustable list, and mHeadFooter and
 * mMiddleHead keep rebinds from removing more; reset puts it back and save hands off to the
 * presenter. Live rates arrive through setRZLModel, which redraws the rate row once a bind has
 * recorded its position.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.activity.morning.TargetPresenterImpl;
import com.gallera.housekeepermeeting.model.MeetingHireTargetModel;
import com.gallera.housekeepermeeting.model.MeetingHireTargetModel.TableBeanX;
import com.gallera.housekeepermeeting.model.MeetingHireTargetModel.TableBeanX.TableBean;
import com.gallera.housekeepermeeting.model.MeetingHireTargetModel.TopBean;
import com.gallera.housekeepermeeting.model.MeetingHireTargetModel.TopBean.ItemsBean;
import com.gallera.housekeepermeeting.model.ObjectItemBean;
import com.gallera.housekeepermeeting.model.SaveTodayTargetModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 招转化目标数据适配器
 */
public class MeetingHireTargetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 头部信息
     */
    private final int HEADER = 1;
    /**
     * 表格信息
     */
    private final int CONTENT = 2;
    /**
     * 底部信息
     */
    private final int FOOTER = 3;

    /**
     * 招转化信息
     */
    private final int RZL = 4;

    /**
     * Used for colors, for inflating the footer's adjust header and for the nested layout
     * managers; the row holders themselves inflate from the parent's context.
     */
    private Context context;

    /**
     * Kept so getData can reach the footer's target list; replaced by updata.
     */
    private MeetingHireTargetModel model;
    /**
     * Null until a non-null model is built, which makes getItemCount return 0; each build makes a
     * new list rather than editing the old one.
     */
    private ArrayList<ObjectItemBean> items;
    /**
     * Live values for the rate row; while this is null, bindRzl shows a placeholder instead.
     */
    private SaveTodayTargetModel mRzltoday;
    /**
     * Replaced on every footer bind, so it only refers to the adapter made by the most recent
     * bind.
     */
    private MeetingTargetAdjustAdapter targetAdjustAdapter;
    /**
     * The footer whose first target has been taken out, and that target.
     */
    private TableBeanX mHeadFooter;
    /**
     * This and mHeadFooter are compared by reference in bindFooter, not by content, so an equal
     * but different footer object counts as not yet trimmed.
     */
    private TableBean mMiddleHead;

    /**
     * 招转化信息所在的位置
     */
    private int selectedPosition = -1;
    /**
     * Only used by the save button, which calls it with no arguments.
     */
    private TargetPresenterImpl callback;


    /**
     * With a null model no rows are built, and the adapter stays empty until updata receives a
     * model.
     */
    public MeetingHireTargetAdapter(Context context, MeetingHireTargetModel model, TargetPresenterImpl callback) {
        this.context = context;
        if (model != null) {
            this.model = model;
            buildItems(this.model);
        }
        this.callback = callback;
    }

    /**
     * 今日实时招转化率
     */
    public void setRZLModel(SaveTodayTargetModel rzltoday) {
        this.mRzltoday = rzltoday;
        // 刷新change变化
        if (selectedPosition > 0) {
            // Only the recorded row is redrawn, and only once a bind has set selectedPosition
            // above 0; until then the new value waits for that row's next bind, which reads
            // mRzltoday. Example: with header, content and footer present, the rate row binds at
            // position 3 and later calls redraw position 3.
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * 组合items
     */
    private void buildItems(MeetingHireTargetModel model) {
        if (model == null) {
            return;
        }
        // The order of these four calls fixes the row order. Example: a model with top and bottom
        // but no table gives [HEADER, FOOTER, RZL], or only [HEADER, FOOTER] if the bottom has no
        // rzl.
        items = new ArrayList<>();
        addHeaderItem(model, items);
        addContentItem(model, items);
        addFooterItem(model, items);
        addRzlItem(model, items);
    }

    /**
     * 添加招转化信息
     */
    private void addRzlItem(MeetingHireTargetModel model, ArrayList<ObjectItemBean> items) {
        // The rate comes from the bottom part, so a RZL row exists only when a FOOTER row does,
        // and it always follows it.
        if (model.getBottom() != null && model.getBottom().getRzl() != null) {
            ObjectItemBean rzl = new ObjectItemBean();
            rzl.setType(RZL);
            rzl.setData(model.getBottom().getRzl());
            items.add(rzl);
        }
    }

    /**
     * 添加底部信息
     */
    private void addFooterItem(MeetingHireTargetModel model, ArrayList<ObjectItemBean> items) {
        if (model.getBottom() == null) {
            return;
        }
        ObjectItemBean bottom = new ObjectItemBean();
        bottom.setType(FOOTER);
        bottom.setData(model.getBottom());
        items.add(bottom);
    }

    /**
     * 添加内容信息
     */
    private void addContentItem(MeetingHireTargetModel model, ArrayList<ObjectItemBean> items) {
        if (model.getTable() == null) {
            return;
        }
        ObjectItemBean table = new ObjectItemBean();
        table.setType(CONTENT);
        table.setData(model.getTable());
        items.add(table);
    }

    /**
     * 添加头部信息
     */
    private void addHeaderItem(MeetingHireTargetModel model, ArrayList<ObjectItemBean> items) {
        if (model.getTop() == null) {
            return;
        }
        ObjectItemBean top = new ObjectItemBean();
        top.setType(HEADER);
        top.setData(model.getTop());
        items.add(top);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type not listed in the switch.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HEADER:
                View headerView = inflater.inflate(R.layout.housemeeting_item_target_header, parent, false);
                holder = new HeaderViewHolder(headerView);
                break;

            case CONTENT:
                View tableView = inflater.inflate(R.layout.housemeeting_item_target_content, parent, false);
                holder = new ContentViewHolder(tableView);
                break;

            case FOOTER:
                View footerView = inflater.inflate(R.layout.housemeeting_item_target_footer, parent, false);
                holder = new FooterViewHolder(footerView);
                break;
            case RZL:
                View rzlView = inflater.inflate(R.layout.housemeeting_item_rzl_content, parent, false);
                holder = new RzlViewHolder(rzlView);
            default:
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case HEADER:
                bindHeader(holder, position);
                break;

            case CONTENT:
                bindContent(holder, position);
                break;

            case FOOTER:
                bindFooter(holder, position);
                break;

            case RZL:
                // Records where the rate row sits, so setRZLModel can redraw just that row.
                selectedPosition = position;
                bindRzl(holder, position);
                break;

            default:
                break;
        }
    }

    /**
     * 绑定招转化信息
     */
    private void bindRzl(RecyclerView.ViewHolder holder, int position) {
        final RzlViewHolder rzlViewHolder = (RzlViewHolder) holder;
        // This is the RzlBean from the model's bottom; its text, name and value come from the
        // model, while the live numbers below come from mRzltoday.
        MeetingHireTargetModel.RzlBean rzl = (MeetingHireTargetModel.RzlBean) items.get(position).getData();
        rzlViewHolder.textView.setText(rzl.getText());
        rzlViewHolder.nameView.setText(rzl.getName());
        rzlViewHolder.valueView.setText(rzl.getValue());

        // With no live data, a placeholder is shown: label "测算结果", rate "-", no change text, and a
        // grey rate. The placeholder is only used for this bind.
        SaveTodayTargetModel today = mRzltoday;
        if (today == null) {
            today = new SaveTodayTargetModel();
            today.setText("测算结果");
            today.setCheckInRate("-");
            today.setChangeRateString("");
            today.setChangeRateText("");
            rzlViewHolder.rateView.setTextColor(ContextCompat.getColor(context, R.color.housekeeper_555555));
        } else {
            rzlViewHolder.rateView.setTextColor(ContextCompat.getColor(context, R.color.housekeeper_0D95FF));
        }

        // A value of 1 colors the change text as a rise, -1 as a fall, and any other value grey.
        int directionValue = today.getUpOrDown();
        if (directionValue == 1) {
            rzlViewHolder.changeView.setTextColor(ContextCompat.getColor(context, R.color.housekeeper_29));
        } else if (directionValue == -1) {
            rzlViewHolder.changeView.setTextColor(ContextCompat.getColor(context, R.color.housekeeper_FF60));
        } else {
            rzlViewHolder.changeView.setTextColor(ContextCompat.getColor(context, R.color.housekeeper_C1C2C7));
        }

        rzlViewHolder.rateView.setText(today.getCheckInRate());
        // The change label and change value are joined with no separator; in the placeholder both
        // are empty, which leaves the view blank.
        rzlViewHolder.changeView.setText(today.getChangeRateText() + today.getChangeRateString());
        rzlViewHolder.resultLabel.setText(today.getText());
    }

    /**
     * 绑定底部
     */
    private void bindFooter(RecyclerView.ViewHolder holder, final int position) {

        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        TableBeanX footer = (TableBeanX) items.get(position).getData();
        footerViewHolder.titleView.setText(footer.getTitle());
        // An empty description leaves the view's earlier text in place rather than clearing it,
        // which matters when the holder is reused.
        if (!TextUtils.isEmpty(footer.getTitleDesc())) {
            footerViewHolder.descView.setText(footer.getTitleDesc());
        }
        // Runs for a footer that is already trimmed, or for a fresh one with at least two targets.
        // Example: a fresh footer with three targets gives the first to the header and leaves two
        // adjustable rows. A fresh footer with one target skips this block, so no list is set and
        // neither button gets a handler.
        if (footer.getTargets() != null && (footer == mHeadFooter || footer.getTargets().size() > 1)) {
            final TableBean middleTeamHead;
            // On a rebind of the trimmed footer, the stored head is reused unless reset has put it
            // back at index 0. Trace: [A,B,C] binds as head A over [B,C]. A rebind sees B first
            // and removes nothing. After reset the list is [A,B,C] again, so the else branch
            // removes A once more.
            if (footer == mHeadFooter && (footer.getTargets().isEmpty() || footer.getTargets().get(0) != mMiddleHead)) {
                middleTeamHead = mMiddleHead;
            } else {
                middleTeamHead = footer.getTargets().get(0);
                // Removing from the footer's own list also changes the bottom's target list, which
                // is the list getData returns.
                footer.getTargets().remove(0);
                mHeadFooter = footer;
                mMiddleHead = middleTeamHead;
            }

            // Built on the footer's target list object, the same one getData returns.
            targetAdjustAdapter = new MeetingTargetAdjustAdapter(R.layout.housemeeting_item_target_adjust, context, footer.getTargets());
            // The head target is shown as a header view above the adjustable rows, with its name,
            // target count and cancel count; it is inflated with no parent.
            final View header = View.inflate(context, R.layout.housemeeting_item_target_adjust_header, null);
            TextView nameView = header.findViewById(R.id.tv_keeper_name);
            TextView targetView = header.findViewById(R.id.tv_target);
            TextView cancelView = header.findViewById(R.id.tv_keeper_reached);
            nameView.setText(middleTeamHead.getKeeperName());
            targetView.setText(middleTeamHead.getTargetNum());
            cancelView.setText(middleTeamHead.getCancelContractNum());
            targetAdjustAdapter.addHeaderView(header);

            footerViewHolder.targetsRecycler.setLayoutManager(new LinearLayoutManager(context));
            footerViewHolder.targetsRecycler.setAdapter(targetAdjustAdapter);
            // A method reference sends the save click to onSaveClick.
            footerViewHolder.adjustButton.setOnClickListener(this::onSaveClick);

            //点击重置
            footerViewHolder.resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Every remaining target goes back to a cancel count of "0" and a target of
                    // "1"; the head keeps its own values.
                    for (TableBean item : footer.getTargets()) {
                        item.setCancelContractNum("0");
                        item.setTargetNum("1");
                    }
                    // Putting the head back at index 0 lets the rebind from notifyItemChanged take
                    // the removal branch and build a fresh adjust list with every target reset.
                    footer.getTargets().add(0, middleTeamHead);
                    notifyItemChanged(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 保存按钮点击事件
     */
    private void onSaveClick(View v) {
        // The click is reported to both analytics SDKs around the presenter call; the adapter
        // passes no values to the presenter.
        VdsAgent.lambdaOnClick(v);

        //传值给Pretener
        callback.getSaveTarget();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 绑定内容
     *
     */
    private void bindContent(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        final TableBeanX table = (TableBeanX) items.get(position).getData();
        contentViewHolder.titleView.setText(table.getTitle());
        // A new adapter over the table rows is made on every bind, so the nested list always shows
        // the current table.
        CommonAdapter adapter = new CommonAdapter(context, R.layout.housemeeting_item_target_table, table.getTable()) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                bindTableRow(holder, (TableBean) item, position);
            }

            protected void bindTableRow(ViewHolder holder, TableBean tableBean, int position) {
                if (tableBean == null) {
                    return;
                }
                // The first table row gets a grey background with light text, and every later row
                // gets a paler background with darker text.
                if (position > 0) {
                    holder.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext, R.color.housekeeper_FAFAFA));
                    holder.setTextColor(R.id.tv_keeper_name, ContextCompat.getColor(mContext, R.color.housekeeper_555555));
                    holder.setTextColor(R.id.tv_keeper_target, ContextCompat.getColor(mContext, R.color.housekeeper_555555));
                    holder.setTextColor(R.id.tv_keeper_reach, ContextCompat.getColor(mContext, R.color.housekeeper_555555));
                    holder.setTextColor(R.id.tv_keeper_reached, ContextCompat.getColor(mContext, R.color.housekeeper_555555));
                } else {
                    holder.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext, R.color.housekeeper_F5F5F5));
                    holder.setTextColor(R.id.tv_keeper_name, ContextCompat.getColor(mContext, R.color.housekeeper_C1C2C7));
                    holder.setTextColor(R.id.tv_keeper_target, ContextCompat.getColor(mContext, R.color.housekeeper_C1C2C7));
                    holder.setTextColor(R.id.tv_keeper_reach, ContextCompat.getColor(mContext, R.color.housekeeper_C1C2C7));
                    holder.setTextColor(R.id.tv_keeper_reached, ContextCompat.getColor(mContext, R.color.housekeeper_C1C2C7));
                }
                holder.setText(R.id.tv_keeper_name, tableBean.getKeeperName());
                holder.setText(R.id.tv_keeper_target, String.valueOf(tableBean.getTargetNum()));
                holder.setText(R.id.tv_keeper_reach, String.valueOf(tableBean.getReachNum()));
                holder.setText(R.id.tv_keeper_reached, tableBean.getReached());
                // A reach status of 1 turns the reached text blue; any other status keeps the
                // color set above.
                if (tableBean.getReachStatus() == 1) {
                    holder.setTextColor(R.id.tv_keeper_reached, ContextCompat.getColor(mContext, R.color.housekeeper_0D95FF));

                }
            }
        };
        contentViewHolder.tableRecycler.setLayoutManager(new LinearLayoutManager(context));
        contentViewHolder.tableRecycler.setAdapter(adapter);
    }

    /**
     * 设置头部的信息
     */
    private void bindHeader(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        final TopBean header = (TopBean) items.get(position).getData();
        headerViewHolder.titleView.setText(header.getTitle());
        CommonAdapter itemAdapter = new CommonAdapter(context, R.layout.housemeeting_item_target_header_item, header.getItems()) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                bindTopItem(holder, (ItemsBean) item, position);
            }

            protected void bindTopItem(ViewHolder holder, ItemsBean item, int position) {
                if (item == null) {
                    return;
                }
                try {
                    // The font is loaded from assets on each item bind. If loading or applying it
                    // throws, the exception is swallowed and the default typeface stays.
                    Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
                    holder.setTypeface(typeFace, R.id.tv_value, R.id.tv_item_value);
                } catch (Exception ex) {
                    // 字体加载失败时使用默认字体
                }
                holder.setText(R.id.tv_item_name, item.getName());
                holder.setText(R.id.tv_item_value, item.getValue());
                // The tip text is its name followed by its value. Status 1 shows an up arrow and
                // -1 a down arrow, each with its color; any other status hides the arrow but keeps
                // the grey text, and no tip hides both.
                if (item.getTip() != null) {
                    holder.setVisible(R.id.iv_reach, View.VISIBLE);
                    holder.setText(R.id.tv_reach_count, item.getTip().getName() + item.getTip().getValue());
                    if (1 == item.getTip().getStatus()) {
                        holder.setTextColor(R.id.tv_reach_count, ContextCompat.getColor(mContext, R.color.housekeeper_29));
                        holder.setImageDrawable(R.id.iv_reach, ContextCompat.getDrawable(mContext, R.drawable.housemeeing_icon_arrow_up));
                        holder.setVisible(R.id.tv_reach_count, View.VISIBLE);
                    } else if (-1 == item.getTip().getStatus()) {
                        holder.setTextColor(R.id.tv_reach_count, ContextCompat.getColor(mContext, R.color.housekeeper_FF60));
                        holder.setImageDrawable(R.id.iv_reach, ContextCompat.getDrawable(mContext, R.drawable.housemeeing_icon_arrow_down));
                        holder.setVisible(R.id.tv_reach_count, View.VISIBLE);
                    } else {
                        holder.setTextColor(R.id.tv_reach_count, ContextCompat.getColor(mContext, R.color.housekeeper_C1C2C7));
                        holder.setVisible(R.id.iv_reach, View.GONE);
                        holder.setVisible(R.id.tv_reach_count, View.VISIBLE);
                    }
                } else {
                    holder.setVisible(R.id.iv_reach, View.GONE);
                    holder.setVisible(R.id.tv_reach_count, View.GONE);
                }

            }
        };
        // Two columns, so the top items fill left then right on each grid row.
        headerViewHolder.itemsRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        headerViewHolder.itemsRecycler.setAdapter(itemAdapter);

    }

    @Override
    public int getItemViewType(int position) {
        // Reads the type stored when the items were built; RecyclerView only asks for positions
        // below getItemCount, so items is non-null here.
        return items.get(position).getType();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private RecyclerView itemsRecycler;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_meeting_title);
            itemsRecycler = itemView.findViewById(R.id.recycler_item);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private RecyclerView tableRecycler;

        public ContentViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_meeting_title);
            tableRecycler = itemView.findViewById(R.id.recycler_item);
        }
    }

    /**
     * adjustButton is the save control and resetButton the reset control, both wired in
     * bindFooter.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descView;
        private RecyclerView targetsRecycler;
        private TextView adjustButton;
        private TextView resetButton;


        public FooterViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_meeting_title);
            descView = itemView.findViewById(R.id.tv_advise_desc);
            targetsRecycler = itemView.findViewById(R.id.recycler_item);
            adjustButton = itemView.findViewById(R.id.tv_save);
            resetButton = itemView.findViewById(R.id.tv_reset);
        }
    }

    /**
     * 招转化信息展示
     */
    public class RzlViewHolder extends RecyclerView.ViewHolder {
        private View headerView;
        private TextView textView;
        private TextView nameView;
        private TextView valueView;
        private Guideline guideline;
        private TextView resultLabel;
        private TextView rateView;
        private TextView changeView;
        private ConstraintLayout container;

        public RzlViewHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.view_line_split);
            textView = itemView.findViewById(R.id.tv_guide_text);
            nameView = itemView.findViewById(R.id.tv_hire_to_camp_name);
            valueView = itemView.findViewById(R.id.tv_hire_to_camp_value);
            guideline = itemView.findViewById(R.id.guideline);
            resultLabel = itemView.findViewById(R.id.tv_change_result);
            rateView = itemView.findViewById(R.id.tv_change_rate);
            changeView = itemView.findViewById(R.id.tv_change);
            container = itemView.findViewById(R.id.root_container);

        }
    }

    /**
     * 更新数据
     *
     * @param model
     */
    public void updata(MeetingHireTargetModel model) {
        // A null model makes buildItems return early, so the previous rows stay while getData
        // starts returning null. Otherwise the list is rebuilt and every row is rebound, and a
        // footer object not seen before is trimmed afresh on its first bind.
        this.model = model;
        buildItems(this.model);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the bottom's own target list. Once the footer has been bound, this list lacks the
     * head target moved into the header view, except in the moment between a reset and the rebind
     * it triggers.
     */
    public List<MeetingHireTargetModel.TableBeanX.TableBean> getData() {
        if (model != null && model.getBottom() != null && model.getBottom().getTargets() != null) {
            return model.getBottom().getTargets();
        }
        return null;
    }

}
