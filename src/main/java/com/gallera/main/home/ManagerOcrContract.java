/*
 * Pairs a view and a presenter for the manager OCR table screen: the view supplies its launching
 * Intent and accepts a title plus four adapters for tabs, summary data, the first column and the
 * detail grid, while the presenter exposes a single getData entry point.
 */
package com.gallera.main.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;

/**
 * 经理端OCR
 */
public class ManagerOcrContract {


    interface View2 extends BaseView2<Presenter> {

        //获取外部数据
        Intent getExtraData();

        //标题
        void setTitle(String title);

        //设置Tab适配器
        void setTabAdapter(RecyclerView.Adapter adapter);

        //设置总数据适配器
        void setDataAdapter(RecyclerView.Adapter adapter);

        //设置列表第一列适配器
        void setTotalTabAdapter(RecyclerView.Adapter adapter);

        //设置列表总数据适配器
        void setTotalDataAdapter(RecyclerView.Adapter adapter);
    }


    interface Presenter extends BasePresenter2 {
        //获取数据
        void getData();
    }
}
