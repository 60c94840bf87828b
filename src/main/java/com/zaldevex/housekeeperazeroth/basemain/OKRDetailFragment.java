/*
 * Shows one OKR goal, received from OKRDetailActivity as the serialized "detailDto" argument. The
 * header holds either a semicircular progress gauge or the goal name and value, and a list of key
 * results follows it. onCreateView inflates the layout, binds krsList and reads the argument.
 * onActivityCreated then calls initView to build the list and header, then setHeaderViewData to
 * fill the header; the order matters because the header's views only exist after initView. Tapping
 * a key-result name or the header's explain icon shows that item's explanation in a dialog, or a
 * toast when it has none.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlibrary.dialog.CommonExplainDialog;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.R2;
import com.zaldevex.housekeeperazeroth.bean.OkrDetailData;
import com.zaldevex.housekeeperazeroth.view.SemicircleProgress;

import java.util.ArrayList;

public class OKRDetailFragment extends BaseFragment {
    private View rootView;
    Unbinder unbinder;

    private TextView goalNameText;
    private SemicircleProgress progressView;
    private TextView percentText;
    private TextView goalValueText;
    private TextView finishNumText;
    @BindView(R2.id.krs_list)
    ListView krsList;
    private ImageView explainIcon;

    private RelativeLayout noProgressLayout;
    private LinearLayout progressLayout;

    private OkrDetailData.DetailDto detailDto;
    /**
     * Adapter data, copied from detailDto in initView; it stays empty when no argument was given.
     */
    private ArrayList<OkrDetailData.OkrResultActDto> resultList = new ArrayList<>();

    private Activity activity;

    CommonAdapter2<OkrDetailData.OkrResultActDto> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as the context for the adapter, the header inflation and the explain dialogs.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragmeng_okr_detail, null);
        // Binds krsList on the freshly inflated root; onDestroyView releases the Unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            detailDto = (OkrDetailData.DetailDto) getArguments().getSerializable("detailDto");
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setHeaderViewData();
    }

    public void initView() {
        if (detailDto != null) {
            resultList.clear();
            // Any detail passed in must carry a non-null okrResultActDtoList, since addAll is
            // called on it directly.
            resultList.addAll(detailDto.okrResultActDtoList);
        }
        initAdapter();
        View header_view = LayoutInflater.from(activity).inflate(R.layout.layout_okr_detail_item_header, null);
        progressView = (SemicircleProgress) header_view.findViewById(R.id.progressView);
        explainIcon = (ImageView) header_view.findViewById(R.id.explain_icon);
        percentText = (TextView) header_view.findViewById(R.id.percent_text);
        goalValueText = (TextView) header_view.findViewById(R.id.goal_value_text);
        finishNumText = (TextView) header_view.findViewById(R.id.finish_num_text);
        goalNameText = (TextView) header_view.findViewById(R.id.goal_name_text);
        progressLayout = (LinearLayout) header_view.findViewById(R.id.progress_layout);
        noProgressLayout = (RelativeLayout) header_view.findViewById(R.id.no_progress_layout);

        // The header is added before setAdapter, the order older ListView versions require. It is
        // not counted in the adapter's positions, so position 0 in convert is the first key
        // result.
        krsList.addHeaderView(header_view);
        krsList.setAdapter(adapter);
    }

    public void initAdapter() {
        adapter = new CommonAdapter2<OkrDetailData.OkrResultActDto>(activity, resultList, R.layout.layout_okr_result_item) {
            @Override
            public void convert(ViewHolder2 helper, OkrDetailData.OkrResultActDto item, int position) {

                // Items are numbered from 1, e.g. position 0 with name X shows "1 X".
                helper.setText(R.id.krs_name, (position + 1) + " " + item.krsName);
                if (!HousekeeperUtils.isEmpty(item.actionValue)) {
                    helper.setText(R.id.action_value, item.actionValue);
                } else {
                    helper.setText(R.id.action_value, "");
                }

                // With no finish count, only the target is shown with a label, e.g. "目标：20". With
                // a count, the two read as count over target, e.g. "12" and "/20".
                if (HousekeeperUtils.isEmpty(item.finishNum)) {
                    helper.setVisibility(R.id.finish_num, View.GONE);
                    helper.setText(R.id.action_target_text, "目标：" + item.krsValue);
                } else {
                    helper.setVisibility(R.id.finish_num, View.VISIBLE);
                    helper.setText(R.id.finish_num, item.finishNum);
                    if (!HousekeeperUtils.isEmpty(item.krsValue)) {
                        helper.setText(R.id.action_target_text, "/" + item.krsValue);
                    } else {
                        helper.setText(R.id.action_target_text, "");
                    }
                }

                // canCalculate "0" hides the bar. Any other value shows it with finishPercent
                // truncated to a whole number, e.g. "66.7" becomes 66, or 0 when blank. A
                // non-numeric finishPercent makes parseDouble throw.
                if ("0".equals(item.canCalculate)) {
                    helper.setVisibility(R.id.progress_ProgressBar, View.GONE);
                } else {
                    helper.setVisibility(R.id.progress_ProgressBar, View.VISIBLE);
                    if (!HousekeeperUtils.isEmpty(item.finishPercent)) {
                        helper.setProgress(R.id.progress_ProgressBar, (int) Double.parseDouble(item.finishPercent));
                    }else{
                        helper.setProgress(R.id.progress_ProgressBar, 0);
                    }
                }

                // The results heading appears only above the first row.
                if (position == 0) {
                    helper.setVisibility(R.id.result_text, View.VISIBLE);
                } else {
                    helper.setVisibility(R.id.result_text, View.GONE);
                }

                // The listener is set again on every bind, so a reused row always points at its
                // current item's explanation.
                helper.setOnClickListener(R.id.krs_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        String explain = item.targetExplain;
                        if (!HousekeeperUtils.isEmpty(explain)) {
                            showExplainDialog("指标说明", explain);
                        } else {
                            ToastUtils2.showToast("暂无指标说明");
                        }
                      SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }

            @Override
            public void convert(ViewHolder2 viewHolder, OkrDetailData.OkrResultActDto okrResultActDto) {

            }
        };
    }

    private void showExplainDialog(String title, String content) {
        SpannableString spannableString = new SpannableString(title);
        // Bolds the first three characters of the title, so the title needs at least three
        // characters or setSpan throws.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        CommonExplainDialog.newBuilder(this.activity).setTitle(spannableString.toString()).setContent(content)
                .setContentGravity(Gravity.LEFT).setButtonText("知道了").
                setCanceledOnTouchOutside(true)
                .build().show();
    }

    public void setHeaderViewData() {
        if (detailDto != null) {
            // okrGoal is read without a check, so any detail shown here must carry a goal.
            // canCalculate "1" shows the gauge with percent, target and finish count. Any other
            // value shows a single line of name and value, e.g. "A：10".
            if ("1".equals(detailDto.okrGoal.canCalculate)) {
                progressLayout.setVisibility(View.VISIBLE);
                noProgressLayout.setVisibility(View.GONE);
                if (!HousekeeperUtils.isEmpty(detailDto.okrGoal.finishPercent)) {
                    progressView.setProgress((int) Double.parseDouble(detailDto.okrGoal.finishPercent));
                }else{
                    progressView.setProgress(0);
                }
                percentText.setText(detailDto.okrGoal.finishPercent);
                goalValueText.setText(detailDto.okrGoal.goalValue);
                finishNumText.setText(detailDto.okrGoal.finishNum);
            } else {
                progressLayout.setVisibility(View.GONE);
                noProgressLayout.setVisibility(View.VISIBLE);
                goalNameText.setText(detailDto.okrGoal.goalName + "：" + detailDto.okrGoal.goalValue);
            }
        }
        // The listener is set even when there is no detail; a click reads the goal's explanation
        // at that moment.
        explainIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String explain = detailDto.okrGoal.targetExplain;
                if (!HousekeeperUtils.isEmpty(explain)) {
                    showExplainDialog("指标说明", explain);
                } else {
                    ToastUtils2.showToast("暂无指标说明");
                }
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the krsList binding when the view is torn down; onCreateView binds again if the
        // view is recreated.
        unbinder.unbind();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
