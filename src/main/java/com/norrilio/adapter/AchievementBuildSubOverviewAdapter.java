/*
 * Binds one row of a room overview: a headline indicator with its value, optional goal and unit,
 * then one secondary block picked by which data the row carries, then an optional nested list of
 * child indicators. Sibling data wins over side entries, which win over the compare indicator.
 * Exactly one of rvTvGetGroup, llSubChild or line1 is shown. The inner ChildDataAdapter draws the
 * nested rows with the same title and goal formatting. It shares the outer typeface and reuses
 * bindCompareIndicator for arrows and rate colors.
 */
package com.norrilio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;
import com.norrilio.model.AchievementBuildSubOverviewModel;

public class AchievementBuildSubOverviewAdapter extends BaseQuickAdapter<AchievementBuildSubOverviewModel.RoomOverviewBean.BaseDataListBean, BaseViewHolder> {

    private Context context;
    /**
     * Loaded from the asset once per adapter and applied on every bind to the value, target and
     * rate text. This includes the rows of each nested ChildDataAdapter, which reads this field
     * through its outer instance.
     */
    private Typeface typeface;

    public AchievementBuildSubOverviewAdapter(Context context) {
        super(R.layout.item_achievement_build_overview_hori_rv);
        this.context = context;
        typeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
    }

    @Override
    protected void convert(BaseViewHolder holder, AchievementBuildSubOverviewModel.RoomOverviewBean.BaseDataListBean item) {
        bindOverview(holder, item);
    }

    /**
     * llRoot1 visibility is set before the null check on atom data, so it is right for every row.
     * Rows without atom data stop at that check and leave the other views as they were.
     */
    protected void bindOverview(BaseViewHolder holder, AchievementBuildSubOverviewModel.RoomOverviewBean.BaseDataListBean entity){
        ImageView ivArrow = holder.getView(R.id.rvIvGain);
        TextView tvValueNow = holder.getView(R.id.rvTvValue);
        TextView tvValueTarget = holder.getView(R.id.rvTvTarget);
        TextView tvCompareIndicatorData = holder.getView(R.id.rvTvGainValue);
        tvValueNow.setTypeface(typeface);
        tvCompareIndicatorData.setTypeface(typeface);
        tvValueTarget.setTypeface(typeface);
        // Hides llRoot1 only on the last row: with five items, position 4 hides it and positions 0
        // to 3 show it.
        if (holder.getAdapterPosition() == (getItemCount()-1)){
            holder.setGone(R.id.llRoot1,true);
        }else {
            holder.setGone(R.id.llRoot1,false);
        }
        if (entity.getAtomIndicatorData() == null){
            return;
        }
        // The title joins text and goal text with a slash. Text "Sales" with goal text "Goal"
        // gives "Sales/Goal", while a null goal text gives just "Sales".
        holder.setText(R.id.rvTvTitle,entity.getAtomIndicatorData().getText() + (entity.getAtomIndicatorData().getGoalText() == null ? "" : "/" + entity.getAtomIndicatorData().getGoalText()))
                .setText(R.id.rvTvValue,entity.getAtomIndicatorData().getValue());
        // A goal value of "100" is shown as "/100" beside the current value. A null goal value
        // clears the field rather than showing "/null".
        holder.setText(R.id.rvTvTarget, entity.getAtomIndicatorData().getGoalValue() != null ? "/" + entity.getAtomIndicatorData().getGoalValue() : "");
        holder.setText(R.id.rvTvUnitType,entity.getAtomIndicatorData().getUnit());

        if (entity.getSiblingData() != null){
            holder.setGone(R.id.line1,true);
            holder.setGone(R.id.llSubChild,true);
            holder.setVisible(R.id.rvTvGetGroup,true);
            String text = entity.getSiblingData().getText();
            // Unlike the title, goal text is appended with no separator: text "A" with goal text
            // "B" gives "AB". TextUtils.isEmpty treats null and "" alike, so either one shows the
            // text alone.
            holder.setText(R.id.rvTvGainType,TextUtils.isEmpty(entity.getSiblingData().getGoalText()) ? text : entity.getSiblingData().getText() + entity.getSiblingData().getGoalText());
            String value = entity.getSiblingData().getValue();
            // The value is combined by the same rule: the goal value is concatenated directly
            // after the value when it is non-empty.
            holder.setText(R.id.rvTvGainValue,TextUtils.isEmpty(entity.getSiblingData().getGoalValue()) ? value : entity.getSiblingData().getValue() + entity.getSiblingData().getGoalValue());
            holder.setText(R.id.tvGainUnitType,entity.getSiblingData().getUnit());
        }else if (entity.getSideChildData() != null){
            holder.setGone(R.id.line1,true);
            holder.setVisible(R.id.llSubChild,true);
            holder.setGone(R.id.rvTvGetGroup,true);
            // Only the first two side entries are shown and any further entries are ignored. A
            // null or missing entry clears its two text views.
            if (entity.getSideChildData().size() >= 1 && entity.getSideChildData().get(0) != null){
                holder.setText(R.id.tvGainTypeChild1,entity.getSideChildData().get(0).getText());
                holder.setText(R.id.tvGainValue1,entity.getSideChildData().get(0).getValue());
            }else {
                holder.setText(R.id.tvGainTypeChild1,"");
                holder.setText(R.id.tvGainValue1,"");
            }
            if (entity.getSideChildData().size() >= 2 && entity.getSideChildData().get(1) != null){
                holder.setText(R.id.tvGainTypeChild2,entity.getSideChildData().get(1).getText());
                holder.setText(R.id.tvGainValue2,entity.getSideChildData().get(1).getValue());
            }else {
                holder.setText(R.id.tvGainTypeChild2,"");
                holder.setText(R.id.tvGainValue2,"");
            }

        }else {
            // Without sibling or side data the row falls back to the compare indicator layout. It
            // shows line1 and hides both other blocks.
            holder.setVisible(R.id.line1,true);
            holder.setGone(R.id.llSubChild,true);
            holder.setGone(R.id.rvTvGetGroup,true);

            // Without a compare indicator its texts are cleared, and the nested child list below is still bound.
            if (entity.getCompareIndicatorData() == null){
                holder.setText(R.id.tvGainTypeChild,"")
                        .setText(R.id.tvGainUnitTypeChild,"")
                        .setText(R.id.rvTvGainValueChild,"");
            }else {
                holder.setText(R.id.tvGainTypeChild,entity.getCompareIndicatorData().getText())
                        .setText(R.id.tvGainUnitTypeChild,entity.getCompareIndicatorData().getValue())
                        .setText(R.id.rvTvGainValueChild,entity.getCompareIndicatorData().getRate());
                bindCompareIndicator(ivArrow, holder, entity.getCompareIndicatorData());
            }
        }
        // This step is reached for every row with atom data, whichever block was chosen above. A
        // null or empty child list hides the nested list. Otherwise the list gets a new layout
        // manager and a new ChildDataAdapter on each bind, so no nested state carries over between
        // rows.
        RecyclerView rv = holder.getView(R.id.rvItemNext);
        if (entity.getChildData() == null || entity.getChildData().size() == 0){
            rv.setVisibility(View.GONE);
        }else {
            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new LinearLayoutManager(context));
            ChildDataAdapter adapter = new ChildDataAdapter();
            adapter.setNewInstance(entity.getChildData());
            rv.setAdapter(adapter);
        }
    }

    /**
     * Maps the direction string to an arrow drawable: "down", "up" and "level" each pick their
     * icon and tint it with the indicator color. Any other direction, including null, leaves the
     * arrow unchanged, but the rate text is still colored. The color string must be in a form
     * Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
     */
    private void bindCompareIndicator(ImageView ivArrow, BaseViewHolder holder, AchievementBuildSubOverviewModel.RoomOverviewBean.BaseDataListBean.CompareIndicatorDataBean compareIndicatorData) {
        if ("down".equals(compareIndicatorData.getDirection())){
            ivArrow.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_arrow_down_red));
            ivArrow.setColorFilter(Color.parseColor(compareIndicatorData.getColor()));
        }else if ("up".equals(compareIndicatorData.getDirection())){
            ivArrow.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_arrow_up));
            ivArrow.setColorFilter(Color.parseColor(compareIndicatorData.getColor()));
        }else if ("level".equals(compareIndicatorData.getDirection())){
            ivArrow.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_arrow_right));
            ivArrow.setColorFilter(Color.parseColor(compareIndicatorData.getColor()));
        }
        holder.setTextColor(R.id.rvTvGainValueChild,Color.parseColor(compareIndicatorData.getColor()));
    }

    /**
     * This is a non-static inner class, so every instance reads the outer typeface and calls the
     * outer bindCompareIndicator.
     */
    class ChildDataAdapter extends BaseQuickAdapter<AchievementBuildSubOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean, BaseViewHolder> {

        public ChildDataAdapter() {
            super(R.layout.item_achievement_build_overview_hori_rv_child);
        }

        @Override
        protected void convert(BaseViewHolder holder, AchievementBuildSubOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean item) {
            bindChild(holder, item);
        }

        /**
         * Binds one child indicator with the same title and goal formatting as the outer rows, but
         * without unit or block switching. It stops after the title and target when atom data is
         * missing, and stops before the compare texts when the compare indicator is null. In both
         * cases the remaining views are left as they were.
         */
        protected void bindChild(BaseViewHolder holder, AchievementBuildSubOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean entity){
            ImageView ivArrow = holder.getView(R.id.rvIvGain);
            TextView tvValueNow = holder.getView(R.id.rvTvValue);
            tvValueNow.setTypeface(typeface);
            TextView tvValueTarget = holder.getView(R.id.rvTvTarget);
            tvValueTarget.setTypeface(typeface);
            if (entity.getAtomIndicatorData() == null){
                return;
            }
            holder.setText(R.id.rvTvTitle,entity.getAtomIndicatorData().getText() + (entity.getAtomIndicatorData().getGoalText() == null ? "" : "/" + entity.getAtomIndicatorData().getGoalText()))
                    .setText(R.id.rvTvValue,entity.getAtomIndicatorData().getValue());
            holder.setText(R.id.rvTvTarget, entity.getAtomIndicatorData().getGoalValue() != null ? "/" + entity.getAtomIndicatorData().getGoalValue() : "");
            if (entity.getCompareIndicatorData() == null){
                return;
            }
            holder.setText(R.id.tvGainTypeChild,entity.getCompareIndicatorData().getText())
                    .setText(R.id.tvGainUnitTypeChild,entity.getCompareIndicatorData().getValue())
                    .setText(R.id.rvTvGainValueChild,entity.getCompareIndicatorData().getRate());
            bindCompareIndicator(ivArrow, holder, entity.getCompareIndicatorData());
        }
    }
}
