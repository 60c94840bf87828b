/*
 * Pairs a presenter with no methods of its own and a view that gives launch extras and accepts the
 * adapter listing reject records.
 */
package com.garbevia.finalcheck;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;

public class FinalCheckRejectRecordContract {

    interface Presenter extends BasePresenter2 {

    }

    interface View2 extends BaseView2<Presenter> {
        boolean isActive();

        Intent getExtraData();

        void setAdapter(RecyclerView.Adapter adapter);
    }

}
