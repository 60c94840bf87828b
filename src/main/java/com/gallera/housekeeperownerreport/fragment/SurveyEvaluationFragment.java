/*
 * Hosts the on-site evaluation form and acts as the view for SceneEvaluatePresenter, which it
 * creates in onCreateView before wiring the views and requesting the filter dictionaries. Village
 * selection goes through a search activity started for a result, and the chosen village comes back
 * through setVillageData, which clears the other inputs on screen and in the presenter. Decoration
 * level and product type are chosen from bottom popups, each built from the presenter's lists and
 * mapping a shown name to its dictionary code. The evaluate button records an analytics event,
 * whose id depends on the launch arguments, and then hands control to the presenter.
 */
package com.gallera.housekeeperownerreport.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.view.PickerView;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.activity.VillageSearchActivity;
import com.gallera.housekeeperownerreport.b.SensorsTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class SurveyEvaluationFragment extends BaseFragment implements View.OnClickListener,SurveyEvaluationContract.View2 {

    /**
     * Root of the inflated layout; it is null until onCreateView runs, which setVillageData checks
     * before touching any view.
     */
    private View rootView3;
    private TextView villageText,productTypeText,decorationText,evaluateButton;
    private RelativeLayout villageLayout,productTypeLayout,decorationLayout;
    private EditText rentPriceInput,costPriceInput;
    /**
     * Content and window are kept apart: content is rebuilt when the dictionaries arrive, while a
     * window is created lazily on first show and dropped whenever its content is rebuilt.
     */
    private View productTypePopContent;
    private PopupWindow productTypePopWindow;
    private View decorationPopContent;
    private PopupWindow decorationPopWindow;
    private SurveyEvaluationContract.Presenter presenter;
    //配置 神策统计数据用到
    private String trackEventId = "YzBtnSYShiKanGujia";

    /**
     * The arguments may carry type, villageName, villageId, villageTag and cityCode, all read by
     * applyArguments.
     */
    public static SurveyEvaluationFragment newInstance(Bundle args) {
        SurveyEvaluationFragment fragment = new SurveyEvaluationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter must exist before initViews, because applyArguments may hand it the
        // village from the arguments.
        rootView3 = inflater.inflate(R.layout.fragment_survey_evalution,null);
        presenter = new SceneEvaluatePresenter(getActivity(),this);
        initViews();
        initData();
        return rootView3;
    }

    @Override
    protected void initData() {
        presenter.getFilterData();
    }

    @Override
    protected void initViews() {
        villageText = rootView3.findViewById(R.id.tv_village_title);
        villageLayout = rootView3.findViewById(R.id.rl_select_village);
        productTypeText = rootView3.findViewById(R.id.tv_input_type_title);
        productTypeLayout = rootView3.findViewById(R.id.rl_select_input_type);
        decorationText = rootView3.findViewById(R.id.tv_decoration_title);
        decorationLayout = rootView3.findViewById(R.id.rl_select_decoration);
        rentPriceInput = rootView3.findViewById(R.id.rl_rent_price_input);
        costPriceInput = rootView3.findViewById(R.id.rl_decoration_cost_input);
        evaluateButton = rootView3.findViewById(R.id.tv_evaluate_btn);
        villageLayout.setOnClickListener(this);
        productTypeLayout.setOnClickListener(this);
        decorationLayout.setOnClickListener(this);
        evaluateButton.setOnClickListener(this);
        // Runs last because it styles evaluateButton and reads villageText, both of which must
        // already be bound.
        applyArguments();
    }

    /**
     * A type of 1 selects the other analytics id and a button with white, normal-weight text. Any
     * other value, including an absent key (getInt reads it as 0), uses the alternate drawable
     * with colored bold text.
     */
    private void applyArguments() {
        if (getArguments() != null) {
            if (1 == getArguments().getInt("type")) {
                trackEventId = "YzBtnCFJShiKanGujia";
                evaluateButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_result_icon_radius_orange));
                evaluateButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                evaluateButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                trackEventId = "YzBtnSYShiKanGujia";
                evaluateButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.orange_fe5e50_bg));
                evaluateButton.setTextColor(ContextCompat.getColor(getContext(), R.color.fe5e50));
                evaluateButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            //只显示小区名字的情况
            if (HousekeeperUtils.isEmpty(villageText.getText().toString()) && !HousekeeperUtils.isEmpty(getArguments().getString("villageName"))) {
                // Reached only when no name is shown yet and the argument name is non-empty; the
                // presenter then also receives the id, tag and city code.
                villageText.setText(getArguments().getString("villageName"));
                presenter.setVillageData(getArguments().getString("villageId")
                        , getArguments().getString("villageName")
                        , getArguments().getInt("villageTag")
                        , getArguments().getString("cityCode"));
            }
        }
    }

    /**
     * Called from the dictionary callback. Rebuilds both picker views from the lists loaded so
     * far, and drops windows built on the old views so the next show uses the new ones.
     */
    @Override
    public void initFilterPopView() {
        if (decorationPopWindow != null) {
            decorationPopWindow.dismiss();
            decorationPopWindow = null;
        }
        if (productTypePopWindow != null) {
            productTypePopWindow.dismiss();
            productTypePopWindow = null;
        }
        // Builds fresh content whose pickers and listeners capture the current lists; the show
        // methods recreate windows lazily around it.
        createDecorationPopView();
        createProductTypePopView();
    }

    @SuppressLint("InflateParams")
    private void createDecorationPopView() {
        decorationPopContent = LayoutInflater.from(getContext()).inflate(R.layout.pop_filter_layout, null);
        TextView cancelBtn = decorationPopContent.findViewById(R.id.tv_cancel_btn);
        TextView titleText = decorationPopContent.findViewById(R.id.tv_title);
        TextView confirmBtn = decorationPopContent.findViewById(R.id.tv_confirm_btn);
        PickerView decorationPickerView = decorationPopContent.findViewById(R.id.picker_view);
        titleText.setText("装修程度");
        ArrayList<String> names = new ArrayList<>();
        HashMap<String, String> decorationMap = new HashMap<>();
        for (int i = 0; i < presenter.getDecorationList().size(); i++) {
            names.add(presenter.getDecorationList().get(i).getDictValue());
            decorationMap.put(presenter.getDecorationList().get(i).getDictValue(), presenter.getDecorationList().get(i).getDictCode());
        }
        // Starts the wheel at index 0; with an empty list nothing can be picked and confirm only
        // dismisses the popup.
        decorationPickerView.setData(names, 0);
        // The entry the wheel shows, the first until it is scrolled.
        int[] picked = {0};
        // A one-element array lets the lambda update the index, since captured locals must be
        // effectively final.
        decorationPickerView.setOnSelectListener(text -> picked[0] = names.indexOf(text));
        // picked[0] is read when confirm is tapped, so the index passed is the wheel's position at
        // that moment.
        confirmBtn.setOnClickListener(v -> onDecorationConfirm(names, decorationMap, picked[0], v));
        cancelBtn.setOnClickListener(v -> onDecorationCancel(v));
    }

    /**
     * Dismisses first, then stores the chosen code in the presenter and shows its name; an empty
     * list only records the click. Example: with names [Simple, Fine] scrolled to Fine, picked is
     * 1, so the presenter gets Fine's code and the label reads Fine.
     */
    private void onDecorationConfirm(ArrayList<String> names, HashMap<String, String> decorationMap, int picked, View v) {
        if (decorationPopWindow != null && decorationPopWindow.isShowing()) {
            decorationPopWindow.dismiss();
        }
        if (names.isEmpty()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        presenter.setDecorationType(decorationMap.get(names.get(picked)));
        decorationText.setText(names.get(picked));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDecorationCancel(View v) {
        if (decorationPopWindow != null && decorationPopWindow.isShowing()) {
            decorationPopWindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Creates content on demand if initFilterPopView has not run yet, giving a wheel over whatever
     * the list holds, possibly nothing. It then creates one window per content and shows it full
     * size, anchored to the bottom of the root view.
     */
    private void showDecorationPopWindow() {
        if (decorationPopContent == null) {
            createDecorationPopView();
        }
        if (decorationPopWindow == null) {
            decorationPopWindow = new PopupWindow(decorationPopContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The window takes focus, so back closes the popup rather than the activity.
            decorationPopWindow.setFocusable(true);
            // The content must accept focus in touch mode for its key listener to receive the back
            // key.
            decorationPopContent.setFocusableInTouchMode(true);
            decorationPopContent.setOnKeyListener((v, keyCode, event) -> onDecorationKey(v, keyCode, event));
        }
        decorationPopWindow.showAtLocation(rootView3, Gravity.BOTTOM, 10, 10);
    }

    /**
     * Consumes back only while the popup is showing; other keys fall through.
     */
    private boolean onDecorationKey(View v, int keyCode, KeyEvent event) {
        if (decorationPopWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
            decorationPopWindow.dismiss();
            return true;
        }
        return false;
    }


    @SuppressLint("InflateParams")
    private void createProductTypePopView() {
        productTypePopContent = LayoutInflater.from(getContext()).inflate(R.layout.pop_filter_layout, null);
        TextView cancelBtn = productTypePopContent.findViewById(R.id.tv_cancel_btn);
        TextView titleText = productTypePopContent.findViewById(R.id.tv_title);
        TextView confirmBtn = productTypePopContent.findViewById(R.id.tv_confirm_btn);
        PickerView filterPickerView = productTypePopContent.findViewById(R.id.picker_view);
        titleText.setText("产品类型");
        ArrayList<String> names = new ArrayList<>();
        HashMap<String, String> productMap = new HashMap<>();
        for (int i = 0; i < presenter.getProductTypeList().size(); i++) {
            names.add(presenter.getProductTypeList().get(i).getDictValue());
            productMap.put(presenter.getProductTypeList().get(i).getDictValue(), presenter.getProductTypeList().get(i).getDictCode());
        }
        filterPickerView.setData(names, 0);
        int[] picked = {0};
        filterPickerView.setOnSelectListener(text -> picked[0] = names.indexOf(text));
        confirmBtn.setOnClickListener(v -> onProductTypeConfirm(names, productMap, picked[0], v));
        cancelBtn.setOnClickListener(v -> onProductTypeCancel(v));
    }

    /**
     * Mirrors onDecorationConfirm for product type: it dismisses, then stores the code and label
     * unless the list is empty.
     */
    private void onProductTypeConfirm(ArrayList<String> names, HashMap<String, String> productMap, int picked, View v) {
        if (productTypePopWindow != null && productTypePopWindow.isShowing()) {
            productTypePopWindow.dismiss();
        }
        if (names.isEmpty()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        presenter.setProductType(productMap.get(names.get(picked)));
        productTypeText.setText(names.get(picked));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onProductTypeCancel(View v) {
        if (productTypePopWindow != null && productTypePopWindow.isShowing()) {
            productTypePopWindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same lazy creation and bottom placement as the decoration popup.
     */
    private void showProductTypePopWindow() {
        if (productTypePopContent == null) {
            createProductTypePopView();
        }
        if (productTypePopWindow == null) {
            productTypePopWindow = new PopupWindow(productTypePopContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            productTypePopWindow.setFocusable(true);
            productTypePopContent.setFocusableInTouchMode(true);
            productTypePopContent.setOnKeyListener((v, keyCode, event) -> onProductTypeKey(v, keyCode, event));
        }
        productTypePopWindow.showAtLocation(rootView3, Gravity.BOTTOM, 10, 10);
    }

    private boolean onProductTypeKey(View v, int keyCode, KeyEvent event) {
        if (productTypePopWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
            productTypePopWindow.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_select_village) {
            Intent villageIntent = new Intent(getActivity(), VillageSearchActivity.class);
            // Started from the activity, not the fragment, so the result for request code 1029 is
            // delivered to the activity's onActivityResult.
            getActivity().startActivityForResult(villageIntent, 1029);
        } else if (id == R.id.rl_select_input_type) {
            showProductTypePopWindow();
        } else if (id == R.id.rl_select_decoration) {
            showDecorationPopWindow();
        } else if (id == R.id.tv_evaluate_btn) {
            // The event is recorded before validation, so it fires even when startEvaluation
            // rejects the input.
            SensorsTracker.trackEvent(trackEventId);
            presenter.startEvaluation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setPresenter(SurveyEvaluationContract.Presenter presenter) {

    }

    /**
     * Clears the on-screen selections and inputs only once the view exists, and the presenter's
     * product and decoration codes only once the presenter exists. The village is stored before
     * clearSelectData, which leaves it untouched.
     */
    public void setVillageData(String villageId, String villageName, int villageTag, String cityCode) {
        if (rootView3 != null) {
            villageText.setText(villageName);
            //选完小区之后重新选择产品类型、装修类型、投入费用、出房价输入框都清空
            productTypeText.setText("");
            decorationText.setText("");
            costPriceInput.setText("");
            rentPriceInput.setText("");
        }
        if (presenter != null) {
            presenter.setVillageData(villageId, villageName, villageTag, cityCode);
            presenter.clearSelectData();
        }
    }

    @Override
    public String getCostPriceInput() {
        // Trimmed so surrounding spaces do not defeat the presenter's empty check or its integer
        // parsing.
        return costPriceInput.getText().toString().trim();
    }

    @Override
    public String getRentPriceInPut() {
        return rentPriceInput.getText().toString().trim();
    }

    @Override
    public void showAlertDialog() {
        CommonConfirmDialog commonConfirmDialog = CommonConfirmDialog.newBuilder(getActivity()).hiddenTitle(true).hiddenCancelButton(true)
                .setContent("抱歉，非业务楼盘暂不支持\n房价智能测算。")
                .setConfirmText("确定")
                .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.fe5e50))
                .build();
        commonConfirmDialog.show();
    }

    @Override
    public void clearRentPriceInput() {
        rentPriceInput.setText("");
    }

    @Override
    public void clearAllInput() {
        productTypeText.setText("");
        decorationText.setText("");
        costPriceInput.setText("");
        rentPriceInput.setText("");
    }

    @Override
    public void showLowDialog(String message) {
        CommonConfirmDialog commonConfirmDialog = CommonConfirmDialog.newBuilder(getActivity()).hiddenTitle(true).hiddenCancelButton(true)
                .setContent(message)
                .setConfirmText("确定")
                .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.fe5e50))
                .build();
        commonConfirmDialog.show();
    }
}
