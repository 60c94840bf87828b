/*
 * Lets the stored agent get a dynamic smart-lock password for a room: pick a house type from a
 * bottom sheet, pick a room number on a search screen, then submit. The chosen room comes back as
 * an EventBus ZraHouseNumberEvent, so the activity registers in onCreate and unregisters in
 * onDestroy. Submit first asks the SmartLockPresenter for the project that owns the room. The
 * success callback stores projectId and calls sendPassword, which checks the selections and sends
 * the request. A successful reply shows the password and its end time, and the copy button puts
 * that password on the clipboard.
 */
package com.gallera.zra.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.ui.dialog.BottomListDialog;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.zra.R;
import com.gallera.zra.model.DynamicPasswordBean;
import com.gallera.zra.model.ZraGetPasswordParam;
import com.gallera.zra.model.ZraHouseNumberEvent;
import com.gallera.zra.model.ZraTextValueBean;
import com.gallera.zra.utils.ZraActivityNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZraGetPasswordActivity extends BaseActivity implements SmartLockContract.View2, View.OnClickListener {
    /**
     * Set only by getProjectByHouseTypeSuccess, so sendPassword sees it empty until a project
     * lookup has succeeded.
     */
    private String projectId;//项目ID
    private String agentName;
    private String agentPhone;//经纪人手机
    private List<String> houseTypeNames = new ArrayList<>();
    private List<ZraTextValueBean> houseTypes = new ArrayList<>();
    private List<MbsLoginBean.ProjectInfoList> projectInfoList = new ArrayList<>();
    private RelativeLayout rl_project;//项目
    private RelativeLayout rl_housetype;//房型
    private RelativeLayout rl_roomNumber;//房间号
    private RelativeLayout housetypeLayout;
    private BottomListDialog.Builder dialogBuilder;
    private BottomListDialog bottomListDialog;
    private ImageView back;
    private TextView tv_housetype, tv_roomnumber, submit, endTime, password, copy, title, agentPhoneText, agentNameText;
    /**
     * houseTypeValue is set by onHouseTypeSelected and gates the room search. password1 keeps the
     * last password returned so copy can use it.
     */
    private String houseTypeValue, password1;
    private MbsLoginBean mbsLoginBean;
    /**
     * Keyed by project fid, with the project name as the value; a repeated fid overwrites the
     * earlier name. initDatas sends it as it stands, so it carries projects only if bindView has
     * already filled it.
     */
    private HashMap<String, String> map = new HashMap<>();//筛选项目的条件
    private LinearLayout llShow;
    /**
     * Set only from the ZraHouseNumberEvent posted after a room is picked.
     */
    private String roomId;//房间id


    @Override
    protected BasePresenter2 initPresenter() {
        // The presenter comes from createPresenter, with this activity as its view.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    protected SmartLockContract.Presenter createPresenter() {
        return new SmartLockPresenter(this);
    }

    public void setPresenter(SmartLockContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public boolean isActive() {
        // Reports the view as usable until finish() has been called.
        return !isFinishing();
    }

    @Override
    protected void initDatas() {
        ((SmartLockContract.Presenter) presenter).getHouseTypeListByProject(map);
    }

    @Override
    protected void initViews() {
        bindView();
    }

    private void bindView() {
        back = (ImageView) findViewById(R.id.img_back);
        title = (TextView) findViewById(R.id.title);
        rl_project = (RelativeLayout) findViewById(R.id.rl_project);
        agentNameText = (TextView) findViewById(R.id.agent_name);
        housetypeLayout = (RelativeLayout) findViewById(R.id.rl_housetypes);
        agentPhoneText = (TextView) findViewById(R.id.agent_phone);
        rl_housetype = (RelativeLayout) findViewById(R.id.rl_housetype);
        tv_housetype = (TextView) findViewById(R.id.tv_housetype);
        rl_roomNumber = (RelativeLayout) findViewById(R.id.rl_roomNumber);
        tv_roomnumber = (TextView) findViewById(R.id.tv_roomnumber);
        submit = (TextView) findViewById(R.id.submit);
        llShow = (LinearLayout) findViewById(R.id.ll_show);
        endTime = (TextView) findViewById(R.id.endTime);
        password = (TextView) findViewById(R.id.password);
        copy = (TextView) findViewById(R.id.copy);
        bindViewClick();
        agentName = UserPreferences.getAgentName();
        agentPhone = UserPreferences.getAgentPhone();
        title.setText("获取密码");
        agentNameText.setText(agentName);
        agentPhoneText.setText(agentPhone);
        String jobName = UserPreferences.getJobName();
        // When the job name contains 管家, the stored project data is a single ProjectInfoList JSON.
        // For everyone else, the menu JSON is parsed and every project in its list is copied and
        // mapped.
        if (jobName.contains("管家")) {
            String project = UserPreferences.getProjectData();
            LogUtils2.e("projects", ">>>>>>>>> " + project);
            Gson gson = new Gson();
            MbsLoginBean.ProjectInfoList projectInfoList = gson.fromJson(project, MbsLoginBean.ProjectInfoList.class);
            // Both branches stop with a toast when no project is found, leaving map empty. The
            // views and click listeners are already set by then.
            if (projectInfoList == null) {
                ToastHelper.showToast("项目为空");
                return;
            }
            map.put(projectInfoList.getFid(), projectInfoList.getName());
        } else {
            String menuData = UserPreferences.getMenuData();
            Gson gson = new Gson();
            mbsLoginBean = gson.fromJson(menuData, new TypeToken<MbsLoginBean>() {
            }.getType());
            if (mbsLoginBean == null || mbsLoginBean.getProjectInfoList() == null || mbsLoginBean.getProjectInfoList().size() == 0) {
                ToastHelper.showToast("项目为空");
                return;
            }
            projectInfoList.addAll(mbsLoginBean.getProjectInfoList());
            for (MbsLoginBean.ProjectInfoList projectInfoList : projectInfoList) {
                map.put(projectInfoList.getFid(), projectInfoList.getName());
            }
        }
    }

    private void bindViewClick() {
        back.setOnClickListener(this);
        housetypeLayout.setOnClickListener(this);
        rl_roomNumber.setOnClickListener(this);
        copy.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void getHouseTypeListByProjectSuccess(List<ZraTextValueBean> list) {
        // Results are appended to houseTypes, which the house-type dialog reads each time it
        // opens.
        if (houseTypes != null && list != null) {
            houseTypes.addAll(list);
        }
    }

    @Override
    public void sendSmartLockPwdSuccess(DynamicPasswordBean data) {
        if (data == null) {
            return;
        }
        // The result panel is hidden until a password arrives, and is hidden again on failure.
        llShow.setVisibility(View.VISIBLE);
        password1 = data.getPwd();
        String passwordEndTime = data.getEndTime();
        password.setText(password1);
        endTime.setText(passwordEndTime);
    }

    @Override
    public void sendSmartLockPwdFailed(String str) {
        ToastUtils2.showToast(str);
        llShow.setVisibility(View.GONE);
    }

    @Override
    public void getProjectByHouseTypeSuccess(String projectId) {
        this.projectId = projectId;//拿到项目ID
        // The password request goes out only after the project lookup for roomId succeeds.
        sendPassword();
    }

    @Override
    public void getProjectByHouseTypeFailed(String s) {
        ToastHelper.showToast(s);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.rl_housetypes) {//点击房型
            showBottomListDialog(houseTypes);
        } else if (id == R.id.rl_roomNumber) {//房间号搜索
            search();
        } else if (id == R.id.submit) {//提交
            ((SmartLockContract.Presenter) presenter).getProjectByHouseType(roomId);
        } else if (id == R.id.copy) {
            copy();//复制密码
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void copy() {//复制密码功能
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard label is fixed text; the copied value is the last password received.
        ClipData mClipData = ClipData.newPlainText("Label", password1);
        //将ClipData内容放到系统剪贴板里。
        if (cmb != null) {
            cmb.setPrimaryClip(mClipData);
        }
        ToastUtils2.showToast("复制成功");
    }

    private void search() {//房间号搜索
        // Rooms are searched within a house type, so one must be chosen first. The 1 is passed
        // unchanged to the search screen.
        if (TextUtils.isEmpty(houseTypeValue)) {
            ToastUtils2.showToast("请先选择房型！");
            return;
        }
        ZraActivityNavigator.startZraSearchHouseNumberActivity(this, houseTypeValue, 1);
    }

    public void showBottomListDialog(List<ZraTextValueBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        if (houseTypeNames == null) {
            return;
        }
        // Names are rebuilt from data in the same order each time the dialog opens, so a tapped
        // position picks the matching bean in data.
        if (houseTypeNames.size() != 0) {
            houseTypeNames.clear();
        }
        for (ZraTextValueBean bean : data) {
            houseTypeNames.add(bean.getText());
        }
        // The builder is reused across opens. A new dialog is built each time, and the latest one
        // is kept so onDestroy can dismiss it.
        if (dialogBuilder == null) {
            dialogBuilder = new BottomListDialog.Builder(this);
        }
        dialogBuilder.setData(houseTypeNames).setOnItemClickListener(new BottomListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onHouseTypeSelected(data.get(position));
            }
        });

        bottomListDialog = dialogBuilder.build();
        bottomListDialog.show();
    }

    /**
     * 选中房型后更新数据
     */
    private void onHouseTypeSelected(ZraTextValueBean element) {
        if (element == null) {
            return;
        }
        String houseType = element.getText();
        // This local shadows the field; the assignment below stores it for search and
        // sendPassword.
        String houseTypeValue = element.getValue();
        tv_housetype.setText(houseType);
        this.houseTypeValue = houseTypeValue;
    }

    private void sendPassword() {//发送密码
        // The checks run in order (house type, room, project) and stop with a toast at the first
        // missing value.
        if (TextUtils.isEmpty(houseTypeValue)) {
            ToastUtils2.showToast("请选择房型！");
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            ToastUtils2.showToast("请选择房间号！");
            return;
        }
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils2.showToast("项目查询有误！");
            return;
        }
        ZraGetPasswordParam param = new ZraGetPasswordParam();
        param.setProjectId(projectId);
        param.setUserName(agentName);
        param.setPhone(agentPhone);
        // The user code comes from the stored account, while name and phone are the values read in
        // bindView.
        param.setUserCode(UserPreferences.getUser_account());
        param.setRoomId(roomId);
        param.setEffectiveTime("");
        ((SmartLockContract.Presenter) presenter).sendSmartLockPwd(param);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zra_get_password_activity;
    }

    /**
     * Receives the room chosen on the search screen: its text is displayed and its value becomes
     * the room id.
     */
    @Subscribe
    public void getHouseNumber(ZraHouseNumberEvent zraHouseNumberEvent) {
        if (zraHouseNumberEvent != null) {
            tv_roomnumber.setText(zraHouseNumberEvent.getText());
            roomId = zraHouseNumberEvent.getValue();
        }
    }

    @Override
    public Context getViewContext() {
        return ZraGetPasswordActivity.this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog and unregistering from EventBus keep the finished activity from
        // holding a window or receiving more room events.
        if (bottomListDialog != null) {
            bottomListDialog.dismiss();
            bottomListDialog = null;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
