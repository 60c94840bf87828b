/*
 * Runs the second step of a compensation form: it shows the house address and codes carried in a
 * NewCompensationBean taken from the fragment arguments, and lets the user pick a first, second
 * and third category through a SelectorDialogFragment. First and third level options come from
 * lists already in the bean, while second level options are fetched from the gateway using the
 * chosen first-level code. Each pick writes its code back into the same bean, and the next button
 * checks that all three labels are filled before handing the bean to
 * NewCompensationActivity.toThird. Picking a new first level blanks the second level so it has to
 * be chosen again.
 */
package com.gallera.workorder.compensation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.workorder.bean.NewCompensationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：理赔第二步
 */
public class NewCompensationSecondFragment extends BaseFragment {
    @BindView(12755)
    TextView secondAddress;
    @BindView(12756)
    TextView secondContractCode;
    @BindView(12757)
    TextView secondHouseNum;
    @BindView(11801)
    TextView firstType;
    @BindView(12760)
    TextView secondType;
    @BindView(12909)
    TextView thirdType;
    @BindView(12759)
    Button secondNext;

    Unbinder unbinder;
    private View rootView12;
    /**
     * Read from the arguments under the key "NewCompensationBean"; fillBasicInfo and every picker
     * dereference it without a null check, so the fragment has to be created through newInstance
     * with a bundle holding that key.
     */
    private NewCompensationBean compensationBean;
    /**
     * One shared list for the first and third pickers. It is cleared before each fill and handed
     * to the dialog as the same instance.
     */
    private ArrayList<CalculatorStepSelector> selectors = new ArrayList<>();

    /**
     * Attaches the given bundle as the fragment arguments, which onCreateView later reads the bean
     * from.
     */
    public static NewCompensationSecondFragment newInstance(Bundle requestData) {
        NewCompensationSecondFragment fragment = new NewCompensationSecondFragment();
        fragment.setArguments(requestData);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, then ButterKnife binds the annotated views to
        // it; the returned Unbinder is kept so onDestroyView can release the bindings.
        rootView12 = inflater.inflate(R.layout.new_compensation_second_fragment, null);
        unbinder = ButterKnife.bind(this, rootView12);
        if (this.getArguments() != null) {
            this.compensationBean = (NewCompensationBean) this.getArguments().getSerializable("NewCompensationBean");
        }
        return rootView12;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Filled here rather than while the view is created, once the views are bound and the bean
        // has been read from the arguments.
        fillBasicInfo();
    }

    /**
     * 填充基层信息
     */
    private void fillBasicInfo() {
        secondAddress.setText(compensationBean.houseAddress);
        secondContractCode.setText(compensationBean.houseNo);
        secondHouseNum.setText(compensationBean.houseSourceCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; the binding throws if it is unbound a
        // second time.
        unbinder.unbind();
    }

    /**
     * All four clickable views route here, and the switch picks the action by view id.
     */
    @OnClick({11801, 12760, 12909, 12759})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.first_type:
                //一级分类选择
                fillFirstOrThirdType(1);
                break;
            case R.id.second_type:
                //二级分类
                if (!TextUtils.isEmpty(firstType.getText().toString().trim())) {
                    fillSecondType(compensationBean.oneCode);
                } else {
                    ToastUtils2.showToast("请先选择一级分类");
                }
                break;
            case R.id.third_type:
                //三级分类
                fillFirstOrThirdType(3);
                break;
            case R.id.second_next:
                //next
                if (TextUtils.isEmpty(firstType.getText().toString().trim())) {
                    ToastUtils2.showToast("请选择一级分类");
                    return;
                }
                if (TextUtils.isEmpty(secondType.getText().toString().trim())) {
                    ToastUtils2.showToast("请选择二级分类");
                    return;
                }
                if (TextUtils.isEmpty(thirdType.getText().toString().trim())) {
                    ToastUtils2.showToast("请选择三级分类");
                    return;
                }
                ((NewCompensationActivity) activity).toThird(compensationBean);
                break;
        }
    }

    /**
     * 获取一级或者三级分类
     *
     * @param type 1:一级 3:三级
     */
    public void fillFirstOrThirdType(int type) {
        // Refilled from scratch on each call so options from an earlier opening are not repeated.
        selectors.clear();
        // Any type other than 1 falls through to the third-level list; each entry's code becomes
        // the selector id and its name the shown label.
        if (type == 1) {
            //一级分类
            for (int i = 0; i < compensationBean.oneTypeList.size(); i++) {
                CalculatorStepSelector s = new CalculatorStepSelector(compensationBean.oneTypeList.get(i).code, compensationBean.oneTypeList.get(i).name);
                selectors.add(s);
            }
        } else {
            //三级分类
            for (int i = 0; i < compensationBean.threeTypeList.size(); i++) {
                CalculatorStepSelector s = new CalculatorStepSelector(compensationBean.threeTypeList.get(i).code, compensationBean.threeTypeList.get(i).name);
                selectors.add(s);
            }
        }
        // The same list instance goes to the dialog, and the next call to this method clears it
        // again.
        showDialog(selectors, "", type);
    }

    /**
     * 获取二级分类
     *
     * @param parentCode 父类code
     */
    public void fillSecondType(String parentCode) {
        // Cleared before the request is sent. The results are put in a new list once the request
        // succeeds.
        selectors.clear();
        JSONObject paramObject = new JSONObject();
        paramObject.put("parentCode", parentCode);
        // Posts parentCode to the gateway path built from ApiUrls; the reply is parsed into a list
        // of OneTypeListBean before onSuccess runs.
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "insure/" + ApiUrls.childNodePath, paramObject, new ContextCallback<List<NewCompensationBean.OneTypeListBean>>(activity, new ListJsonParser<>(NewCompensationBean.OneTypeListBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<NewCompensationBean.OneTypeListBean> data) {
                super.onSuccess(statusCode, data);
                // A fresh list is built here, so the async reply leaves the shared selectors list
                // untouched.
                ArrayList<CalculatorStepSelector> secondSelectors = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    CalculatorStepSelector s = new CalculatorStepSelector(data.get(i).code, data.get(i).name);
                    secondSelectors.add(s);
                }
                showDialog(secondSelectors, "", 2);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // On failure no dialog opens; the message is shown as a toast only when there is
                // one.
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    ToastUtils2.showToast(throwable.getMessage());
                }
            }
        });
    }

    /**
     * The title argument is overwritten for types 1 to 3, so callers pass an empty string; any
     * other type keeps the given title.
     */
    public void showDialog(ArrayList<CalculatorStepSelector> data, String title, final int type) {
        final SelectorDialogFragment dialogFragment = SelectorDialogFragment.getInstance(getActivity());
        switch (type) {
            case 1:
                title = "一级分类";
                break;
            case 2:
                title = "二级分类";
                break;
            case 3:
                title = "三级分类";
                break;
        }
        dialogFragment.setData(data, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(int variable, String selectName, String id) {

            }

            @Override
            public void onSelect(String selectId, String selectName, String subId, String subName) {

            }

            // Only this two-argument callback acts; variable is the code of the picked entry.
            // Example: picking a first level with code "A" sets oneCode to "A", empties twoCode
            // and the second-level label, then closes the dialog.
            @Override
            public void onSelect(String variable, String selectName) {
                switch (type) {
                    case 1:
                        //一级分类
                        firstType.setText(selectName);
                        compensationBean.oneCode =variable;
                        //清空二级分类
                        secondType.setText("");
                        compensationBean.twoCode = "";
                        break;
                    case 2:
                        //二级分类
                        secondType.setText(selectName);
                        compensationBean.twoCode = variable;

                        break;
                    case 3:
                        //三级分类
                        thirdType.setText(selectName);
                        // The code of the third-level pick is stored in isInjured.
                        compensationBean.isInjured = variable;

                        break;
                }
                dialogFragment.dismiss();
            }
        });

        // The gateway reply can arrive after the activity has begun finishing, so the dialog is
        // shown only while it has not.
        if (!activity.isFinishing()) {
            dialogFragment.show(getActivity().getSupportFragmentManager()
                    .beginTransaction(), "selector");
        }
    }

}
