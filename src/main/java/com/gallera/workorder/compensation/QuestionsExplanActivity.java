/*
 * Shows a vertical list of common questions, each with a title, a description and a picture, and
 * opens an enlarged preview when a picture is tapped. The activity is the view side of
 * CompensationContract. onCreate binds the views, creates a CompensationPresenter with itself, and
 * sets up the title bar, the list and the adapter before asking the presenter for data. The
 * adapter reads the list from presenter.getDataList(), and notifyData redraws it. The presenter
 * field is assigned only in setPresenter.
 */
package com.gallera.workorder.compensation;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.workorder.base.BaseActivity;
import com.gallera.workorder.bean.TProblemRespBean;
import com.gallera.workorder.dialog.ImagePreviewDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class QuestionsExplanActivity extends BaseActivity implements CompensationContract.View2 {
    @BindView(11597)
    ReformCommonTitles commonTitles;
    @BindView(12522)
    RecyclerView recyclerView;
    CommonAdapter adapter;
    CompensationContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questions_explan_activity);
        ButterKnife.bind(this);
        // The object created here is not kept by the activity. presenter is assigned only in
        // setPresenter, and it must be set by the time initAdapter and getData below read it.
        new CompensationPresenter(this);
        initTitle();
        initRecyclerView();
        initAdapter();
        // initAdapter runs before this, so any notifyData call that follows already has an adapter
        // to refresh.
        presenter.getData();
    }

    @Override
    public void initTitle() {
        commonTitles.setMiddleTitle("常见问题");
        commonTitles.showRightButton(false);
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initAdapter() {
        // The adapter is handed the list object that getDataList returns at this moment, and every
        // row is drawn from it.
        adapter = new CommonAdapter<TProblemRespBean>(this, R.layout.questions_explan_activity_layout, presenter.getDataList()) {
            @Override
            protected void convert(ViewHolder holder, TProblemRespBean bean, int position) {
                holder.setText(R.id.title, bean.title);
                holder.setText(R.id.questions_explan_activity_id, bean.description);
                // The picture is loaded from bean.picUrl into the row's ImageView through the
                // shared ImageLoader instance.
                ImageLoader.getInstance().displayImage(bean.picUrl, (ImageView) holder.getView(R.id.questions_explan_activity_id_2));
                holder.setOnClickListener(R.id.questions_explan_activity_id_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mContext is the adapter's context
                        ImagePreviewDialog dialog = new ImagePreviewDialog(mContext, R.style.questions_explan_activity_style, bean.picUrl, bean.picUrl);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        // Touching the enlarged image also closes the dialog. Returning false
                        // leaves the touch event unconsumed.
                        dialog.imageView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                dialog.dismiss();
                                return false;
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CompensationContract.Presenter presenter) {
        // The presenter passes through HousekeeperUtils.checkNotNull before it is stored, and
        // every other method reads it from this field.
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the Context that the contract asks for.
        return this;
    }
}
