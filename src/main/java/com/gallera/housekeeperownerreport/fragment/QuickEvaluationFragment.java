/*
 * Drives a quick house-price estimate form. A village row opens a search screen, two bottom popups
 * with picker wheels choose the house type and the decoration level, a text field takes the area,
 * and the button asks the presenter to evaluate. The fragment is the view half of a presenter
 * pair: it passes each choice to the presenter through its setters, and the presenter calls back
 * through the View2 methods to read the area, rebuild the decoration options, clear fields or show
 * dialogs. Arguments can preset the village and set the button's look and analytics event id.
 * onCreateView must run first, because the other members read the views and presenter it creates.
 */
package com.gallera.housekeeperownerreport.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.gallera.housekeeperownerreport.activity.VillageSearchActivity;
import com.gallera.housekeeperownerreport.c.ReportOptions;
import com.gallera.housekeeperownerreport.b.SensorsTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 快速估价fragment
 */

public class QuickEvaluationFragment extends BaseFragment implements View.OnClickListener, FastEvaluateContract.View2 {
    /**
     * Inflated layout that every findViewById reads from; both popups are shown anchored to it.
     */
    private View rootView;
    private FastEvaluateContract.Presenter presenter;
    private TextView villageNameText;
    private RelativeLayout villageLayout;
    private TextView houseTypeText;
    private RelativeLayout houseTypeLayout;
    private EditText areaInput;
    private TextView decorationText;
    private RelativeLayout decorationLayout;
    private TextView evaluateButton;
    //装修程度弹框view
    private View decorationView;
    /**
     * Created on the first show and then reused; initDecorationPopView discards it, so a rebuilt
     * option list gets a fresh window.
     */
    private PopupWindow decorationPopup;
    //户型弹框view
    private View houseTypeView;
    /**
     * Created on the first show and reused for every later opening; its content view is built once
     * from initData.
     */
    private PopupWindow houseTypePopup;
    private Activity activity;
    /**
     * Analytics event sent when the evaluate button is tapped; applyArguments may replace it
     * according to the "type" argument.
     */
    private String                evaluateEventId = "YzBtnSYKuaiSuGujia";

    /**
     * The arguments may carry "type", "villageId", "villageName", "villageTag" and "cityCode",
     * which applyArguments reads once the views exist.
     */
    public static QuickEvaluationFragment newInstance(Bundle args) {
        QuickEvaluationFragment instance = new QuickEvaluationFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout params on the layout file's root element are
        // not applied by a container.
        rootView = inflater.inflate(R.layout.quick_evaluation_fragment, null);
        activity = getActivity();
        // The presenter is built before initData, because applyArguments, called from there, may
        // pass the preset village to it.
        presenter = new FastEvaluatePresenter(this, activity);
        // initData runs before initViews here: views and listeners are bound first, and only then
        // does initViews start the data request.
        initData();
        initViews();
        return rootView;
    }

    @Override
    protected void initViews() {
        //请求快速估价数据
        presenter.getData();
    }

    @Override
    protected void initData() {
        villageNameText = rootView.findViewById(R.id.tv_build_number);
        villageLayout = rootView.findViewById(R.id.village_layout_2);
        houseTypeText = rootView.findViewById(R.id.house_type_text);
        houseTypeLayout = rootView.findViewById(R.id.house_type_layout);
        areaInput = rootView.findViewById(R.id.area_input);
        decorationText = rootView.findViewById(R.id.decoration_text);
        decorationLayout = rootView.findViewById(R.id.decoration_layout);
        evaluateButton = rootView.findViewById(R.id.evaluate_button);
        // The fragment is the one click listener for all four views; onClick dispatches on the
        // view id.
        villageLayout.setOnClickListener(this);
        houseTypeLayout.setOnClickListener(this);
        decorationLayout.setOnClickListener(this);
        evaluateButton.setOnClickListener(this);


        // Limits the area to at most two digits after the point and allows no leading zero before
        // another digit. Each setText below fires this watcher again on the corrected text, which
        // then passes the checks unchanged.
        areaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //只能输入两位小数
                if (charSequence.toString().contains(".")) {
                    // The number of digits after the point is the length minus one minus the
                    // point's index. For "12.345" that is 6 - 1 - 2 = 3, so the text is cut at
                    // index 2 + 3 to "12.34", and the cursor moves to its end.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                        areaInput.setText(charSequence);
                        areaInput.setSelection(charSequence.length());
                    }
                }

                //输入第一个字如果是.前面就补0
                if (charSequence.toString().trim().equals(".")) {
                    // A lone "." becomes "0.", and the cursor is placed after the point at
                    // position 2.
                    charSequence = "0" + charSequence;
                    areaInput.setText(charSequence);
                    areaInput.setSelection(2);
                }
                //如果第一个字是0，第二个字不是.就将第二个字删除
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    // For "05" the second character is "5", not ".", so the field is cut back to
                    // "0"; "0.5" is left as it is.
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        areaInput.setText(charSequence.subSequence(0, 1));
                        areaInput.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //户型弹框
        initHouseTypePopView();
        // Must come after the views are bound, since it styles the evaluate button and fills the
        // village name.
        applyArguments();
    }

    private void applyArguments() {
        // With no arguments, the event id keeps its initial value, the same one the non-1 branch
        // sets, and the button keeps the style from its layout.
        if (getArguments() != null) {
            // A missing "type" counts as 1, so only an explicit other value selects the second
            // style and event id.
            if (1 == getArguments().getInt("type", 1)) {
                evaluateEventId = "YzBtnCFJKuaiSuGujia";
                evaluateButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.quick_evaluation_fragment_drawable));
                evaluateButton.setTextColor(ContextCompat.getColor(getContext(), R.color.paopan_home_activity_color));
                evaluateButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                evaluateEventId = "YzBtnSYKuaiSuGujia";
                evaluateButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.quick_evaluation_fragment_drawable_2));
                evaluateButton.setTextColor(ContextCompat.getColor(getContext(), R.color.entry_adapter_color_3));
                evaluateButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // The preset village is applied only while the name field is empty and the arguments
            // carry a non-empty name. A missing villageTag is read from the Bundle as 0.
            if (HousekeeperUtils.isEmpty(villageNameText.getText().toString())
                    && !HousekeeperUtils.isEmpty(getArguments().getString("villageName"))) {
                villageNameText.setText(getArguments().getString("villageName"));
                presenter.setVillageData(
                        getArguments().getString("villageId"),
                        getArguments().getString("villageName"),
                        getArguments().getInt("villageTag"),
                        getArguments().getString("cityCode"));

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.village_layout_2://选择楼盘
                Intent intent = new Intent(getActivity(), VillageSearchActivity.class);
                // Started from the host activity with request code 1029, so the search result
                // reaches the activity's onActivityResult rather than this fragment's.
                getActivity().startActivityForResult(intent, 1029);
                break;
            case R.id.house_type_layout://选择户型
                showHouseTypePopup();
                break;
            case R.id.decoration_layout://选择装修程度
                showDecorationPopup();
                break;
            case R.id.evaluate_button://快速测估
                // The event is sent before the presenter starts, whatever the evaluation then
                // does.
                SensorsTracker.trackEvent(evaluateEventId);
                presenter.startEvaluation();
                break;
        }
        // Runs for every click, including views whose id matches no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    @Override
    public String getAreaInput() {
        // Trimmed, so a field holding only spaces reaches the presenter as an empty string.
        return areaInput.getText().toString().trim();
    }

    /**
     * Rebuilds the decoration popup content from the presenter's decoration list. Each entry's
     * display value goes to the wheel and maps to its code, so confirming sends the code of the
     * value shown. When display values repeat, the map keeps the last code it saw.
     */
    @Override
    public void initDecorationPopView() {
        // A popup built on an earlier view is dropped, so the next show uses this one.
        if (decorationPopup != null) {
            decorationPopup.dismiss();
            decorationPopup = null;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        decorationView = inflater.inflate(R.layout.quick_evaluation_fragment_3, null);
        TextView cancel = (TextView) decorationView.findViewById(R.id.tv_cancel);
        TextView titleText = (TextView) decorationView.findViewById(R.id.title_text_9);
        TextView confirm = (TextView) decorationView.findViewById(R.id.right_button_5);
        PickerView decorationPickerView = (PickerView) decorationView.findViewById(R.id.decoration_picker_view);
        titleText.setText("装修程度");

        final ArrayList<String> decoration = new ArrayList<>();
        final HashMap<String, String> decorationMap = new HashMap<String, String>();
        for (int i = 0; i < presenter.getDecorationList().size(); i++) {
            decoration.add(presenter.getDecorationList().get(i).getDictValue());
            decorationMap.put(presenter.getDecorationList().get(i).getDictValue(), presenter.getDecorationList().get(i).getDictCode());

        }
        // The wheel starts on index 0, which matches the initial value of picked.
        decorationPickerView.setData(decoration, 0);
        // The entry the wheel shows, the first until it is scrolled.
        int[] picked = {0};
        // A one-element array lets the lambda update the index. indexOf returns the first match,
        // so with repeated display values the first position is recorded.
        decorationPickerView.setOnSelectListener(text -> picked[0] = decoration.indexOf(text));
        confirm.setOnClickListener((v) -> {
            if (decorationPopup != null && decorationPopup.isShowing()) {
                decorationPopup.dismiss();
            }
            // The label on screen and the code sent to the presenter both come from the same
            // recorded index, so they stay in step.
            presenter.setDecorationType(decorationMap.get(decoration.get(picked[0])));
            decorationText.setText(decoration.get(picked[0]));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cancel.setOnClickListener((v) -> {
            if (decorationPopup != null && decorationPopup.isShowing()) {
                decorationPopup.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void showDecorationPopup() {
        // Builds the view here only if initDecorationPopView has never run; otherwise the view
        // from its latest run is used.
        if (decorationView == null) {
            initDecorationPopView();
        }
        // The popup is reused until the options are rebuilt, so the picker keeps its previous
        // state between openings.
        if (decorationPopup == null) {
            decorationPopup = new PopupWindow(decorationView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The window takes focus, so Back closes the popup rather than the activity.
            decorationPopup.setFocusable(true);
            // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
            decorationView.setFocusableInTouchMode(true);
            // Key events reach this listener only because the content view can take focus. Back
            // dismisses the popup and consumes the event; other keys pass through.
            decorationView.setOnKeyListener((v, keyCode, event) -> {
                if (decorationPopup.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                    decorationPopup.dismiss();
                    return true;
                }
                return false;
            });
        }
        // Shown full width and height, anchored to the bottom of the root view with offsets of 10
        // by 10 pixels.
        decorationPopup.showAtLocation(rootView, Gravity.BOTTOM, 10, 10);
    }

    /**
     * Builds the house-type popup with three wheels whose labels are option values with 室, 厅 or 卫
     * appended. Each map turns a label back into its raw value: an option "2" gives the label
     * "2室", which maps back to "2".
     */
    private void initHouseTypePopView() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        houseTypeView = inflater.inflate(R.layout.quick_evaluation_fragment_2, null);
        TextView cancel = (TextView) houseTypeView.findViewById(R.id.cancel);
        TextView titleText = (TextView) houseTypeView.findViewById(R.id.title_text_10);
        TextView confirm = (TextView) houseTypeView.findViewById(R.id.confirm);
        PickerView room = (PickerView) houseTypeView.findViewById(R.id.room);
        PickerView hall = (PickerView) houseTypeView.findViewById(R.id.hall);
        PickerView toilet = (PickerView) houseTypeView.findViewById(R.id.toilet);

        titleText.setText("户型");
        //室数据
        final List<String> roomList = new ArrayList<>();
        final HashMap<String, String> roomMap = new HashMap<String, String>();
        for (int i = 0; i < ReportOptions.getRooms().size(); i++) {
            roomList.add(ReportOptions.getRooms().get(i) + "室");
            roomMap.put(ReportOptions.getRooms().get(i) + "室", ReportOptions.getRooms().get(i));
        }
        room.setData(roomList, 0);
        //客厅数据
        final List<String> hallList = new ArrayList<>();
        final HashMap<String, String> hallMap = new HashMap<String, String>();
        for (int i = 0; i < ReportOptions.getParlours().size(); i++) {
            hallList.add(ReportOptions.getParlours().get(i) + "厅");
            hallMap.put(ReportOptions.getParlours().get(i) + "厅", ReportOptions.getParlours().get(i));
        }
        hall.setData(hallList, 0);

        //卫数据
        final List<String> toiletList = new ArrayList<>();
        final HashMap<String, String> toiletMap = new HashMap<String, String>();
        for (int i = 0; i < ReportOptions.getParlours().size(); i++) {
            toiletList.add(ReportOptions.getParlours().get(i) + "卫");
            toiletMap.put(ReportOptions.getParlours().get(i) + "卫", ReportOptions.getParlours().get(i));
        }
        toilet.setData(toiletList, 0);

        // The presenter receives raw values through the label maps, while the field shows the
        // three labels joined, such as 2室1厅1卫.
        confirm.setOnClickListener((v) -> {
            if (houseTypePopup != null && houseTypePopup.isShowing()) {
                houseTypePopup.dismiss();
            }
            presenter.setHouseRooms(roomMap.get(roomList.get(0)));
            String roomText = roomList.get(0);
            presenter.setHouseHalls(hallMap.get(hallList.get(0)));
            String hallText = hallList.get(0);
            presenter.setHouseBathrooms(toiletMap.get(toiletList.get(0)));
            String toiletText = toiletList.get(0);

            houseTypeText.setText(roomText + hallText + toiletText);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cancel.setOnClickListener((v) -> {
            if (houseTypePopup != null && houseTypePopup.isShowing()) {
                houseTypePopup.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void showHouseTypePopup() {
        if (houseTypeView == null) {
            initHouseTypePopView();
        }
        // Like the decoration popup, the window is created once and reused, so the wheels keep
        // their positions between openings.
        if (houseTypePopup == null) {
            houseTypePopup = new PopupWindow(houseTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            houseTypePopup.setFocusable(true);
            // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
            houseTypeView.setFocusableInTouchMode(true);
            houseTypeView.setOnKeyListener((v, keyCode, event) -> {
                if (houseTypePopup.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                    houseTypePopup.dismiss();
                    return true;
                }
                return false;
            });
        }
        houseTypePopup.showAtLocation(rootView, Gravity.BOTTOM, 10, 10);
    }

    @Override
    public void setPresenter(FastEvaluateContract.Presenter presenter) {

    }

    /**
     * A new village resets the house type, decoration and area, both on screen and in the
     * presenter, so no choice made for the previous village is carried over.
     */
    public void setVillageData(String villageId, String villageName, int villageTag, String cityCode) {
        villageNameText.setText(villageName);
        presenter.setVillageData(villageId, villageName, villageTag, cityCode);
        houseTypeText.setText("");
        decorationText.setText("");
        areaInput.setText("");
        presenter.clearSelectData();
    }

    @Override
    public void showAlertDialog() {
        // Dialog with one button and no title or cancel, telling the user that the chosen village
        // is not a supported business property.
        CommonConfirmDialog.newBuilder(getActivity())
                .hiddenTitle(true)
                .hiddenCancelButton(true)
                .setContent("抱歉，非业务楼盘暂不支持\n房价智能测算。")
                .setConfirmText("确定")
                .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.entry_adapter_color_3))
                .build()
                .show();
    }

    @Override
    public void clearAreaInput() {
        // Clears only the area; the house-type and decoration labels stay.
        areaInput.setText("");
    }

    @Override
    public void clearAllInput() {
        // Clears the three fields on screen only; unlike setVillageData, it does not reset the
        // presenter's selections.
        houseTypeText.setText("");
        decorationText.setText("");
        areaInput.setText("");
    }

    @Override
    public void showLowDialog(String content) {
        // Same one-button dialog as showAlertDialog, but with text from the caller; the button
        // color is read from the activity stored in onCreateView.
        CommonConfirmDialog.newBuilder(getActivity())
                .hiddenTitle(true)
                .hiddenCancelButton(true)
                .setContent(content)
                .setConfirmText("确定")
                .setConfirmTextColor(ContextCompat.getColor(activity, R.color.entry_adapter_color_3))
                .build()
                .show();
    }
}
