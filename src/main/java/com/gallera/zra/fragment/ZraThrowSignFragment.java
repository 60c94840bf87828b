/*
 * Fragment that collects and submits a lost-order handling result. initData first reads the IDs
 * from the arguments and binds the views, then asks the presenter for options. setDatas fills the
 * lose-reason list and, when options exist, the "looked" list. Taps open a bottom list dialog, and
 * the chosen value is stored. The save button checks the required choices and asks for
 * confirmation; only a confirmed dialog builds the request and sends it. On success the fragment
 * posts a BusinessHandleEvent and finishes its activity.
 */
package com.gallera.zra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.common.bus.event.BusinessHandleEvent;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.base.BaseFragment;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.ui.dialog.BottomListDialog;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraBusinessHandleLResultParam;
import com.gallera.zra.model.ZraDealTodoEnumBean;
import com.gallera.zra.model.ZraItemBean;
import com.gallera.zra.model.ZraTextValueBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 商机处理 - 已丢单
 */
public class ZraThrowSignFragment extends BaseFragment
        implements TextWatcher, View.OnClickListener, ZraThrowSignContract.View2 {

    /**
     * handleResultItem supplies the lose-reason options. When confirmLookItem is non-null and has
     * options, the "looked" question is shown and an answer to it becomes required.
     */
    private ZraItemBean handleResultItem, confirmLookItem;
    private RelativeLayout loseReasonLayout, lookLayout;//丢单原因，确定是否已带看
    private TextView handleResultTitle, loseReasonText, confirmLookTitle, lookText;
    private TextView detailText, detailCounter, recordText, recordCounter;
    private RelativeLayout loseReasonGroup;//丢单原因+填写详细原因
    private View lookGroup;//是否带看view
    /**
     * Label buffer for the bottom dialog, refilled from whichever option list is opened.
     */
    private List<String> optionTexts = new ArrayList<>();
    /**
     * Created once on first use, then reused with new data and a new listener each time.
     */
    private BottomListDialog.Builder bottomDialogBuilder;
    private BottomListDialog bottomDialog; //底部列表弹窗
    private CommonEditDialog confirmDialog;//丢单提醒对话框
    private int throwSignType = 0;
    /**
     * handleStatus comes from setDatas; handleRecord and detailInput are refreshed on every text
     * change.
     */
    private String handleStatus, handleRecord = "", handleDetail, detailInput = "";
    //按钮类型
    private String buttonType = "5";
    /**
     * Defaults are replaced by the arguments in bindView; Bundle.getString gives null when a key
     * is missing.
     */
    private String businessFid = "", projectFid = "";
    /**
     * Both option lists are filled in setDatas and read by onClick and onSaveBtnClick.
     */
    private List<ZraTextValueBean> loseReasonOptions = new ArrayList<>();
    private List<ZraTextValueBean> lookOptions = new ArrayList<>();
    /**
     * An empty value means the question has not been answered yet; onSaveBtnClick blocks the save
     * on an empty loseReasonValue.
     */
    private String loseReasonValue = "", lookValue = "";

    @Override
    protected int getLayoutId() {
        return R.layout.zra_fragment_throw_sign;
    }

    @Override
    protected BasePresenter2 getPresenter() {
        // Each call builds a fresh presenter through createPresenter, so a subclass override
        // changes which presenter is used.
        return createPresenter();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    /**
     * The argument keys written here must match the ones bindView reads back.
     */
    public static ZraThrowSignFragment newInstance(int throwSignType, String businessFid,
                                                   String projectFid) {
        Bundle args = new Bundle();
        args.putInt("zra_throw_sign_type", throwSignType);
        args.putString("zra_business_fid", businessFid);
        args.putString("zra_project_fid", projectFid);
        ZraThrowSignFragment fragment = new ZraThrowSignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected ZraThrowSignContract.Presenter createPresenter() {
        return new ZraThrowSignPresenter(this);
    }

    public void setPresenter(ZraThrowSignContract.Presenter presenter) {
        // Replaces the presenter field from the base class; initData and submitBusinessHandle cast
        // it to the contract's Presenter type.
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    protected void initData() {
        // bindView runs first so that businessFid and projectFid hold the argument values before
        // the request is built.
        bindView();
        ((ZraThrowSignContract.Presenter) presenter).getData(buttonType, businessFid, projectFid);
    }

    private void bindView() {
        // Without arguments the IDs keep their empty-string defaults.
        Bundle arguments = getArguments();
        if (arguments != null) {
            throwSignType = arguments.getInt("zra_throw_sign_type");
            businessFid = arguments.getString("zra_business_fid");
            projectFid = arguments.getString("zra_project_fid");
        }
        loseReasonLayout = (RelativeLayout) rootView.findViewById(R.id.layout_lose_reason);
        handleResultTitle = (TextView) rootView.findViewById(R.id.handle_result_title);
        loseReasonText = (TextView) rootView.findViewById(R.id.handle_lose_reason_text);
        lookLayout = (RelativeLayout) rootView.findViewById(R.id.layout_look);
        confirmLookTitle = (TextView) rootView.findViewById(R.id.tv_look_title);
        lookText = (TextView) rootView.findViewById(R.id.handle_look_text);
        lookGroup = rootView.findViewById(R.id.handle_group);
        loseReasonGroup = (RelativeLayout) rootView.findViewById(R.id.handle_reason_layout);
        detailText = (TextView) rootView.findViewById(R.id.handle_detail_text);
        detailCounter = (TextView) rootView.findViewById(R.id.tv_detail_counter);
        recordText = (TextView) rootView.findViewById(R.id.et_record);
        recordCounter = (TextView) rootView.findViewById(R.id.tv_counter);
        bindListeners();
    }

    private void bindListeners() {
        // Both text fields share this fragment as their watcher, so onTextChanged reads both
        // fields whichever one changed.
        loseReasonLayout.setOnClickListener(this);
        lookLayout.setOnClickListener(this);
        recordText.addTextChangedListener(this);
        detailText.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_lose_reason) {
            // The codes 10 and 11 tell applySelectedOption which answer to store, the lose reason
            // or the "looked" answer.
            showBottomListDialog(loseReasonOptions, 10);
        } else if (id == R.id.layout_look) {
            showBottomListDialog(lookOptions, 11);
        }
        // Passes every click to the analytics helper, whichever view was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        //输入框内容
        detailInput = detailText.getText().toString().trim();
        // Both values are trimmed, so surrounding spaces count neither toward the counter nor in
        // the saved text.
        handleRecord = recordText.getText().toString().trim();
        // Only the focused field's counter is updated. For example, typing "hello " into the
        // detail field shows "5/150".
        if (detailText.hasFocus()) {
            detailCounter.setText(detailInput.length() + "/150");
        }
        if (recordText.hasFocus()) {
            recordCounter.setText(handleRecord.length() + "/150");
        }
    }

    public void onSaveBtnClick() {
        // The lose reason is checked first, so a user missing both answers sees only the
        // lose-reason toast.
        if (TextUtils.isEmpty(loseReasonValue)) {
            ToastUtils2.showToast("请选择丢单原因！");
            return;
        }
        // The "looked" answer is required only when setDatas showed that question, using the same
        // condition that controls its visibility.
        if (confirmLookItem != null && !lookOptions.isEmpty()) {
            if (TextUtils.isEmpty(lookValue)) {
                ToastUtils2.showToast("请选择是否已带看！");
                return;
            }
        }
        confirmDialog = CommonEditDialog.newBuilder(getContext())
                .setTitle("提示")
                .setContent("已丢单客源无法继续跟进，请确认是否提交已丢单处理结果")
                .setCancelText("取消").setConfirmText("确定")
                .setConfirmTextColor(ContextCompat.getColor(getContext(), R.color.entry_adapter_color_3))
                .setOnConfirmClickListener((view, editText) -> onConfirmClick(view, editText)).build();
        confirmDialog.show();
    }

    private void onConfirmClick(View view, boolean editText) {
        if (editText) {
            submitBusinessHandle();
        }
    }

    private void submitBusinessHandle() {
        // The detail text is read fresh here, while handleRecord is the value stored by the last
        // onTextChanged.
        handleDetail = detailText.getText().toString().trim();
        // The handler's account and name come from the stored user preferences, not from the
        // server response.
        String user_account = UserPreferences.getUser_account();
        String agentName = UserPreferences.getAgentName();
        ZraBusinessHandleLResultParam param = new ZraBusinessHandleLResultParam();
        param.setBusinessFid(businessFid);
        param.setProjectFid(projectFid);
        param.setHandleStatus(handleStatus);
        param.setHandleZoCode(user_account);
        param.setHandleZoName(agentName);
        param.setTwoLevelhandleResult("5");
        param.setHandleRecord(handleRecord);
        param.setLoseOrderReason(loseReasonValue);
        param.setHandleDetailMsg(handleDetail);
        // lookValue stays empty when the look question was hidden or never answered.
        param.setIsLook(lookValue);
        ((ZraThrowSignContract.Presenter) presenter).saveBusinessHandle(param);
    }

    @Override
    public void setDatas(ZraDealTodoEnumBean bean) {
        if (bean == null) {
            return;
        }
        // handleStatus is stored here and sent back unchanged in submitBusinessHandle.
        handleStatus = bean.getHandleStatus();
        // A null list in the bean keeps any item stored by an earlier call.
        if (bean.getHandleResultList() != null) {
            handleResultItem = bean.getHandleResultList();
        }
        if (bean.getIsConfirmLookTimeList() != null) {
            confirmLookItem = bean.getIsConfirmLookTimeList();
        }
        if (handleResultItem != null) {
            handleResultTitle.setText(handleResultItem.getTitle());
            if (handleResultItem.getContent() != null) {
                // The options are added to the existing list, which starts empty.
                loseReasonOptions.addAll(handleResultItem.getContent());
            }
        }
        // The title and options fill only when content is non-null, and visibility below also
        // requires options to be present.
        if (confirmLookItem != null) {
            if (confirmLookItem.getContent() != null) {
                confirmLookTitle.setText(confirmLookItem.getTitle());
                lookOptions.addAll(confirmLookItem.getContent());
            }
        }

        // Hiding these matches onSaveBtnClick, which skips the look check when confirmLookItem is
        // null or has no options.
        lookLayout.setVisibility(confirmLookItem == null || lookOptions.isEmpty() ? View.GONE : View.VISIBLE);
        lookGroup.setVisibility(confirmLookItem == null || lookOptions.isEmpty() ? View.GONE : View.VISIBLE);

    }

    @Override
    public void saveBusinessHandleSuccess() {
        // The event is posted before the host activity finishes, so listeners learn of the save
        // even though this screen closes.
        EventBus.getDefault().post(new BusinessHandleEvent(true));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void showBottomListDialog(List<ZraTextValueBean> options, int selectType) {
        // Nothing opens when there are no options, for example before setDatas has delivered any.
        if (options == null || options.size() == 0 || optionTexts == null) {
            return;
        }
        if (optionTexts.size() != 0) {
            // Clearing first prevents labels from the other option list from staying in the shared
            // buffer.
            optionTexts.clear();
        }
        for (ZraTextValueBean option : options) {
            optionTexts.add(option.getText());
        }
        if (bottomDialogBuilder == null) {
            bottomDialogBuilder = new BottomListDialog.Builder(getContext());
        }
        // The listener is replaced on every call, so it captures this call's options and
        // selectType.
        bottomDialogBuilder.setData(optionTexts)
                .setOnItemClickListener(new BottomListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The position matches options because optionTexts was built from it in
                        // the same order.
                        ZraTextValueBean optionBean = options.get(position);
                        applySelectedOption(selectType, optionBean);
                    }
                });
        bottomDialog = bottomDialogBuilder.build();
        bottomDialog.show();
    }

    private void applySelectedOption(int selectType, ZraTextValueBean optionBean) {
        if (optionBean == null) {
            return;
        }
        String text = optionBean.getText();
        String value = optionBean.getValue();
        if (selectType == 10) {
            // The reason group becomes visible on the first choice. The hint names the chosen
            // reason: a text of "A" gives "请填写A的详细原因".
            loseReasonGroup.setVisibility(View.VISIBLE);
            loseReasonText.setText(text);
            loseReasonValue = value;
            detailText.setHint("请填写" + text + "的详细原因");
        } else if (selectType == 11) {
            //是否已带看
            lookText.setText(text);
            lookValue = value;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any dialog still showing and drops its reference when the fragment is destroyed.
        if (bottomDialog != null) {
            bottomDialog.dismiss();
            bottomDialog = null;
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }
}
