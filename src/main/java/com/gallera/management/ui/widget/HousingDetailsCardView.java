/*
 * Card that shows a two-column grid of housing figures, an optional action button and a title bar
 * from a HousingDetailsCardModel. The adapter is built once in initView. setData fills the title,
 * chooses between the grid and the empty text, and sets up the button that opens the model's
 * routing target.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.HousingDetailsCardModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class HousingDetailsCardView extends LinearLayout {

    private TableTitleBar2View titleBar;
    private RecyclerView recyclerView;
    private TextView actionButton;
    private TextView emptyText;

    private BaseQuickAdapter adapter;

    public HousingDetailsCardView(Context context) {
        this(context, null);
    }

    public HousingDetailsCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HousingDetailsCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.housekeeper_view_housing_details, this);
        titleBar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.recyclerView);
        actionButton = findViewById(R.id.center_Button);
        emptyText = findViewById(R.id.emptyText);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<HousingDetailsCardModel.BaseDataListBean, BaseViewHolder>(R.layout.housekeeper_item_housing_details) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, HousingDetailsCardModel.BaseDataListBean baseDataListBean) {
                bindDetailItem(holder, baseDataListBean);
            }

            // The value and unit are joined directly, so a value of 12 with a unit of m² shows as
            // 12m². The value uses a bold font loaded from the app's assets each time a cell is
            // bound.
            protected void bindDetailItem(@NonNull BaseViewHolder holder, HousingDetailsCardModel.BaseDataListBean baseDataListBean) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
                TextView tv_value = holder.getView(R.id.tv_value);
                tv_value.setTypeface(typeface);

                holder.setText(R.id.tvTitle, baseDataListBean.text)
                        .setText(R.id.tv_value, baseDataListBean.value + baseDataListBean.unit);
            }
        });
    }

    public void setData(HousingDetailsCardModel model) {

        //标题
        titleBar.setTitle(model.title);
        titleBar.setUpdateTime(model.updateTime);
        titleBar.setTips(model.tips);

        // When there is no data, the action button is hidden together with the grid.
        if (model.baseDataList == null || model.baseDataList.size() == 0) {
            recyclerView.setVisibility(GONE);
            emptyText.setVisibility(VISIBLE);
            actionButton.setVisibility(GONE);
            return;
        }

        recyclerView.setVisibility(VISIBLE);
        emptyText.setVisibility(GONE);
        adapter.setNewInstance(model.baseDataList);

        //按钮
        actionButton.setVisibility(TextUtils.isEmpty(model.button.buttonText) ? GONE : VISIBLE);
        actionButton.setText(model.button.buttonText);

        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityRouter.open(getContext(), model.button.routingVO.routing);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
