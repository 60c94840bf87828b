/*
 * Horizontal strip of tab titles backed by a RecyclerView and
 * AchievementBusinessForcastTitleAdapter. Callers set the layout with setTotalTitleNum, the titles
 * with setTitleList, and a listener that receives the tapped position. The adapter's highlighted
 * position moves on a tap or through setSelfCurrentPosition.
 */
package com.norrilio.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrilio.R;
import com.norrilio.adapter.AchievementBusinessForcastTitleAdapter;

import java.util.List;

public class BusinessTitleSelectView extends LinearLayout {

    private RecyclerView titleRecyclerView;

    private AchievementBusinessForcastTitleAdapter titleAdapter;

    public BusinessTitleSelectView(Context context) {
        this(context, null);
    }

    public BusinessTitleSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessTitleSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_business_click, this);
        titleRecyclerView = findViewById(R.id.recyclerview);
        titleAdapter = new AchievementBusinessForcastTitleAdapter(getContext());
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // With no listener, a tap does nothing, not even moving the highlight. The
                // listener runs before the highlight moves to the tapped position.
                if (listener != null) {
                    listener.selectPosition(position);
                    titleAdapter.setCurrentPosition(position);
                }
            }
        });
    }

    /**
     * The adapter is attached to the RecyclerView only here, with a new horizontal layout manager,
     * so this must be called for the titles to show. Both card views call it before setTitleList.
     */
    public void setTotalTitleNum(int totalNum) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        titleRecyclerView.setLayoutManager(linearLayoutManager);
        titleRecyclerView.setAdapter(titleAdapter);
    }

    public OnTitleSelectListener listener;

    public interface OnTitleSelectListener {
        void selectPosition(int position);
    }

    public void setPositionOnclickLister(OnTitleSelectListener listener) {
        this.listener = listener;
    }

    public void setTitleList(List<String> list) {
        titleAdapter.setNewInstance(list);
    }

    /**
     * Moves the highlight without calling the listener, as BusinessRateCardView does to reset to
     * the first tab.
     */
    public void setSelfCurrentPosition(int position){
        titleAdapter.setCurrentPosition(position);
    }
}
