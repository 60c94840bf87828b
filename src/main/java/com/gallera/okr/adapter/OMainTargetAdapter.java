/*
 * Binds each top-level main-target row: a headline, achieved and target values in a bundled font,
 * a comparison-with-history block, and an optional nested detail grid. Each holder gets its own
 * two-column RecyclerView with an OMainAdapter when it is created. Binding then only swaps that
 * adapter's data, so nested adapters are made once per holder, not once per bind. A single
 * GridItemDecoration is built lazily and shared by every row's grid.
 */
package com.gallera.okr.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.MyOkrFBean;
import com.gallera.okr.widget.GridItemDecoration;

import java.util.List;

/**
 * okr一级页面主目标适配器
 */
public class OMainTargetAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public OMainTargetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindTargetWithDetail(helper, (MyOkrFBean.OBean.MainTargetBean) item);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Runs once per new holder, before any convert for it; bindTargetWithDetail later casts
        // recycler_detail's adapter back to the OMainAdapter installed here.
        super.onItemViewHolderCreated(viewHolder, viewType);
        RecyclerView recyclerView = viewHolder.getView(R.id.recycler_detail);
        // Built when the first holder is created and reused for all later ones; it uses the
        // divider_transparent_12 drawable in both directions and no border.
        if (gridDecoration == null) {
            gridDecoration = new GridItemDecoration(getContext());
            gridDecoration.setHasBorder(false);
            gridDecoration.setVerticalDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_12));
            gridDecoration.setHorizontalDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_12));
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        OMainAdapter detailAdapter = new OMainAdapter(R.layout.item_okr_main_target_detail);
        recyclerView.setAdapter(detailAdapter);
        // The decoration is added once per holder here, because adding it in convert would stack
        // another copy on the same RecyclerView at every rebind.
        recyclerView.addItemDecoration(gridDecoration);
    }

    /**
     * Shared by all rows' detail grids; null until the first holder is created.
     */
    private GridItemDecoration gridDecoration;


    protected void bindTargetWithDetail(BaseViewHolder helper, MyOkrFBean.OBean.MainTargetBean mainTargetBean) {
        // Parts are joined as returned: achieve description, then "/", then name, e.g. "A/B".
        helper.setText(R.id.tv_target_name, mainTargetBean.getAchieveDesc() + "/" + mainTargetBean.getName());
        helper.setText(R.id.tv_achieve, mainTargetBean.getAchieveValue());
        helper.setText(R.id.tv_value, mainTargetBean.getValue());
        helper.setText(R.id.tv_rate, mainTargetBean.getSuggestDesc() + mainTargetBean.getSuggestValue());

        helper.setText(R.id.tv_unit, mainTargetBean.getUnit());
        TextView achieveView = helper.getView(R.id.tv_achieve);
        TextView valueView = helper.getView(R.id.tv_value);

        // With 3 rows, positions 0 and 1 show view_line and position 2 (size - 1) hides it, so
        // only the last row has no separator.
        int adapterPosition = helper.getAdapterPosition();
        int size = getData().size();
        helper.setVisible(R.id.view_line, adapterPosition != size - 1);

        // The asset font is loaded on each bind and applied to both numeric views.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        achieveView.setTypeface(typeFace);
        valueView.setTypeface(typeFace);

        /**
         * 绑定与历史对比内容
         */
        MyOkrFBean.OBean.MainTargetBean.CompareBean compare = mainTargetBean.getCompare();
        // With a comparison present, the rate text and arrow are first shown only when the rate is
        // non-empty. The direction then decides the arrow: "up" or "down" picks an icon, and any
        // other value or an empty one hides it.
        if (compare != null) {
            helper.setText(R.id.tv_compare_desc, compare.getText());
            helper.setText(R.id.tv_compare_value, compare.getValue());
            String rate = compare.getRate();
            helper.setVisible(R.id.tv_compare_rate, !TextUtils.isEmpty(rate));
            helper.setVisible(R.id.iv_arrow, !TextUtils.isEmpty(rate));
            helper.setText(R.id.tv_compare_rate, rate);
            String color = compare.getColor();
            // Parsed only when non-empty; Color.parseColor throws IllegalArgumentException for a
            // string it cannot parse.
            if (!TextUtils.isEmpty(color)) {
                helper.setTextColor(R.id.tv_compare_rate, Color.parseColor(color));
            }
            String direction = compare.getDirection();
            if (!TextUtils.isEmpty(direction)) {
                // Overrides the visibility chosen from the rate, so a direction of "up" or "down"
                // shows the arrow even when the rate is empty.
                helper.setVisible(R.id.iv_arrow, true);
                if ("up".equals(direction)) {
                    helper.setImageResource(R.id.iv_arrow, R.drawable.ic_compare_arrow_up);
                } else if ("down".equals(direction)) {
                    helper.setImageResource(R.id.iv_arrow, R.drawable.ic_compare_arrow_down);
                } else {
                    helper.setVisible(R.id.iv_arrow, false);
                }
            } else {
                helper.setVisible(R.id.iv_arrow, false);
            }

        } else {
            // Without a comparison, all three texts are cleared so a recycled row does not keep
            // the previous item's comparison.
            helper.setText(R.id.tv_compare_desc, "");
            helper.setText(R.id.tv_compare_value, "");
            helper.setText(R.id.tv_compare_rate, "");
            helper.setVisible(R.id.tv_compare_rate, false);
            helper.setVisible(R.id.iv_arrow, false);
        }

        List<MyOkrFBean.OBean.MainTargetBean> detailTargetList = mainTargetBean.getDetailTargetList();
        // A null list and an empty list both hide layout_detail.
        helper.setVisible(R.id.layout_detail, !(detailTargetList == null || detailTargetList.size() == 0));
        if (detailTargetList != null && detailTargetList.size() != 0) {
            // each item holds its own detail adapter, created with its view holder
            RecyclerView recyclerView = helper.getView(R.id.recycler_detail);
            OMainAdapter detailAdapter = (OMainAdapter) recyclerView.getAdapter();
            // The raw List cast lets the typed detail list go into the Object-typed OMainAdapter;
            // setNewInstance replaces whatever a recycled holder showed before.
            detailAdapter.setNewInstance((List) detailTargetList);
        }

    }

}
