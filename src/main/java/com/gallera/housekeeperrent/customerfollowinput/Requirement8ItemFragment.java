/*
 * A titled grid of selectable options. The parent calls setData, and optionally setOnItemClick,
 * before the views exist, and initDatas then builds a four-column adapter over the stored list.
 * Selection lives in each ParamsStatusModel's isSelected flag, which taps change directly. The
 * list holds the caller's model objects, so those changes show through the caller's lists too.
 * selectType 0 keeps at most one item selected and reports each tap, while 1 toggles items
 * independently and reports nothing.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.bean.ParamsStatusModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class Requirement8ItemFragment extends GodFragment {
    TextView titleText;
    RecyclerView rvItems;
    ImageView arrowIcon;
    private String title;

    /**
     * The adapter receives this same list instance, so setData's clear-and-refill is what the next
     * bind shows.
     */
    public ArrayList<ParamsStatusModel> items = new ArrayList<>();

    // 0: single choice with click callback, 1: multiple choice
    int selectType = 0;
    boolean showArrow;
    boolean highlightTitle;

    public static Requirement8ItemFragment newInstance() {
        Bundle args = new Bundle();
        Requirement8ItemFragment fragment = new Requirement8ItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        titleText = view.findViewById(R.id.title_text_11);
        rvItems = view.findViewById(R.id.rv_items);
        arrowIcon = view.findViewById(R.id.arrow_icon_2);
    }

    /**
     * Runs after initViews. If setData was never called, the grid is empty and the title blank.
     */
    @Override
    public void initDatas() {
        setupAdapter(items, selectType);
        titleText.setText(title == null ? "" : title);
        setTitleType();
    }

    public void setTitleType() {
        if (showArrow) {
            arrowIcon.setVisibility(View.VISIBLE);
        } else {
            arrowIcon.setVisibility(View.GONE);
        }

        // The highlight is only applied, never reset.
        if (highlightTitle) {
            titleText.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_4));
            titleText.setTextSize(15);
        }
    }

    /**
     * Stores settings only and touches no views, so it can be called before the fragment is
     * attached. A null list keeps the previous items instead of clearing them. Changes take effect
     * in initDatas, not on a view that is already built.
     */
    public void setData(String title, ArrayList<ParamsStatusModel> items, int itemType, boolean showArrow, boolean highlightTitle) {
        this.title = title;
        this.highlightTitle = highlightTitle;
        this.showArrow = showArrow;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        }

        this.selectType = itemType;
    }


    OnItemClickListener2 clickListener;

    public void setOnItemClick(OnItemClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener2 {
        void OnClick(ParamsStatusModel model);
    }

    private void setupAdapter(ArrayList<ParamsStatusModel> items, int selectType) {
        // Four columns. Nested scrolling is off so the grid moves with the parent page.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        rvItems.setLayoutManager(layoutManager);
        rvItems.setNestedScrollingEnabled(false);

        CommonAdapter adapter = new CommonAdapter(mContext, R.layout.requirement8_item_fragment_layout, items) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                bindItem(holder, (ParamsStatusModel) o, position);
            }

            protected void bindItem(ViewHolder holder, ParamsStatusModel paramsStatusModel, int position) {
                holder.setText(R.id.tv_content_2, paramsStatusModel.getRemark());
                // Row colors and backgrounds follow isCheck, so the styling always reflects the
                // flags on the next bind.
                if (paramsStatusModel.isCheck()) {
                    holder.setTextColor(R.id.tv_content_2, ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
                    holder.setBackgroundRes(R.id.tv_content_2, R.drawable.detail_check_all_customer_activity_drawable);
                } else {
                    holder.setTextColor(R.id.tv_content_2, ContextCompat.getColor(mContext, R.color.fast_rent_is_not_adapter_color));
                    holder.setBackgroundRes(R.id.tv_content_2, R.drawable.detail_check_all_customer_activity_drawable_2);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // In single choice, a tap flips the tapped item and clears every other
                        // one. With a selected and b not, tapping b gives a=0 and b=1, and tapping
                        // b again gives none selected.
                        if (selectType == 0) {
                            for (int mPosition = 0; mPosition < items.size(); mPosition++) {
                                if (mPosition == position) {
                                    if (items.get(mPosition).getIsSelected() == 1) {
                                        items.get(mPosition).setIsSelected(0);
                                    } else {
                                        items.get(mPosition).setIsSelected(1);
                                    }
                                } else {
                                    items.get(mPosition).setIsSelected(0);
                                }
                            }

                            // Fires after the flags change and passes the tapped model, so
                            // listeners see its new state.
                            if (clickListener != null) {
                                clickListener.OnClick(paramsStatusModel);
                            }

                        } else if (selectType == 1) {
                            if (items.get(position).isCheck()) {
                                items.get(position).setIsSelected(0);
                            } else {
                                items.get(position).setIsSelected(1);
                            }
                        }
                        // Rebinds every row so that all colors follow the new flags, including the
                        // rows cleared in single choice.
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
            }
        };

        rvItems.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.requirement8_item_fragment;
    }


}
