/*
 * Builds the settings menu: it binds rows for quick navigation, message push, evaluation, update
 * checks and log-off, shows the installed version, and sends each row tap through one click
 * handler. On creation it also fetches the keeper's evaluation, caches it in keeperEvaluation and
 * later hands it to the comment screen. The update check asks the server whether a newer build
 * exists. If one does, a dialog's confirm button starts the download service unless a download is
 * already running. setManagerInfo fills the name and type labels and works only after initViews
 * has bound them.
 */
package com.zaldevex.android.manager.reform;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AppVersionUtils;
import com.jaltero.baselibrary.utils.DeviceUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.versionupdate.UpdateService;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetAppBeEvaluateBean;
import com.zaldevex.android.manager.ui.base.dialog.ExitConfirmDialog;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.IntentUtils;

import java.util.HashMap;

public class MenuFragment extends BaseFragment implements View.OnClickListener {
    private View rootView;
    private LinearLayout quickNavigationLayout, messagePushLayout, personalEvaluationLayout, checkUpdatesLayout, logOffLayout;
    private TextView logOffTextView, currentVersionView, keeperNameView, keeperTypeView;
    /**
     * Null until loadEvaluation succeeds with data; the success callback only fills it while it is
     * still null.
     */
    private GetAppBeEvaluateBean.Data keeperEvaluation;
    private ImageView keeperIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_service_menu, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound before the request is sent, so later callbacks and taps find them in
        // place.
        initViews();

        loadEvaluation();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initViews() {
        keeperIcon = (ImageView) rootView.findViewById(R.id.iv_keeper_icon);
        keeperNameView = (TextView) rootView.findViewById(R.id.tv_keeper_names);
        keeperTypeView = (TextView) rootView.findViewById(R.id.tv_keeper_type);
        quickNavigationLayout = (LinearLayout) rootView.findViewById(R.id.ll_quick_navigation_config);
        messagePushLayout = (LinearLayout) rootView.findViewById(R.id.ll_message_push);
        personalEvaluationLayout = (LinearLayout) rootView.findViewById(R.id.ll_personal_evaluation);
        checkUpdatesLayout = (LinearLayout) rootView.findViewById(R.id.ll_check_for_updates);
        logOffLayout = (LinearLayout) rootView.findViewById(R.id.ll_log_off);
        logOffTextView = (TextView) rootView.findViewById(R.id.tv_log_off);
        currentVersionView = (TextView) rootView.findViewById(R.id.tv_current_version);

        currentVersionView.setText("当前版本: V" + DeviceUtils.getVersionName(getActivity()));

        quickNavigationLayout.setOnClickListener(this);
        messagePushLayout.setOnClickListener(this);
        personalEvaluationLayout.setOnClickListener(this);
        checkUpdatesLayout.setOnClickListener(this);
        logOffLayout.setOnClickListener(this);
        // Both the log-off row and the log-off text are registered, and both open the same exit
        // dialog.
        logOffTextView.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ll_quick_navigation_config:
                IntentUtils.startQuickNavigationConfigurationActivity(getActivity());
                break;
            case R.id.ll_message_push:
                IntentUtils.startNewsActivity(getActivity());
                break;
            case R.id.ll_personal_evaluation:
                // Passes whatever evaluation has arrived so far; before loadEvaluation succeeds
                // this is null.
                IntentUtils.startCommentActivity(getActivity(), keeperEvaluation);
                break;
            case R.id.ll_check_for_updates:
                checkVersion();
                break;
            case R.id.ll_log_off:
            case R.id.tv_log_off:
                new ExitConfirmDialog(getActivity(), "确认退出 ?", 1).show();
                break;
            default:
                break;
        }
    }

    /**
     * 检测版本
     */
    public void checkVersion() {
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("appId", UserPreferences.getAppid());
        // Identifies the app and platform by fixed codes, appType 1 and osType 2, alongside the
        // installed integer version.
        mHashMap.put("appType", String.valueOf(1));
        mHashMap.put("osType", String.valueOf(2));
        mHashMap.put("versionInt", String.valueOf(AppVersionUtils.getVersionInt(getActivity())));

        NetRequest<com.zaldevex.android.manager.bean.CheckVersion> checkVersionApiRequest = new NetRequest<com.zaldevex.android.manager.bean.CheckVersion>(getActivity(), "common/getLatestVersion", mHashMap, com.zaldevex.android.manager.bean.CheckVersion.class) {

            @Override
            public void onSuccess(com.zaldevex.android.manager.bean.CheckVersion response) {
                if (response != null && response.data != null) {
                    // canUpgrade 0 means the build is current; any other value is treated as an
                    // available upgrade. The server time is stored only on this upgrade path.
                    if (response.data.canUpgrade == 0) {
                        ToastUtils2.showToast("当前已经是最新版本!");
                    } else {
                        // Without versionInfo no dialog appears, but the server time below is
                        // still saved.
                        if (response.data.versionInfo != null)
                            showUpdateDialog(response.data.versionInfo.version, response.data.versionInfo.appVersionInt, response.data.versionInfo.upgradeUrl, response.data.versionInfo.upgradeContent);
                        UserPreferences.serverTime = response.data.sysTimeL;
                    }
                }
            }
        };
        // There is no onError override here, so failures get only the base NetRequest handling.
        checkVersionApiRequest.crmrequest();
    }

    public void showUpdateDialog(String version, int newVersion, final String downloadURL, String upgradeContent) {
        // The response can arrive after the fragment is detached, and without an activity there is
        // nothing to show the dialog on.
        if (getActivity() == null) return;

        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), "有新版本,版本号:" + version, upgradeContent);
        // Left-aligned so that multi-line upgrade notes are not centred.
        confirmDialog.contentView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        confirmDialog.setOnOkClickListener(new ConfirmDialog.OkClickListener() {
            @Override
            public void onClick() {
                // While UpdateService.isDownloading is set, only a toast appears and no second
                // download starts. Otherwise the service receives the address as the "url" extra.
                if (UpdateService.isDownloading) {
                    Toast toast = Toast.makeText(getActivity(), "正在下载...", Toast.LENGTH_SHORT);
                    // toast is a non-null Toast, so the test is false and it is shown through
                    // VdsAgent.showToast.
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast((Toast) toast);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), UpdateService.class);
                    intent.putExtra("url", downloadURL);
                    getActivity().startService(intent);
                    ToastUtils2.showToast("正在下载...");
                }
            }
        });
        confirmDialog.show();
    }


    // 加载管家评价信息
    private void loadEvaluation() {
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("uid", UserPreferences.getUser_account());

        NetRequest<GetAppBeEvaluateBean> menuRequest = new NetRequest<GetAppBeEvaluateBean>(getActivity(), "hkApp/getAppBeEvaluate", mHashMap, GetAppBeEvaluateBean.class, false) {

            @Override
            public void onSuccess(GetAppBeEvaluateBean response) {
                // Keeps the first response only. A response whose data is null leaves the field
                // null, so a later call could still fill it.
                if (response != null && keeperEvaluation == null)
                    keeperEvaluation = response.data;
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                // Only a non-null server message is shown, and since super is not called no base
                // error handling runs.
                if (baseResponse != null && baseResponse.error_message != null)
                    ToastUtils2.showToast(baseResponse.error_message);
            }
        };
        menuRequest.crmrequest();
    }

    /**
     * 更新此Fragment的管家信息
     */
    public void setManagerInfo(String keeperName_, String keeperId_, String keeperType_) {
        // Concatenating with "" turns a null name into the text "null" instead of failing. The
        // type line reads, for example, "A(7)" for type "A" and id "7".
        keeperNameView.setText("" + keeperName_);
        keeperTypeView.setText(keeperType_ + "(" + keeperId_ + ")");
    }
}
