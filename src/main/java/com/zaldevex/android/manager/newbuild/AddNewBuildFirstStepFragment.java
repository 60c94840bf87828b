/*
 * Collects the first step of a new building entry: city, project name, building, unit, floor and
 * room numbers, and an apply type. It shares state with the host AddNewBuildActivity, where
 * uploadUrl holds the chosen city code and applyType holds the chosen apply type code. onAttach
 * stores the host, onCreateView inflates rootView, and onActivityCreated calls initView and then,
 * if newBuildBean was assigned beforehand, refills every field through setstep1data. isEmpty
 * checks the inputs in a fixed order, toasts on the first gap and copies accepted values into a
 * new NewBuildBean. Lifecycle, click and visibility events are also passed to VdsAgent.
 */
package com.zaldevex.android.manager.newbuild;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.NewBuildBean;
import com.zaldevex.android.manager.pricemodel.SelectorDialogFragment;

import java.util.ArrayList;

/**
 * Selections live in two places, the labels in this fragment and the code fields on the host
 * activity, so any change to one path must keep both in step.
 */
@Instrumented
/**
 * 新建新盘的Fragment1
 */
public class AddNewBuildFirstStepFragment extends Fragment implements View.OnClickListener {
    /**
     * isEmpty checks this label's text, not activity.uploadUrl, to decide whether a city was
     * chosen.
     */
    private TextView cityView;
    private TextView applyTypeView;
    /**
     * Assigned in onAttach; every method that reads or writes uploadUrl or applyType goes through
     * it.
     */
    AddNewBuildActivity activity;
    /**
     * Filled on the first opening of the city dialog and reused after that; applyTypeList below
     * works the same way.
     */
    ArrayList<CalculatorStepSelector> cityList = new ArrayList<>();
    ArrayList<CalculatorStepSelector> applyTypeList = new ArrayList<>();
    /**
     * Public so a caller can assign it before the view exists to prefill the form; isEmpty
     * replaces it with a new instance on each call.
     */
    public NewBuildBean newBuildBean;

    /**
     * 楼盘名称输入框
     */
    private EditText resblockNameEdit;

    /**
     * 楼栋号输入框
     */
    private EditText buildNameEdit;

    /**
     * 单元号输入框
     */
    private EditText unitNameEdit;

    /**
     * 楼层号输入框
     */
    private EditText floorNameEdit;

    /**
     * 房间号输入框
     */
    private EditText houseNameEdit;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts getActivity() rather than the parameter; a host of any other type throws
        // ClassCastException here.
        this.activity = (AddNewBuildActivity) getActivity();
    }

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_ attributes of the layout's root element are
        // not applied.
        rootView = inflater.inflate(R.layout.newbuild_step1, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before setstep1data, because setstep1data writes into the views that
        // initView looks up.
        initView();
        if (newBuildBean != null) {
            setstep1data(newBuildBean);
        }
    }

    public void initView() {
        resblockNameEdit = (EditText) rootView.findViewById(R.id.edt_resblockname);
        buildNameEdit = (EditText) rootView.findViewById(R.id.edt_buildName);
        unitNameEdit = (EditText) rootView.findViewById(R.id.edt_unitName);
        floorNameEdit = (EditText) rootView.findViewById(R.id.edt_floorName);
        houseNameEdit = (EditText) rootView.findViewById(R.id.edt_houseName);

        // These listeners limit building, unit, floor and room input to the characters 0 to 9; the
        // project name edit accepts any text.
        buildNameEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        unitNameEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        buildNameEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        floorNameEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        houseNameEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        cityView = (TextView) rootView.findViewById(R.id.select_city);
        cityView.setOnClickListener(this);
        applyTypeView = (TextView) rootView.findViewById(R.id.select_applyType);
        applyTypeView.setOnClickListener(this);
        // With no stored city code the label stays empty, which makes isEmpty ask for a city;
        // otherwise the stored city name is shown.
        cityView.setText(UserPreferences.cityCode == null ? "" : UserPreferences.cityName);
        // Seeds the host's city code from preferences, so a city counts as chosen without opening
        // the dialog.
        activity.uploadUrl = UserPreferences.cityCode;
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the city and apply type labels register this listener, so other ids fall through.
        switch (v.getId()) {
            case R.id.select_city:
                showCityDialog();
                break;
            case R.id.select_applyType:
                showApplyTypeDialog();
                break;
        }
    }

    /**
     * 显示自定义的选择框
     *
     * @param list
     */
    protected void showSelectorDialog(final ArrayList<CalculatorStepSelector> list, String title, final int type) {
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(activity);
        dialog.setData(list, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String value, String text) {
                if (type == 1) {
                    cityView.setText(text);
                    activity.uploadUrl = value;
                } else {
                    applyTypeView.setText(text);
                    activity.applyType = value;
                }

                // Dismissed only after both the label and the host field are set, so the choice is
                // stored before the dialog goes away.
                dialog.dismiss();
            }
        });

        dialog.show(activity.getSupportFragmentManager().beginTransaction(), "selector");
    }

    /**
     * 显示选择城市的对话框
     */
    private void showCityDialog() {
        // The three city entries are added once; later calls show the same list without adding to
        // it.
        if (cityList.size() > 0) {
            showSelectorDialog(cityList, "城市", 1);
        } else {
            CalculatorStepSelector data = new CalculatorStepSelector("110000", "北京");
            cityList.add(data);
            data = new CalculatorStepSelector("310000", "上海");
            cityList.add(data);
            data = new CalculatorStepSelector("440300", "深圳");
            cityList.add(data);
            showSelectorDialog(cityList, "选择城市", 1);
        }
    }

    /**
     * Returns true when something is missing and false only when every field is set. Checks run in
     * order: city, project name, building, unit, floor, room, apply type, stopping at the first
     * gap. Example: city and name filled but building blank leaves the bean with only gbCode and
     * resblockName, focuses the building edit and returns true.
     */
    public boolean isEmpty() {
        newBuildBean = new NewBuildBean();
        if (TextUtils.isEmpty(cityView.getText().toString())) {
            ToastUtils2.showToast("请选择城市");
            return true;
        } else {
            // The stored city is the host's code, not the label text.
            newBuildBean.gbCode = activity.uploadUrl;
        }
        // Each text field gets focus and a toast when blank; the city and apply type checks only
        // toast.
        if (TextUtils.isEmpty(resblockNameEdit.getText().toString())) {
            ToastUtils2.showToast("请输入楼盘名字");
            getFocus(resblockNameEdit);
            return true;
        } else newBuildBean.resblockName = resblockNameEdit.getText().toString();
        if (TextUtils.isEmpty(buildNameEdit.getText().toString())) {
            getFocus(buildNameEdit);
            ToastUtils2.showToast("请输入楼栋号");
            return true;
        } else newBuildBean.buildName = buildNameEdit.getText().toString();
        if (TextUtils.isEmpty(unitNameEdit.getText().toString())) {
            getFocus(unitNameEdit);
            ToastUtils2.showToast("请输入单元号");
            return true;
        } else newBuildBean.unitName = unitNameEdit.getText().toString();
        if (TextUtils.isEmpty(floorNameEdit.getText().toString())) {
            getFocus(floorNameEdit);
            ToastUtils2.showToast("请输入楼层号");
            return true;
        } else newBuildBean.floorName = floorNameEdit.getText().toString();
        if (TextUtils.isEmpty(houseNameEdit.getText().toString())) {
            getFocus(houseNameEdit);
            ToastUtils2.showToast("请输入房间号");
            return true;
        } else newBuildBean.houseName = houseNameEdit.getText().toString();

        // Apply type has no label check; it relies on activity.applyType, set by the dialog or by
        // setstep1data.
        if (TextUtils.isEmpty(activity.applyType)) {
            ToastUtils2.showToast("请选择申请类型");
            return true;
        } else newBuildBean.applyType = activity.applyType;

        return false;
    }

    /**
     * 设置焦点
     */
    public void getFocus(EditText view) {
        // Makes the edit focusable, including in touch mode, before requesting focus, so the
        // request can take effect.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.findFocus();
    }

    /**
     * Copies a saved bean back into the form and restores both host codes. The city label is set
     * only for one of the three known codes; for any other code the label keeps its text while
     * uploadUrl still takes the code.
     */
    public void setstep1data(NewBuildBean s) {
        resblockNameEdit.setText(s.resblockName);
        buildNameEdit.setText(s.buildName);
        unitNameEdit.setText(s.unitName);
        floorNameEdit.setText(s.floorName);
        houseNameEdit.setText(s.houseName);
        activity.uploadUrl = s.gbCode;
        switch (s.gbCode) {
            case "110000":
                cityView.setText("北京");
                break;
            case "310000":
                cityView.setText("上海");
                break;
            case "440300":
                cityView.setText("深圳");
                break;
        }
        activity.applyType = s.applyType;
        // Two stages: the code maps to an index from 0 to 13, then the index maps to a label. For
        // example, "107500000005" gives 3 and shows 四合院. An unknown code leaves -1, so the label
        // is left untouched.
        int applyType = -1;
        switch (s.applyType) {
            case "107500000001":
                applyType = 0;
                break;
            case "107500000003":
                applyType = 1;
                break;
            case "107500000004":
                applyType = 2;
                break;
            case "107500000005":
                applyType = 3;
                break;
            case "107500000006":
                applyType = 4;
                break;
            case "107500000007":
                applyType = 5;
                break;
            case "107500000008":
                applyType = 6;
                break;
            case "107500000009":
                applyType = 7;
                break;
            case "107500000010":
                applyType = 8;
                break;
            case "107500000012":
                applyType = 9;
                break;
            case "107500000013":
                applyType = 10;
                break;
            case "107500000014":
                applyType = 11;
                break;
            case "107500000015":
                applyType = 12;
                break;
            case "107500000016":
                applyType = 13;
                break;
        }
        switch (applyType) {
            case 0:
                applyTypeView.setText("车库");
                break;
            case 1:
                applyTypeView.setText("普通住宅");
                break;
            case 2:
                applyTypeView.setText("别墅");
                break;
            case 3:
                applyTypeView.setText("四合院");
                break;
            case 4:
                applyTypeView.setText("写字楼");
                break;
            case 5:
                applyTypeView.setText("商业");
                break;
            case 6:
                applyTypeView.setText("工业厂房");
                break;
            case 7:
                applyTypeView.setText("平房");
                break;
            case 8:
                applyTypeView.setText("商住两用");
                break;
            case 9:
                applyTypeView.setText("花园洋房");
                break;
            case 10:
                applyTypeView.setText("新式里弄");
                break;
            case 11:
                applyTypeView.setText("旧式里弄");
                break;
            case 12:
                applyTypeView.setText("老公寓");
                break;
            case 13:
                applyTypeView.setText("底商");
                break;
        }
    }

    /**
     * 申请类型是写死的喔
     */
    private void showApplyTypeDialog() {
        // Fourteen entries are added once, in the same order as the indices 0 to 13 in
        // setstep1data; later calls reuse the list.
        if (applyTypeList.size() > 0) {
            showSelectorDialog(applyTypeList, "选择申请类型", 2);
        } else {
            CalculatorStepSelector data = new CalculatorStepSelector("107500000001", "车库");
            applyTypeList.add(data);
            data = new CalculatorStepSelector("107500000003", " 普通住宅");
            applyTypeList.add(data);
            data = new CalculatorStepSelector("107500000004", "别墅");
            applyTypeList.add(data);
            data = new CalculatorStepSelector("107500000005", "四合院");
            applyTypeList.add(data);
            data = new CalculatorStepSelector("107500000006", "写字楼");
            applyTypeList.add(data);
            data = new CalculatorStepSelector("107500000007", "商业");
            applyTypeList.add(data);
            data = new CalculatorStepSelector("107500000008", "工业厂房");
            applyTypeList.add(data);
            data = new CalculatorStepSelector("107500000009", " 平房");
            applyTypeList.add(data);
            data = new CalculatorStepSelector("107500000010", "商住两用");
            applyTypeList.add(data);
            data = new CalculatorStepSelector("107500000012", " 花园洋房");
            applyTypeList.add(data);
            data = new CalculatorStepSelector("107500000013", "新式里弄");
            applyTypeList.add(data);
            data = new CalculatorStepSelector("107500000014", "旧式里弄");
            applyTypeList.add(data);
            data = new CalculatorStepSelector("107500000015", "老公寓");
            applyTypeList.add(data);
            data = new CalculatorStepSelector("107500000016", "底商");
            applyTypeList.add(data);
            showSelectorDialog(applyTypeList, "申请类型", 2);
        }
    }


    /**
     * Called when the hidden state (as returned by {@link #isHidden()} of
     * the fragment has changed.  Fragments start out not hidden; this will
     * be called whenever the fragment changes state from that.
     *
     * @param hidden True if the fragment is now hidden, false if it is not
     *               visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // VdsAgent is told after the superclass has handled the change. onPause, onResume and
        // setUserVisibleHint below do the same.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
