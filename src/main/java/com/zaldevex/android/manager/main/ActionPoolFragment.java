/*
 * Shows a grid of feature entries ("action pool") held by the shared ActionPoolManager, and lets
 * the user edit which of them appear. The edit button's text is the mode flag: "编辑" means browse
 * mode, where a tap opens the feature, and any other text means edit mode, where taps collect add
 * or remove choices in selectedActions. Pressing the button again ("完成") sends the choices to the
 * server. On success it clears the manager, loads the user's home modules, then loads all modules,
 * stores the rest as "other" actions and finally rebuilds the grid. No editing happens when
 * UserPreferences.cityCode equals "310000".
 */
package com.zaldevex.android.manager.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.ActionBean;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ActionPoolManager;
import com.zaldevex.android.manager.bean.ModuleBean;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.ActionEntryNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *功能泡主页 (动态显示功能泡的模块)
 */

public class ActionPoolFragment extends BaseFragment{

    public TextView editButton;
    private View rootView;
    private GridView gridView;
    private CommonAdapter2 adapter;
    /**
     * This list is the adapter's backing list, and refreshActions fills it from
     * manager.getConstantAction().
     */
    public List<ActionBean> actions = new ArrayList<>();  //用来显示的功能泡
    /**
     * Pending edits not yet sent. Each entry holds an actionId and a status, where 1 means add and
     * 0 means remove, and there is at most one entry per actionId.
     */
    private List<ActionBean> selectedActions=new ArrayList<>();  //选中的功能泡

    private ActionPoolManager manager=ActionPoolManager.getManage();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflateView(R.layout.fragment_action_pool);

        return rootView;
    }

    @Override
    protected void initData() {
        refreshActions(true);
    }

    /**
     * When isHandle is true, the list is reloaded from the manager, dropping local status changes.
     * When it is false, the current list is kept, and it is reloaded only if it is empty. Each
     * call builds a new adapter and click listener, and it needs gridView from initView.
     */
    protected void refreshActions(boolean isHandle) {
        if(isHandle){
            actions.clear();
           actions.addAll(manager.getConstantAction());
        }
        if(actions.size()<1){
            actions.addAll(manager.getConstantAction());
        }
        for(ActionBean action:actions){
            // Drawables are looked up by id on every refresh, so entries coming from the manager
            // show their icons.
            action.setDrawable(ActionPoolManager.getDrawableById(action.getId()));
        }

        adapter=new CommonAdapter2<ActionBean>(UserPreferences.appContext,actions,R.layout.item_newhome_action) {
            @Override
            public void convert(ViewHolder2 helper,ActionBean item) {
                helper.setText(R.id.tv_text, item.getName());
                // The checkbox visibility is read from the button text at bind time, so rows
                // rebound after a mode change match the mode. Rows already on screen are switched
                // by setCheckBoxesVisible.
                helper.setVisibility(R.id.cb_cover, "编辑".equals(editButton.getText())?View.GONE:View.VISIBLE);
                helper.setChecked(R.id.cb_cover,item.getSelected()==1);
                Drawable drawable = item.getDrawable();
                helper.setTag(R.id.tv_text, item.getId());
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    helper.setCompoundDrawables(R.id.tv_text, null, drawable, null, null);
                }
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Browse mode opens the feature for this position. Edit mode records a toggle, and
                // only when a network is available.
                if ("编辑".equals(editButton.getText())) {
                    // 跳转到其他页面,点击事件
                    new ActionEntryNavigator().ActionEntry(getActivity(), actions.get(position).getId());
                } else {
                    if (!AndroidSystemUtils.isNetWorkAvailable(getActivity())) {
                        ToastUtils2.showToast("网络不可用");
                        return;
                    }
                    ActionBean bean= actions.get(position);
                    toggleAction(bean,bean.getId());
                }
            }
        });
    }

    @Override
    protected void initView() {
        gridView = (GridView) contentView.findViewById(R.id.grid);
        editButton = (TextView) contentView.findViewById(R.id.tv_edit);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (!AndroidSystemUtils.isNetWorkAvailable(getActivity())) {
                    ToastUtils2.showToast("网络不可用");
                    return;
                }
                ActionCompile();

            }
        });
    }

    /** 切换编辑状态
     *
     * @param finish true-进入编辑, false-切换编辑状态
     */
    public void ActionCompile(boolean finish){
        // finish == false simply behaves like a tap on the edit button. finish == true forces edit
        // mode and sets the colour directly instead of from resources.
        if("310000".equals(UserPreferences.cityCode)){
            return;
        }
        if(!finish) {
            ActionCompile();
        }else{

            setCheckBoxesVisible(true);
            if (editButton != null){
                editButton.setText("完成");
                editButton.setTextColor(Color.parseColor("#46b2fd"));

            }
        }
    }
    /**
     * 编辑点击
     */
    public void ActionCompile(){
        if("310000".equals(UserPreferences.cityCode)){
            return;
        }
        // This toggles between modes. Entering edit mode only shows the checkboxes. Leaving it
        // sends any pending choices, hides the checkboxes and restores the "编辑" text.
        if ("编辑".equals(editButton.getText())) {
            //显示选择框
            setCheckBoxesVisible(true);
            editButton.setText("完成");
            // The resources are read only while the fragment is attached.
            if (isAdded()) {
                editButton.setTextColor(getResources().getColor(R.color.color_46b2fd));
            }
        } else {
            // 提交
            commitSelection();
            if (isAdded())
                editButton.setTextColor(getResources().getColor(R.color.color_999999));
            setCheckBoxesVisible(false);
            editButton.setText("编辑");

        }
    }

    /**
     * 提交选中的按钮
     */
    private void commitSelection() {
        // The guard means the module list sent to the server always holds at least one id. The
        // pending list is cleared right after the request is started, whatever its result turns
        // out to be.
        if(selectedActions.size()>=1){
            uploadSelectedModules();
            selectedActions.clear();
        }
    }

    /**
     * 上传选中的模块
     */
    private void uploadSelectedModules() {
        SharedPreferences sharedPreferences = UserPreferences.appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE);
        // The role is the int stored under "type" in the "zaldevex" preferences, and -1 is used
        // when that value is absent.
        int authority = sharedPreferences.getInt("type", -1);
        StringBuffer moduleBuffer=new StringBuffer();
        moduleBuffer.append("[");
        for(ActionBean action:selectedActions){
            moduleBuffer.append(action.actionId);
            moduleBuffer.append(",");
        }
        //去掉一个逗号
        String modulesCodes=moduleBuffer.toString().substring(0,moduleBuffer.toString().length()-1)+"]";

        HashMap<String, String> params = new HashMap<>();
        params.put("roleCode", authority+"");
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("moduleId",modulesCodes);
        new NetRequest<BaseJson>(getActivity(), "orderUser/modifyModuleIsDisplay", params, BaseJson.class, true) {
            @Override
            public void onSuccess(BaseJson response) {
                if (isAdded()) {
                    ToastUtils2.showToast(R.string.success);
                    // On success the stored actions are wiped and rebuilt from the server through
                    // loadHomePageModules → loadAllModules → refreshActions(true).
                    manager.deleteAllAction();
                    loadHomePageModules();
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                if (response != null && response.error_message != null && isAdded()) {
                    ToastUtils2.showToast(response.error_message);
                    //未成功的话刷新
                    refreshActions(true);
                }
            }
        }.crmrequest();
    }

    /**
     * 选中功能模块
     */
    private void toggleAction(ActionBean action,int id) {

        ActionBean currentAction = new ActionBean();
        // An entry that is already selected becomes a removal (status 0). Any other entry becomes
        // an addition, but only if the pool would not reach 4.
        if(action.getSelected()==1){
            currentAction.actionId = id;
            currentAction.status = 0;
        }else{
           // The projected size is the manager's current count, minus each pending removal, plus
           // each pending addition. Example: with a count of 2 and two pending additions, the
           // projection is 4, so the toast is shown and nothing is recorded.
           int count= manager.getConstantActionCount();
           for(ActionBean choose:selectedActions){
               if(choose.status == 0){
                   count--;
               }else{
                   count++;
               }
           }
            if(count>=4){
                ToastUtils2.showToast("功能池已满,无法添加更多功能");
                return;
            }
            currentAction.actionId = id;
            currentAction.status = 1;
        }
       //查找是否已选择过
        boolean istrue=false;
        // Choosing the same id again cancels the earlier pending choice instead of adding a second
        // entry.
        for(int i=0;i<selectedActions.size();i++){
            if(selectedActions.get(i).actionId == currentAction.actionId){
                selectedActions.remove(i);
                istrue=true;
            }
        }
        if(!istrue){
            selectedActions.add(currentAction);
        }

        // The new status is copied into the displayed list. refreshActions(false) then rebinds
        // from that list without reloading it from the manager.
        for(ActionBean actions0:actions){
            if(actions0.actionId==id){
                actions0.status=currentAction.status;
            }
        }
        refreshActions(false);
    }

    /**
     * Only the rows currently attached to the grid are changed. A checkbox is found only as a
     * direct child of a RelativeLayout row.
     */
    private void setCheckBoxesVisible(boolean visible) {
            if (gridView != null) {
                for (int i = 0; i < gridView.getChildCount(); i++) {
                    View view = gridView.getChildAt(i);
                    if (view instanceof RelativeLayout) {
                        RelativeLayout layout = (RelativeLayout) view;
                        // 遍历检查视图中包含的CheckBox小部件
                        for (int j = 0; j < layout.getChildCount(); j++) {
                            View childView = layout.getChildAt(j);
                            if (childView instanceof CheckBox) {
                                if (visible) {
                                    childView.setVisibility(View.VISIBLE);
                                } else {
                                    childView.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        }



    @Override
    public void onResume() {
        // In browse mode the list is reloaded from the manager. In edit mode it is kept, so
        // pending toggles survive a pause.
        if ("编辑".equals(editButton.getText())) {
            refreshActions(true);
        } else {
            refreshActions(false);
        }
        super.onResume();
    }

    /**
     * 加载全部组件
     */
    private void loadAllModules(final  String[] modules) {
        SharedPreferences sharedPreferences = UserPreferences.appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE);
        int authority = sharedPreferences.getInt("type", -1);
        HashMap<String, String> params = new HashMap<>();
        params.put("roleCode", authority+"");
        new NetRequest<ModuleBean>(getActivity(), "orderUser/getAllModule", params, ModuleBean.class, true) {
            @Override
            public void onSuccess(ModuleBean model) {
                // Each returned module code keeps its index i, and the slot is set to null when
                // the user already has that code. Example: all = [A,B,C] with user = [B] gives
                // [A,null,C,null,…]. The slots past the returned count stay null.
                String[] allmodules=new String[50];
                    for(int i=0;i<model.getData().size();i++){
                        String module=model.getData().get(i).getModuleCode();
                        // When called from loadHomePageModules, modules always has length 10, so
                        // this branch is the one taken there.
                        if(modules.length>0){
                            allmodules[i]=module;
                            for(String userModule:modules){
                                if(userModule!=null&&userModule.equals(module)){
                                    allmodules[i]=null;
                                }
                            }
                        }else{
                            allmodules[i]=module;
                        }
                    }

                List<ActionBean> actionList=ActionPoolManager.getActionList(allmodules);
                // The modules the user does not have are saved as "other" actions, and the grid is
                // then rebuilt from the manager.
                manager.saveOtherAction(actionList);
                refreshActions(true);
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                if (response != null && response.error_message != null && isAdded()) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
    }
    /**
     * 加载首页模块
     */
    private void loadHomePageModules() {
        SharedPreferences sharedPreferences = UserPreferences.appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE);
        int authority = sharedPreferences.getInt("type", -1);
        HashMap<String, String> params = new HashMap<>();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("roleCode", authority+"");
        new NetRequest<ModuleBean>(getActivity(), "orderUser/getHomePageModule", params, ModuleBean.class, true) {
            @Override
            public void onSuccess(ModuleBean model) {
                List<ActionBean> actions=new ArrayList<>();
                actions.clear();
                // A fixed array of 10 slots holds the user's module codes in server order, and the
                // unused slots stay null.
                String [] modules=new String[10];
                for(int i=0;i<model.getData().size();i++){
                    modules[i]=model.getData().get(i).getModuleCode();
                }
                List<ActionBean> actionList=ActionPoolManager.getActionList(modules);
                actions.addAll(actionList);
                manager.saveUserAction(actions);
                // The all-modules request starts only after the user's modules are saved, because
                // it needs their codes to leave them out.
                loadAllModules(modules);
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                if (response != null && response.error_message != null && isAdded()) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
    }
}
