/*
 * Lists the YearMoreDetailList entries the presenter supplies, each showing its forward pay day,
 * and returns the tapped row's position to the caller. initData asks the presenter for the data,
 * and setListData builds the adapter that highlights the checked row. Tapping any row sets
 * RESULT_OK with a "position" extra and closes the screen. The title bar's back arrow closes it
 * without setting a result.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RenewSignYearListActivity extends BaseActivity implements RenewYearDetailContract.View2 {

    private ImageView backButton;
    private TextView titleText;
    private TextView dayCountText;
    private TextView dayUnitText;
    private ImageView arrowImage;
    private EditText dayInput;
    private ImageView clearImage;
    private LinearLayout bottomLayout;
    private ReformCommonTitles titleBar;
    private RecyclerView signYearRecycler;

    private CommonAdapter<RenewQuoteDetailBean.SignYearVo.YearMoreDetailList>  yearAdapter;
    /**
     * Set to this in initViews; row clicks close the screen through it.
     */
    private Activity hostActivity;

    @Override
    protected BasePresenter2 getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected RenewYearDetailContract.Presenter createPresenter() {
        return new RenewYearDetailPresenter(this);
    }

    @Override
    protected void initData() {
        ((RenewYearDetailContract.Presenter) mPresenter).getData();
    }

    @Override
    protected void initViews() {
        backButton = findViewById(R.id.bhj);
        titleText = findViewById(R.id.gk1);
        dayCountText = findViewById(R.id.giu);
        dayUnitText = findViewById(R.id.tv_top_second);
        arrowImage = findViewById(R.id.giq);
        dayInput = findViewById(R.id.e_j);
        clearImage = findViewById(R.id.amo);
        bottomLayout = findViewById(R.id.gk0);
        titleBar = findViewById(R.id.bdl);
        signYearRecycler = findViewById(R.id.e5u);

        initTitle();
        hostActivity = this;
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    /**
     * The back arrow finishes without calling setResult, so the caller gets RESULT_CANCELED and no
     * data.
     */
    @Override
    protected void initTitle() {
        titleBar.setMiddleTitle("续约天数选择");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                RenewSignYearListActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Builds a new adapter on every call rather than updating an existing one, so each call
     * replaces the whole list.
     */
    @Override
    public void setListData(List<RenewQuoteDetailBean.SignYearVo.YearMoreDetailList> yearMoreDetailList) {

        yearAdapter = new CommonAdapter<RenewQuoteDetailBean.SignYearVo.YearMoreDetailList>(this,R.layout.aqy,yearMoreDetailList) {
            @Override
            protected void convert(ViewHolder holder, RenewQuoteDetailBean.SignYearVo.YearMoreDetailList yearMoreDetailList, int position) {
                bindItem(holder, yearMoreDetailList, position);
            }

            protected void bindItem(ViewHolder holder, RenewQuoteDetailBean.SignYearVo.YearMoreDetailList yearMoreDetail, int position) {
                holder.setText(R.id.fei, yearMoreDetail.getForwardPayDay());
                // Checked rows get the highlight colour and show the marker view; other rows get
                // the plain colour and hide the marker.
                if (yearMoreDetail.isCheck()) {
                    holder.setTextColor(R.id.fei,ContextCompat.getColor(mContext, R.color.u));
                    holder.setVisible(R.id.pln,View.VISIBLE);
                } else {
                    holder.setTextColor(R.id.fei,ContextCompat.getColor(mContext, R.color.o));
                    holder.setVisible(R.id.pln,View.GONE);
                }
                // The position captured here is the one from bind time. setResult runs before
                // finish so the caller's onActivityResult receives the extra; for example, tapping
                // the third row returns position 2.
                holder.itemView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    Intent intent = new Intent();
                    intent.putExtra("position",position);
                    setResult(RESULT_OK,intent);
                    hostActivity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

        };
        // Vertical, non-reversed list.
        signYearRecycler.setLayoutManager(new LinearLayoutManager(getViewContext(),LinearLayoutManager.VERTICAL,false));
        signYearRecycler.setAdapter(yearAdapter);
    }

    public void setPresenter(RenewYearDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ads;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
