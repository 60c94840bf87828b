/*
 * Fills the home-page overview card from the first two entries of a metric list. setModuleList
 * keeps a list only if it has at least two entries, then reruns initDatas to write them into the
 * views. Entry 0 drives the main value, the goal, the rank and the circular progress. Entry 1
 * drives the second value and its comparison rate, colour and arrow. Every nested field is
 * null-checked, so a missing part leaves its views as they were.
 */
package com.gallera.management.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.GradientCircularProgress;
import com.gallera.management.R;
import com.gallera.management.model.RoomOverviewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页概览，展示前两项指标数据
 */
public class ManagementHomeOverviewFragment extends GodFragment {

    /* view **************************************************/
    private TextView valueText, goalValueText, atomText;
    private GradientCircularProgress progressView;
    private TextView compareText, rankText;

    /**
     * Views for the second entry, plus the value and unit texts shown beside the first entry's
     * progress circle.
     */
    private TextView secondValueText, secondAtomText, secondCompareValueText, secondCompareText, rateText, compareValueText, compareUnitText;

    /* entity list **************************************************/
    private List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList = new ArrayList<>();

    @Override
    public void initViews(View view) {
        super.initViews(view);
        valueText = view.findViewById(R.id.tv_value);
        goalValueText = view.findViewById(R.id.tv_goal_value);
        atomText = view.findViewById(R.id.tv_atom);
        progressView = view.findViewById(R.id.cpv);
        compareText = view.findViewById(R.id.tv_compare_text);
        rankText = view.findViewById(R.id.tv_rank);
        secondValueText = view.findViewById(R.id.tv_value2);
        secondAtomText = view.findViewById(R.id.tv_atom2);
        secondCompareValueText = view.findViewById(R.id.tv_compare_value);
        secondCompareText = view.findViewById(R.id.tv_compare_text2);
        rateText = view.findViewById(R.id.tv_rate);
        compareValueText = view.findViewById(R.id.tv1);
        compareUnitText = view.findViewById(R.id.tv4);

        //设置字体
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        valueText.setTypeface(typeFace);
        goalValueText.setTypeface(typeFace);
        secondValueText.setTypeface(typeFace);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // With fewer than two entries all drawing is skipped, because both index 0 and index 1 are
        // read below.
        if (baseDataList != null && baseDataList.size() >= 2) {
            if (baseDataList.get(0) != null) {
                if (baseDataList.get(0).getAtomIndicatorData() != null) {
                    valueText.setText(baseDataList.get(0).getAtomIndicatorData().getValue());
                    goalValueText.setText(baseDataList.get(0).getAtomIndicatorData().getGoalValue());
                    // The label for entry 0 is its text followed directly by its goal text when
                    // that is non-empty; for example, text "Done" and goal text "/Goal" give
                    // "Done/Goal".
                    String atomText2 = baseDataList.get(0).getAtomIndicatorData().getText();
                    if (!TextUtils.isEmpty(baseDataList.get(0).getAtomIndicatorData().getGoalText())) {
                        atomText2 += baseDataList.get(0).getAtomIndicatorData().getGoalText();
                    }
                    atomText.setText(atomText2);
                }
                if (baseDataList.get(0).getComplexAtomIndicatorData() != null) {
                    if (baseDataList.get(0).getComplexAtomIndicatorData().getRankData() != null) {
                        rankText.setText(baseDataList.get(0).getComplexAtomIndicatorData().getRankData().getText());
                        // An empty colour string keeps the current text colour; otherwise the
                        // string is parsed as an Android colour such as "#FF0000".
                        if (!TextUtils.isEmpty(baseDataList.get(0).getComplexAtomIndicatorData().getRankData().getColor())) {
                            rankText.setTextColor(Color.parseColor(baseDataList.get(0).getComplexAtomIndicatorData().getRankData().getColor()));
                        }
                    }
                    if (baseDataList.get(0).getComplexAtomIndicatorData().getCompareIndicatorData() != null) {
                        compareText.setText(baseDataList.get(0).getComplexAtomIndicatorData().getCompareIndicatorData().getText());
                        // An empty comparison value hides the progress circle, while a non-empty
                        // one shows it and also fills in the value and unit texts.
                        if (!TextUtils.isEmpty(baseDataList.get(0).getComplexAtomIndicatorData().getCompareIndicatorData().getValue())) {
                            progressView.setVisibility(View.VISIBLE);
                            try {
                                // Text that is not an integer falls back to zero progress; for
                                // example, "12.5" fails to parse, so the circle shows 0 while the
                                // label still reads "12.5".
                                progressView.setProgress(Integer.parseInt(baseDataList.get(0).getComplexAtomIndicatorData().getCompareIndicatorData().getValue()));
                            } catch (NumberFormatException e) {
                                progressView.setProgress(0);
                            }
                            compareValueText.setText(baseDataList.get(0).getComplexAtomIndicatorData().getCompareIndicatorData().getValue());
                            compareUnitText.setText(baseDataList.get(0).getComplexAtomIndicatorData().getCompareIndicatorData().getUnit());
                        } else {
                            progressView.setVisibility(View.GONE);
                        }
                    }
                }
            }
            if (baseDataList.get(1) != null) {
                if (baseDataList.get(1).getAtomIndicatorData() != null) {
                    secondValueText.setText(baseDataList.get(1).getAtomIndicatorData().getValue());
                    secondAtomText.setText(baseDataList.get(1).getAtomIndicatorData().getText());
                }
                // Entry 1 reads its comparison straight from its own compare data, not from a
                // complex indicator as entry 0 does.
                if (baseDataList.get(1).getCompareIndicatorData() != null) {
                    secondCompareText.setText(baseDataList.get(1).getCompareIndicatorData().getText());
                    secondCompareValueText.setText(baseDataList.get(1).getCompareIndicatorData().getValue());
                    rateText.setText(baseDataList.get(1).getCompareIndicatorData().getRate());
                    if (!TextUtils.isEmpty(baseDataList.get(1).getCompareIndicatorData().getColor())) {
                        rateText.setTextColor(Color.parseColor(baseDataList.get(1).getCompareIndicatorData().getColor()));
                    }
                    // Direction "up" shows the red up arrow, "down" the blue down arrow, and any
                    // other value, null included, the black middle arrow; the icon is drawn to the
                    // left of the rate.
                    if ("up".equals(baseDataList.get(1).getCompareIndicatorData().getDirection())) {
                        rateText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.mg_arrow_up_red),null,null,null);
                    } else if ("down".equals(baseDataList.get(1).getCompareIndicatorData().getDirection())) {
                        rateText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.mg_arrow_down_blue),null,null,null);
                    } else {
                        rateText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.mg_arrow_middle_black),null,null,null);
                    }
                }
            }
        }
    }

    /**
     * A null or short list keeps the list stored before, but the views are still redrawn from
     * whichever list is held.
     */
    public void setModuleList(List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList) {
        if (baseDataList != null && baseDataList.size() >= 2) {
            this.baseDataList = baseDataList;
        }
        initDatas();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mg_fragment_management_home_overview;
    }
}
