/*
 * Card with a shared title bar and two side-by-side result columns, each made of a header text
 * above a list. initViews inflates the layout into the view and gives each list its own
 * BenefitResultAdapter. setData copies the title, update time and tips into the title bar and the
 * two headers into their text views, then hands each column its data list. Each row shows a label,
 * a value and a unit.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.DeepdiveIncomeResultModel;

public class BenefitResultsCardView extends LinearLayout {

    public BenefitResultsCardView(Context context) {
        this(context, null);
    }

    public BenefitResultsCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BenefitResultsCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_management_benefit_results_card_view, this);
        titleBar = findViewById(R.id.title_bar);
        leftHeaderView = findViewById(R.id.benefit_results_header1);
        leftList = findViewById(R.id.benefit_results_list1);
        rightHeaderView = findViewById(R.id.benefit_results_header2);
        rightList = findViewById(R.id.benefit_results_list2);

        leftList.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new BenefitResultAdapter();
        leftList.setAdapter(leftAdapter);

        rightList.setLayoutManager(new LinearLayoutManager(getContext()));
        rightAdapter = new BenefitResultAdapter();
        rightList.setAdapter(rightAdapter);
    }

    private TableTitleBar2View titleBar;
    private TextView leftHeaderView;
    private RecyclerView leftList;
    private TextView rightHeaderView;
    private RecyclerView rightList;

    private BenefitResultAdapter leftAdapter;
    private BenefitResultAdapter rightAdapter;

    public void setData(DeepdiveIncomeResultModel model) {
        titleBar.setTitle(model.title);
        titleBar.setUpdateTime(model.updateTime);
        titleBar.setTips(model.tips);
        leftHeaderView.setText(model.leftHeader);
        rightHeaderView.setText(model.rightHeader);

        // A null list leaves that column's previous rows in place instead of clearing them, so
        // after a refresh with one list missing, the old rows still show.
        if (model.leftBaseDataList != null) {
            leftAdapter.setNewInstance(model.leftBaseDataList);
        }
        if (model.rightBaseDataList != null) {
            rightAdapter.setNewInstance(model.rightBaseDataList);
        }
    }

    /**
     * Inner class used for both columns; each instance keeps its own data.
     */
    class BenefitResultAdapter extends BaseQuickAdapter<DeepdiveIncomeResultModel.BaseDataListBean, BaseViewHolder> {

        public BenefitResultAdapter() {
            super(R.layout.layout_management_home_detail_k1_overview_simple_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DeepdiveIncomeResultModel.BaseDataListBean data) {
            bindResultItem(holder, data);
        }

        protected void bindResultItem(BaseViewHolder holder, DeepdiveIncomeResultModel.BaseDataListBean data) {
            // The typeface is loaded from the asset file on each bind and applied only to the
            // value text; the label and unit keep the layout's font.
            Typeface fontFace = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
            TextView tv = holder.getView(R.id.overview_atom_value);
            tv.setTypeface(fontFace);

            holder.setText(R.id.overview_atom_label, data.text)
                    .setText(R.id.overview_atom_value, data.value)
                    .setText(R.id.overview_atom_unit, data.unit);
        }
    }

}
