/*
 * Shows a horizontal list of titles through HireBusinessForcastTitleAdapter, which highlights one
 * position. A caller sets titles with setTitleList, attaches the list with setTotalTitleNum, and
 * registers a PositionSelectListener. A tapped title is reported to that listener and then
 * highlighted. setSelfCurrentPosition moves the highlight without a callback.
 */
package com.gallera.housekeeperhire.view.titleselect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.housekeeperhire.R;

import java.util.List;

/**
 * 标题选择view
 */

public class BusinessTitleSelectView extends LinearLayout {
    /**
     * 点击标题时触发
     */
    public PositionSelectListener positionListener;
    /**
     * 标题适配器
     */
    private HireBusinessForcastTitleAdapter adapter;

    private RecyclerView recyclerView;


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
        LayoutInflater.from(getContext()).inflate(R.layout.hire_view_business_title_select,this);
        recyclerView = findViewById(R.id.recyclerview);
        adapter = new HireBusinessForcastTitleAdapter(getContext());
        // The click handler is set up once here. A tap reports and highlights only when a listener
        // is set, so before setPositionOnclickLister is called, taps change nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // 点击标题回调
                if (positionListener != null){
                    positionListener.selectPosition(position);
                    // The listener hears about the tap before the highlight moves.
                    adapter.setCurrentPosition(position);
                }
            }
        });
    }

    /**
     * 设置标题栏布局和适配器
     */
    public void setTotalTitleNum(int num){
        // The adapter is attached here, not in initView, so titles stay hidden until this runs.
        // Calling it again installs a fresh horizontal layout manager on the same adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 修改标题栏Click回调
     */
    public void setPositionOnclickLister(PositionSelectListener positionListener){
        this.positionListener = positionListener;
    }

    /**
     * 设置标题栏内容
     */
    public void setTitleList(List<String> titleList){
        // The highlighted index keeps its value when the list is replaced.
        adapter.setNewInstance(titleList);
    }

    public interface PositionSelectListener{
        void selectPosition(int index);
    }

    /**
     * 设置位置
     */
    public void setSelfCurrentPosition(int position){
        // Unlike a tap, this does not call positionListener.
        adapter.setCurrentPosition(position);
    }
}
