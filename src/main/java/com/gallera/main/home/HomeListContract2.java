/*
 * Declares the view and presenter pair for a list screen. The view exposes its hint layout and
 * text, its arguments bundle, its RecyclerView and a finishLoading signal, and the presenter has
 * one entry point, loadData.
 */
package com.gallera.main.home;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;

/**
 * @className: HomeListContract2
 * @packageName: com.gallera.main.home
 */
public class HomeListContract2 {

    interface View2 extends BaseView2<Presenter> {
        LinearLayout getLlHint();
        TextView getTvHint();
        Bundle getArgumentsBundle();
        RecyclerView getRvContent();

        void finishLoading();
    }

    interface Presenter extends BasePresenter2 {
        void loadData();
    }
}
