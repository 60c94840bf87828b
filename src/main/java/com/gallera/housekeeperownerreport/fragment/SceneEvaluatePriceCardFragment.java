/*
 * Shows a rent price and an approval note from a sign-scheme model on a card. setData stores the
 * model, and onRefresh copies it into the views bound in onCreateView. The refresh runs when the
 * fragment becomes visible to the user, and it does nothing until a model is set and the view
 * exists.
 */
package com.gallera.housekeeperownerreport.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.housekeeperownerreport.model.SceneEvaluateSignSchemeModel;

public class SceneEvaluatePriceCardFragment extends BaseFragment {

    private Context context;

    /**
     * True only between onCreateView and onDestroyView, so onRefresh never writes to views that
     * have been unbound.
     */
    private boolean viewCreated = false;

    private SceneEvaluateSignSchemeModel signSchemeModel;

    @BindView(11568)
    RelativeLayout mPriceCardRl1;
    @BindView(11578)
    TextView mPriceHeaderTvRentPrice;
    @BindView(11567)
    LinearLayout mPriceCardLl2;
    @BindView(11569)
    TextView mPriceCardTvInfo;
    Unbinder unbinder;

    /**
     * Only stores the model; the card changes on the next onRefresh.
     */
    public void setData(SceneEvaluateSignSchemeModel signSchemeModel) {
        this.signSchemeModel = signSchemeModel;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewCreated = true;
        View view = inflater.inflate(R.layout.scene_evaluate_price_card_fragment, container, false);
        // Binds the annotated fields to views in this layout; the Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding, so a later refresh returns early instead of using the nulled
        // fields.
        viewCreated = false;
        unbinder.unbind();
    }

    public void onRefresh() {
        if (signSchemeModel == null) {
            return;
        }
        if (!viewCreated) {
            return;
        }
        mPriceHeaderTvRentPrice.setText(signSchemeModel.getSurveyMonthRentPrice());
        // Types 4 and 3 show a red approval note and type 2 a neutral color; any other type leaves
        // the note as it was.
        if (signSchemeModel.getEvaluatePriceType() == 4) {
            //总监
            mPriceCardTvInfo.setText("*需审批至总监通过*");
            mPriceCardTvInfo.setTextColor(Color.RED);
        } else if (signSchemeModel.getEvaluatePriceType() == 3) {
            //经理
            mPriceCardTvInfo.setTextColor(Color.RED);
            mPriceCardTvInfo.setText("*需审批至经理通过*");
        } else if (signSchemeModel.getEvaluatePriceType() == 2) {
            mPriceCardTvInfo.setTextColor(getResources().getColor(R.color.operation_log_activoty_color));
            mPriceCardTvInfo.setText("*基于示例大数据分析得出*");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers a refresh; becoming hidden changes nothing.
        if (isVisibleToUser) {
            onRefresh();
        }
    }
}
