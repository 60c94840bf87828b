/*
 * Lets a signed-in user choose a role and a project before entering the main screen. loadData
 * parses the stored login data into loginBean and reads the saved role from UserPreferences. When
 * there is only one role, and either that role's name lacks 管家 or there is exactly one project, it
 * saves the choice and opens ZraMainActivity at once. Otherwise the user picks a role and a
 * project in bottom-list dialogs, which update jobName, roleCode, roleType, menuList and
 * selectedProject. confirmRole writes these to UserPreferences, sends a tracking event and opens
 * the main screen. setListText restores the saved role, project and menu into the views.
 */
package com.gallera.zra.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.BottomListDialog;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.login.model.MbsLoginBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for the login-jump presenter, which is asked through isJump() during
 * loadData.
 */
public class ZraSelectRoleActivity extends BaseActivity implements View.OnClickListener, LoginJumpContract.View2 {

    private ImageView backImage;
    private TextView headerText;
    private TextView firstOptionText;
    private TextView secondOptionText;
    private ImageView optionIcon;
    private EditText inputEdit;
    private ImageView inputIcon;
    private LinearLayout headerLayout;

    private ReformCommonTitles titleBar;
    private RelativeLayout roleRow;
    private RelativeLayout selectorContainer;
    private TextView roleNameText;
    private ImageView roleArrow;
    private TextView projectNameText;
    private ImageView projectArrow;
    private TextView confirmButton;
    /**
     * jobName, roleCode and roleType describe the chosen role; they start from UserPreferences and
     * are overwritten by auto-selection or a dialog pick.
     */
    private String jobName;
    private String roleCode;

    private BottomListDialog dialog;
    private BottomListDialog.Builder dialogBuilder;
    /**
     * Holds the chosen role's functional permissions; confirmRole saves it, and the confirm button
     * stays disabled while it is empty.
     */
    private List menuList = new ArrayList();

    /**
     * Login data parsed from the stored menu JSON in loadData; the dialogs and setListText index
     * into its role and project lists.
     */
    private MbsLoginBean loginBean;
    /**
     * Must be non-null before confirmRole runs, since its id and name are saved;
     * updateConfirmButton disables confirm while it is null.
     */
    private MbsLoginBean.ProjectInfoList selectedProject;
    private int roleType;

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    protected LoginJumpContract.Presenter newPresenter() {
        return new LoginJumpPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_role;
    }

    @Override
    protected void loadData() {

        // Uses roleNameText, roleRow and roleArrow, so initViews must have bound the views before
        // this runs.
        jobName = UserPreferences.getJobName();
        roleCode = UserPreferences.getRoleCode();
        String data = UserPreferences.getMenuData();
        loginBean = new Gson().fromJson(data, new TypeToken<MbsLoginBean>() {
        }.getType());
        // Finds the roleType for the saved roleCode; if several entries share that code, the last
        // one wins, and with no match roleType keeps its value.
        if (loginBean != null && loginBean.getUserPermResList() != null) {
            for (MbsLoginBean.UserPermResListBean resListBean : loginBean.getUserPermResList()) {
                if (TextUtils.equals(roleCode, resListBean.getRoleRes().roleCode)) {
                    roleType = resListBean.getRoleRes().roleType;
                }
            }
        }

        ((LoginJumpContract.Presenter) presenter).isJump();
        if (loginBean != null && loginBean.getUserPermResList() != null) {
            // With a single role there is nothing to choose, so the role row is filled in and
            // locked.
            if (loginBean.getUserPermResList().size() == 1) {

                menuList = loginBean.getUserPermResList().get(0).getFunctionalpermResList();
                jobName = loginBean.getUserPermResList().get(0).getRoleRes().roleName;
                roleType = loginBean.getUserPermResList().get(0).getRoleRes().roleType;
                roleCode = loginBean.getUserPermResList().get(0).getRoleRes().roleCode;
                roleNameText.setText(jobName);
                roleNameText.setEnabled(false);
                roleRow.setEnabled(false);
                roleArrow.setVisibility(View.INVISIBLE);
                // A single role whose name lacks 管家 enters directly with the first project
                // whenever any project exists; a single 管家 role falls through to the checks below.
                if (!loginBean.getUserPermResList().get(0).getRoleRes().getRoleName().contains("管家")
                        && loginBean.getProjectInfoList() != null && !loginBean.getProjectInfoList().isEmpty()) {

                    menuList = loginBean.getUserPermResList().get(0).getFunctionalpermResList();
                    jobName = loginBean.getUserPermResList().get(0).getRoleRes().roleName;
                    roleCode = loginBean.getUserPermResList().get(0).getRoleRes().roleCode;
                    selectedProject = loginBean.getProjectInfoList().get(0);
                    UserPreferences.putMenuList(menuList);
                    UserPreferences.putProjectData(selectedProject);
                    UserPreferences.putprojectId(selectedProject.getFid());
                    UserPreferences.putprojectName(selectedProject.getName());
                    UserPreferences.putjobName(jobName);
                    UserPreferences.putRoleCode(roleCode);
                    UserPreferences.putRoleType(roleType);

                    // finish() then return keeps the main screen from being opened again later in
                    // this method.
                    ActivityRouter.open(this, "zaldevexCustomer://zrhousekeeper/ZraMainActivity");
                    finish();
                    return;
                }
            } else {
                roleArrow.setVisibility(View.VISIBLE);
            }

            // Stops with a toast when the project list is missing, so later steps can read its
            // size safely.
            if (loginBean.getProjectInfoList() == null) {

                ToastHelper.showToast("项目为空");
                return;
            }


            // Covers a single 管家 role with exactly one project, which the branch above passes
            // over; the choice is saved and the screen skipped as before.
            if (loginBean.getUserPermResList().size() == 1 && loginBean.getProjectInfoList().size() == 1) {

                menuList = loginBean.getUserPermResList().get(0).getFunctionalpermResList();
                jobName = loginBean.getUserPermResList().get(0).getRoleRes().roleName;
                roleType = loginBean.getUserPermResList().get(0).getRoleRes().roleType;
                roleCode = loginBean.getUserPermResList().get(0).getRoleRes().roleCode;
                selectedProject = loginBean.getProjectInfoList().get(0);
                UserPreferences.putMenuList(menuList);
                UserPreferences.putProjectData(selectedProject);
                UserPreferences.putprojectId(selectedProject.getFid());
                UserPreferences.putprojectName(selectedProject.getName());
                UserPreferences.putjobName(jobName);
                UserPreferences.putRoleCode(roleCode);
                UserPreferences.putRoleType(roleType);

                ActivityRouter.open(this, "zaldevexCustomer://zrhousekeeper/ZraMainActivity");
                finish();
                return;
            }

        }


    }

    @Override
    protected void initViews() {
        confirmButton = (TextView) findViewById(R.id.zra_confirm_button);
        backImage = (ImageView) findViewById(R.id.iv_zra_back_button);
        headerText = (TextView) findViewById(R.id.zra_header_text);
        firstOptionText = (TextView) findViewById(R.id.zra_first_option_text);
        secondOptionText = (TextView) findViewById(R.id.zra_second_option_text);
        optionIcon = (ImageView) findViewById(R.id.zra_option_icon);
        inputEdit = (EditText) findViewById(R.id.zra_input_edit);
        inputIcon = (ImageView) findViewById(R.id.zra_input_icon);
        headerLayout = (LinearLayout) findViewById(R.id.zra_header_layout);
        titleBar = (ReformCommonTitles) findViewById(R.id.zra_title_bar);
        roleRow = (RelativeLayout) findViewById(R.id.zra_role_row);
        selectorContainer = (RelativeLayout) findViewById(R.id.zra_selector_container);
        roleNameText = (TextView) findViewById(R.id.zra_role_name_text);
        roleArrow = (ImageView) findViewById(R.id.zra_role_arrow);
        projectNameText = (TextView) findViewById(R.id.zra_project_name_text);
        projectArrow = (ImageView) findViewById(R.id.zra_project_arrow);

        // The project text is the project picker's click target; no listener is set on
        // projectArrow.
        roleRow.setOnClickListener(this);
        projectNameText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        initTitleBar();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void Gofinish() {
        finish();
    }

    @Override
    public void setListText() {
        // Reads loginBean's project list in both branches, so loginBean must already have been
        // parsed.
        roleNameText.setText(UserPreferences.getJobName());
        if (!UserPreferences.getJobName().contains("管家")) {
            projectNameText.setEnabled(false);

            projectNameText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.zra_gray_666666));

            // For a role without 管家, every project is listed and the picker is locked; projects
            // "A", "B", "C" show as "A|B|C", with no separator after the last.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < loginBean.getProjectInfoList().size(); i++) {
                sb.append(loginBean.getProjectInfoList().get(i).getName());
                if (i != loginBean.getProjectInfoList().size() - 1)
                    sb.append("|");
            }
            projectNameText.setText(sb);
            projectArrow.setVisibility(View.INVISIBLE);
        } else {
            // A 管家 role can pick only when there is more than one project; with exactly one, the
            // picker is greyed and locked.
            if (loginBean.getProjectInfoList().size() == 1) {
                projectNameText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.zra_gray_666666));
                projectArrow.setVisibility(View.INVISIBLE);
                projectNameText.setEnabled(false);
            } else {
                projectNameText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.zra_gray_333333));
                projectNameText.setEnabled(true);
                projectArrow.setVisibility(View.VISIBLE);
            }

            projectNameText.setText(UserPreferences.getProjectName());
        }
        // Restores the saved project and menu list from their JSON in UserPreferences, so a later
        // confirm saves them again unless a dialog changes them.
        String data = UserPreferences.getProjectData();
        Gson gson = new Gson();
        selectedProject = gson.fromJson(data, new TypeToken<MbsLoginBean.ProjectInfoList>() {
        }.getType());
        menuList=gson.fromJson(UserPreferences.getMenuList(), new TypeToken<List<MbsLoginBean.UserPermResListBean.FunctionalpermResListBean>>() {}.getType());
        updateConfirmButton();
    }


    @Override
    protected void initTitleBar() {
        titleBar.setMiddleTitle("权限切换");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setPresenter(LoginJumpContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports the view as active until the activity starts finishing.
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.zra_role_row) {
            // Type 1 opens the role list and type 2 the project list; both read loginBean.
            showBottomListDialog(loginBean, 1);
        } else if (v.getId() == R.id.zra_project_name_text) {
            showBottomListDialog(loginBean, 2);
        } else if (v.getId() == R.id.zra_confirm_button) {
            confirmRole();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void confirmRole() {
        // Only the role is checked here; a missing project is blocked earlier, because
        // updateConfirmButton disables the button.
        if (TextUtils.isEmpty(jobName)) {
            ToastUtils2.showToast("请选择角色!");
            return;
        }
        // Saves all seven values in the same order as the auto-select paths in loadData, so every
        // path leaves UserPreferences in the same shape.
        UserPreferences.putMenuList(menuList);
        UserPreferences.putProjectData(selectedProject);
        UserPreferences.putprojectId(selectedProject.getFid());
        UserPreferences.putprojectName(selectedProject.getName());
        UserPreferences.putjobName(jobName);
        UserPreferences.putRoleCode(roleCode);
        UserPreferences.putRoleType(roleType);
        String role = "";
        // The first match decides the tracking role, so a name containing both 总监 and 管家 is
        // tracked as "director"; a name with none of the markers is tracked as an empty string.
        if (jobName.contains("总监")) {
            role="director";
        } else if (jobName.contains("项目经理")) {
            role="projectManager";
        } else if (jobName.contains("管家")) {
            role="operator";
        }
        LogUtil2.error("track","1  role >>> "+role+"\nuserid >>>> "+UserPreferences.getUser_account());
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("role", role);
            jsonObject.put("userId", UserPreferences.getUser_account());
            TrackManager.trackEvent("loginNum", jsonObject);
            LogUtil2.error("track","2   role >>> "+role+"\nuserid >>>> "+UserPreferences.getUser_account());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unlike the auto-select paths, this does not finish the screen, so it stays on the back
        // stack.
        ActivityRouter.open(this, "zaldevexCustomer://zrhousekeeper/ZraMainActivity");
    }

    /**
     * Builds a list of role names (type 1) or project names (any other type), in the order of the
     * login lists, so a picked position maps back to the same list index.
     */
    public void showBottomListDialog(MbsLoginBean loginBean, int type) {
        if (loginBean == null) return;
        ArrayList<String> data = new ArrayList<>();
        if (type == 1) {  //1：选择角色
            for (MbsLoginBean.UserPermResListBean resListBean : loginBean.getUserPermResList()) {
                data.add(resListBean.getRoleRes().getRoleName());
            }
        } else { // 2：选择项目
            // The role branch does not check for a null role list, but the project branch returns
            // early when the project list is null.
            if (loginBean.getProjectInfoList() == null) return;
            for (MbsLoginBean.ProjectInfoList infoListBean : loginBean.getProjectInfoList()) {
                data.add(infoListBean.getName());
            }

        }
        // One builder is reused across calls; each call replaces its data and its click listener
        // before building a new dialog.
        if (dialogBuilder == null) {
            dialogBuilder = new BottomListDialog.Builder(this);
        }

        dialogBuilder.setData(data).setOnItemClickListener(new BottomListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The listener captures this call's type and loginBean, so pos is read against the
                // same list that filled the dialog.
                if (type == 1) {  //1：选择角色
                    menuList = loginBean.getUserPermResList().get(pos).getFunctionalpermResList();
                    jobName = loginBean.getUserPermResList().get(pos).getRoleRes().roleName;
                    roleCode = loginBean.getUserPermResList().get(pos).getRoleRes().roleCode;
                    roleType = loginBean.getUserPermResList().get(pos).getRoleRes().roleType;
                    roleNameText.setText(jobName);

                    // A 管家 role must pick its own project, so the earlier selection is cleared
                    // first and the picker unlocked.
                    if (loginBean.getUserPermResList().get(pos).getRoleRes().roleName.contains("管家")) {
                        projectArrow.setVisibility(View.VISIBLE);
                        projectNameText.setEnabled(true);
                        projectNameText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.zra_gray_333333));
                        selectedProject = null;
                        // With no projects, selectedProject stays null, so confirm stays disabled.
                        if (loginBean.getProjectInfoList() == null || loginBean.getProjectInfoList().size() == 0) {
                            projectNameText.setText("");
                            projectNameText.setEnabled(true);
                            projectArrow.setVisibility(View.VISIBLE);
                        } else if (loginBean.getProjectInfoList().size() == 1) {
                            projectNameText.setText(loginBean.getProjectInfoList().get(0).getName());
                            projectNameText.setEnabled(false);
                            projectNameText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.zra_gray_666666));
                            projectArrow.setVisibility(View.INVISIBLE);
                            selectedProject = loginBean.getProjectInfoList().get(0);
                        } else {
                            projectNameText.setText("");
                            projectNameText.setEnabled(true);
                            projectArrow.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A role without 管家 is bound to all projects: the first one becomes
                        // selectedProject and every name is shown joined by "|". With no projects,
                        // selectedProject keeps its previous value.
                        projectNameText.setEnabled(false);
                        projectNameText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.zra_gray_666666));
                        if (loginBean.getProjectInfoList() != null && loginBean.getProjectInfoList().size() > 0) {
                            selectedProject = loginBean.getProjectInfoList().get(0);
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < loginBean.getProjectInfoList().size(); i++) {
                                sb.append(loginBean.getProjectInfoList().get(i).getName());
                                if (i != loginBean.getProjectInfoList().size() - 1)
                                    sb.append("|");
                            }
                            projectNameText.setText(sb);
                            projectArrow.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {   // 2：选择项目
                    // Changes only the project; the role, the menu list and the other role fields
                    // are left as they were.
                    selectedProject = loginBean.getProjectInfoList().get(pos);
                    projectNameText.setText(selectedProject.getName());

                }
                // Runs after both kinds of pick, so the button reflects the new role or project at
                // once.
                updateConfirmButton();
            }
        });
        dialog = dialogBuilder.build();
        dialog.show();
    }

    private void updateConfirmButton() {
        // Confirm is enabled only when the chosen role has at least one menu entry and a project
        // is selected; otherwise it is greyed and disabled.
        if (menuList.isEmpty() || selectedProject == null) {
            confirmButton.setBackground(ContextCompat.getDrawable(this, R.drawable.zra_app_bgdfe0e0));
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setBackground(ContextCompat.getDrawable(this, R.drawable.zra_blue_confirm_login));
            confirmButton.setEnabled(true);
        }
    }
}
