/*
 * Shows the water, electricity and gas delivery list for a house. The caller passes the charges as
 * a JSON array string in the deliverList extra; onCreate parses it into HireDeliveryCharge beans
 * and hands them to VisualHouseWaterDeliverAdapter for the list view. The title bar shows a fixed
 * title and a back button that closes the screen.
 */
package com.garbevia.visual;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.garbevia.base.BaseActivity;
import com.garbevia.bean.VisualHouseDepartHouse;

import java.util.List;

/**
 * 水电气交割
 */
public class WaterElectricDeliverActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.middle_title)
    TextView mMiddleTitle;
    @BindView(R2.id.right_title)
    TextView mRightTitle;
    @BindView(R2.id.right_img)
    ImageView mRightImg;
    @BindView(R2.id.edt_search)
    EditText mEdtSearch;
    @BindView(R2.id.iv_clear)
    ImageView mIvClear;
    @BindView(R2.id.middle_search)
    LinearLayout mMiddleSearch;
    @BindView(R2.id.commonTitles)
    ReformCommonTitles mCommonTitles;
    @BindView(R2.id.waterelectric_lvDetails)
    ListView mWaterelectricLvDetails;

    private Context activityContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks up the annotated
        // views in it.
        setContentView(R.layout.water_electric_deliver_activity);
        ButterKnife.bind(this);
        activityContext = this;
        // Runs after binding, since it uses the bound title views.
        initTitleBar();

        String listStr = getIntent().getStringExtra("deliverList");
        // The extra is parsed with fastjson into beans; if the result is null, the adapter's
        // getCount reports no rows.
        List<VisualHouseDepartHouse.HireDeliveryCharge> hireDeliveryCharges = JSON.parseArray(listStr, VisualHouseDepartHouse.HireDeliveryCharge.class);
        VisualHouseWaterDeliverAdapter adapter = new VisualHouseWaterDeliverAdapter(activityContext, hireDeliveryCharges);
        mWaterelectricLvDetails.setAdapter(adapter);


    }

    private void initTitleBar() {
        // Only the middle title is shown and the right image is hidden; the other title bar views
        // keep their layout defaults.
        mMiddleTitle.setVisibility(View.VISIBLE);
        mMiddleTitle.setText("水电气交割");
        mRightImg.setVisibility(View.GONE);
    }

    @OnClick(R2.id.iv_back)
    public void onClickedView(View view) {
        // Only the back button is routed here, so the id check always matches and the screen
        // finishes.
        if (view.getId() == R.id.iv_back) {
            finish();

        }
    }
}
