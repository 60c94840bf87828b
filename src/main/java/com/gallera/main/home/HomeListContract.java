/*
 * Declares the home list's MVP pair: the view exposes its show-type icon, type list and
 * waiting-content list, stops loading and shows an empty state, while the presenter loads initial
 * data, shows more types from a given view, closes them and reloads data.
 */
package com.gallera.main.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;

public class HomeListContract {

    interface HomeListView extends BaseView2<HomeListPresenter> {
        ImageView getIvShowType();

        RecyclerView getTypeView();

        RecyclerView getWaitContentView();

        void finishLoading();

        void showEmportyView(boolean showImg, int type);
    }

    interface HomeListPresenter extends BasePresenter2 {
        void getInitData();

        void showMoreType(View view);

        void closeMoreType();


        void reGetData();

        void reGetAllData();
    }
}
