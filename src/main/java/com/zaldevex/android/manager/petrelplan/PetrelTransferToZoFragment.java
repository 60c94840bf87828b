/*
 * A screen that reads a keeper code from a text field and posts a transfer request for one
 * followup id passed in through the fragment arguments. A transfer can start from a tap on the
 * submit view, from the keyboard's send action, or from a MyEvent of type 2 posted on the
 * EventBus. Views are bound in onCreateView and released in onDestroyView, while the EventBus
 * registration lasts from onCreate to onDestroy. On success it shows a toast and finishes the host
 * activity. On failure it shows the server's error message, if there is one.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.MyEvent;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 转给其他管家
 */

public class PetrelTransferToZoFragment extends BaseFragment {

    /**
     * Set in onCreateView and unbound in onDestroyView, so the fragment's view fields are only
     * usable between those two calls.
     */
    Unbinder unbinder;

    @BindView(R.id.et_zo_code)
    EditText etZoCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Read from the "arg_param" argument. It stays null if the fragment was built without
     * arguments, and is then put into the request map as null.
     */
    private String followupId;//跟进id

    /**
     * Stores the id under "arg_param", the same key onCreateView reads back, so the id survives
     * fragment re-creation along with the arguments.
     */
    public static PetrelTransferToZoFragment newInstance(String followupId) {
        PetrelTransferToZoFragment fragment = new PetrelTransferToZoFragment();
        Bundle args = new Bundle();
        args.putString("arg_param", followupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration outlives the view, so events can arrive after onDestroyView has nulled
        // the bound fields.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout parameters are not applied to the
        // root view.
        rootView = View.inflate(getActivity(), R.layout.fragment_transfer_to_zo, null);
        if (getArguments() != null) {
            followupId = getArguments().getString("arg_param");
        }

        // Must run after inflation, because the binding looks up etZoCode and tvSubmit inside
        // rootView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so etZoCode is already bound when the listener is attached.
        searchEditorAction();
    }

    /**
     * 软键盘发送按钮触发转派
     */
    private void searchEditorAction() {
        etZoCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is consumed. Returning false for other actions leaves them
                // to the field's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    ViewUtils.closeSoftInput(activity, etZoCode);
                    transferUser();
                    return true;
                }
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyEvent myEvent) {
        // The null check skips the transfer when an event arrives after unbinding has cleared
        // etZoCode.
        if (myEvent.eventType == 2 && etZoCode != null) {
            transferUser();
        }
    }


    @Override
    protected void fillData() {

    }

    @Override
    protected void findView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and detaches the submit click listener.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        transferUser();
    }

    /**
     * 转派
     */
    private void transferUser() {
        // Empty input stops here with a prompt, and no request is sent.
        if (CommonUtils.isEmpty(etZoCode.getText().toString())) {
            ToastUtils2.showToast("请输入管家系统号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The sender is the logged-in account from preferences. The destination is the typed code
        // exactly as entered, with no trimming.
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("followupId", followupId);
        params.put("transferType", "1");
        params.put("destKeeperId", etZoCode.getText().toString());

        // Posts to the transferUser path under rentOrderUrl, using the request method held in
        // UserPreferences.postMethod.
        new NetRequest<BaseJson>(activity, ApiUrls.rentOrderUrl, "activity/haiyan/transferUser", params,
                BaseJson.class, UserPreferences.postMethod, 1, true) {


            @Override
            public void onSuccess(BaseJson baseJson) {
                // A null body gives no toast and no finish, so the screen stays open.
                if (baseJson == null) {
                    return;
                }
                ToastUtils2.showToast("转派成功");
                // The response may arrive after the fragment is detached, when getActivity returns
                // null.
                if (getActivity() != null) {
                    getActivity().finish();
                }


            }


            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                // Failures with no body or an empty message are silent.
                if (baseJson != null) {
                    if (!CommonUtils.isEmpty(baseJson.error_message)) {
                        ToastUtils2.showToast(baseJson.error_message);
                    }
                }
            }
        }.commonRequest();
    }

}
