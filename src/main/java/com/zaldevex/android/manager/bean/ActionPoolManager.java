/*
 * Keeps a fixed pool of actions and a per-user list of chosen actions stored through
 * ActionCacheDao. A static initialiser fills allDrawables with icon resource ids and allActions
 * with one ActionBean per action id. In each bean the id, orderId and map key are equal and
 * selected is 1. Static helpers look these up by id and order lists by orderId. The singleton from
 * getManage reads and writes cache rows, splitting them on the selected column into chosen (1) and
 * other (0) actions. Its userExist flag is set only by getUserAction and getConstantAction and
 * changes what getOtherAction returns when no other rows exist, so the order of those calls
 * matters.
 */
package com.zaldevex.android.manager.bean;

import android.graphics.drawable.Drawable;

import com.jaltero.baselibrary.bean.ActionBean;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.dao.ActionCacheDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  功能：互相之间可以互业务的功能池
 */
public class ActionPoolManager {

    /**
     * Maps an action id, as a decimal string, to the shared ActionBean built in the static block.
     * getActionList hands out these same objects, so a change made to a returned bean shows up in
     * the pool.
     */
    public static  HashMap<String, ActionBean> allActions = new HashMap<String, ActionBean>();
    /**
     * Maps an action id, as a decimal string, to a drawable resource id. It holds key 0 with no
     * matching entry in allActions and has no key 21. Every key in allActions has an entry here,
     * which the static block needs because it unboxes each lookup.
     */
    public static HashMap<String, Integer> allDrawables = new HashMap<String, Integer>();
    /***本页面用于保存初始化的图片和文字描述**/
    static{
        // Runs once, on first use of the class, and reads UserPreferences.appContext, which must already be
        // set or class initialisation fails. Put order does not matter: both maps are HashMaps,
        // and display order comes from orderId through sort.
        allDrawables.put(String.valueOf(0), R.drawable.ic_add_action);
        allDrawables.put(String.valueOf(1), R.drawable.ic_send_promise);
        allDrawables.put(String.valueOf(3), R.drawable.ic_business);
        allDrawables.put(String.valueOf(2), R.drawable.ic_passenger_source);
        allDrawables.put(String.valueOf(4), R.drawable.ic_scan_code);
        allDrawables.put(String.valueOf(5), R.drawable.ic_memo);
        allDrawables.put(String.valueOf(6), R.drawable.ic_calendar_home);
        allDrawables.put(String.valueOf(12), R.drawable.ic_evaluate);
        allDrawables.put(String.valueOf(7), R.drawable.ic_order);
        allDrawables.put(String.valueOf(8), R.drawable.ic_house_res);
        allDrawables.put(String.valueOf(9), R.drawable.ic_contacts);
        allDrawables.put(String.valueOf(10), R.drawable.ic_calculator);
        allDrawables.put(String.valueOf(11), R.drawable.ic_pyp);
        allDrawables.put(String.valueOf(16), R.drawable.ic_kc);
        allDrawables.put(String.valueOf(13), R.drawable.ic_nbtxl);
        allDrawables.put(String.valueOf(14), R.drawable.ic_tenement);
        allDrawables.put(String.valueOf(15), R.drawable.ic_zuwu);
        allDrawables.put(String.valueOf(17), R.drawable.ic_jjmx);
        allDrawables.put(String.valueOf(18), R.drawable.ic_zns);
        allDrawables.put(String.valueOf(19), R.drawable.ic_jsbj);
        allDrawables.put(String.valueOf(20), R.drawable.ic_xy);
        allDrawables.put(String.valueOf(22), R.drawable.start_cancel_icon);
        allDrawables.put(String.valueOf(23), R.drawable.ic_sp);
        allDrawables.put(String.valueOf(24), R.drawable.ic_pzgl);
        allDrawables.put(String.valueOf(25), R.drawable.service_recommend);
        allDrawables.put(String.valueOf(26), R.drawable.ic_transfer_sign);
        allDrawables.put(String.valueOf(27), R.drawable.ic_petrel);
        allDrawables.put(String.valueOf(28), R.drawable.ic_scancodepay);
        allDrawables.put(String.valueOf(29), R.drawable.ic_newbuild);
        allDrawables.put(String.valueOf(31), R.drawable.bg_life_bill);
        allDrawables.put(String.valueOf(30), R.drawable.icon_pzjc);
        allDrawables.put(String.valueOf(32), R.drawable.bg_complain);

        // Each block below follows one pattern: id, orderId and map key share the same number, the
        // name comes from a string resource, the icon is loaded from allDrawables under that key,
        // and selected starts at 1. For example, key 3 gives a bean with id 3 and orderId 3, drawn
        // with ic_business.
        ActionBean feed = new ActionBean();
        feed.setId(1);
        feed.setName(UserPreferences.appContext.getString(R.string.fsyk));
        feed.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(1))));
        feed.setOrderId(1);
        feed.setSelected(1);
        allActions.put(String.valueOf(1), feed);

        ActionBean feed0 = new ActionBean();
        feed0.setId(3);
        feed0.setOrderId(3);
        feed0.setName(UserPreferences.appContext.getString(R.string.fyb));
        feed0.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(3))));
        feed0.setSelected(1);
        allActions.put(String.valueOf(3), feed0);

        ActionBean feed25 = new ActionBean();
        feed25.setId(2);
        feed25.setOrderId(2);
        feed25.setName(UserPreferences.appContext.getString(R.string.ky));
        feed25.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(2))));
        feed25.setSelected(1);
        allActions.put(String.valueOf(2), feed25);

        ActionBean feed4 = new ActionBean();
        feed4.setId(4);
        feed4.setOrderId(4);
        feed4.setName(UserPreferences.appContext.getString(R.string.sys));
        feed4.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(4))));
        feed4.setSelected(1);
        allActions.put(String.valueOf(4), feed4);



        ActionBean feed7 = new ActionBean();
        feed7.setId(6);
        feed7.setOrderId(6);
        feed7.setName(UserPreferences.appContext.getString(R.string.rcb));
        feed7.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(6))));
        feed7.setSelected(1);
        allActions.put(String.valueOf(6), feed7);

        ActionBean feed8 = new ActionBean();
        feed8.setId(12);
        feed8.setOrderId(12);
        feed8.setName(UserPreferences.appContext.getString(R.string.pj));
        feed8.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(12))));
        feed8.setSelected(1);
        allActions.put(String.valueOf(12), feed8);

        ActionBean feed9 = new ActionBean();
        feed9.setId(7);
        feed9.setOrderId(7);
        feed9.setName(UserPreferences.appContext.getString(R.string.new_sign));
        feed9.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(7))));
        feed9.setSelected(1);
        allActions.put(String.valueOf(7), feed9);

        ActionBean feed10 = new ActionBean();
        feed10.setId(8);
        feed10.setOrderId(8);
        feed10.setName(UserPreferences.appContext.getString(R.string.sj));
        feed10.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(8))));
        feed10.setSelected(1);
        allActions.put(String.valueOf(8), feed10);

        ActionBean feed11 = new ActionBean();
        feed11.setId(9);
        feed11.setOrderId(9);
        feed11.setName(UserPreferences.appContext.getString(R.string.txl));
        feed11.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(9))));
        feed11.setSelected(1);
        allActions.put(String.valueOf(9), feed11);

        ActionBean feed12 = new ActionBean();
        feed12.setId(10);
        feed12.setOrderId(10);
        feed12.setName(UserPreferences.appContext.getString(R.string.jsq));
        feed12.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(10))));
        feed12.setSelected(1);
        allActions.put(String.valueOf(10), feed12);

        ActionBean feed13 = new ActionBean();
        feed13.setId(11);
        feed13.setOrderId(11);
        feed13.setName(UserPreferences.appContext.getString(R.string.pyp));
        feed13.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(11))));
        feed13.setSelected(1);
        allActions.put(String.valueOf(11), feed13);

        ActionBean feed6 = new ActionBean();
        feed6.setId(5);
        feed6.setOrderId(5);
        feed6.setName(UserPreferences.appContext.getString(R.string.bwl));
        feed6.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(5))));
        feed6.setSelected(1);
        allActions.put(String.valueOf(5), feed6);

        ActionBean feed5 = new ActionBean();
        feed5.setId(13);
        feed5.setOrderId(13);
        feed5.setName(UserPreferences.appContext.getString(R.string.nbtx));
        feed5.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(13))));
        feed5.setSelected(1);
        allActions.put(String.valueOf(13), feed5);

        ActionBean feed14 = new ActionBean();
        feed14.setId(14);
        feed14.setOrderId(14);
        feed14.setName(UserPreferences.appContext.getString(R.string.yzcx));
        feed14.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(14))));
        feed14.setSelected(1);
        allActions.put(String.valueOf(14), feed14);

        ActionBean feed15 = new ActionBean();
        feed15.setId(15);
        feed15.setOrderId(15);
        feed15.setName(UserPreferences.appContext.getString(R.string.zwgd));
        feed15.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(15))));
        feed15.setSelected(1);
        allActions.put(String.valueOf(15), feed15);

        ActionBean feed16 = new ActionBean();
        feed16.setId(16);
        feed16.setOrderId(16);
        feed16.setName(UserPreferences.appContext.getString(R.string.kc));
        feed16.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(16))));
        feed16.setSelected(1);
        allActions.put(String.valueOf(16), feed16);

        ActionBean feed17 = new ActionBean();
        feed17.setId(17);
        feed17.setOrderId(17);
        feed17.setName(UserPreferences.appContext.getString(R.string.jjmx));
        feed17.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(17))));
        feed17.setSelected(1);
        allActions.put(String.valueOf(17), feed17);

        ActionBean feed18 = new ActionBean();
        feed18.setId(18);
        feed18.setOrderId(18);
        feed18.setName(UserPreferences.appContext.getString(R.string.zns));
        feed18.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(18))));
        feed18.setSelected(1);
        allActions.put(String.valueOf(18), feed18);

        ActionBean feed19 = new ActionBean();
        feed19.setId(19);
        feed19.setOrderId(19);
        feed19.setName(UserPreferences.appContext.getString(R.string.jsbj));
        feed19.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(19))));
        feed19.setSelected(1);
        allActions.put(String.valueOf(19), feed19);

        ActionBean feedRenewals = new ActionBean();
        feedRenewals.setId(20);
        feedRenewals.setOrderId(20);
        feedRenewals.setName(UserPreferences.appContext.getString(R.string.renewals));
        feedRenewals.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(20))));
        feedRenewals.setSelected(1);
        allActions.put(String.valueOf(20), feedRenewals);

        // Ids jump from 20 to 22 here, and nothing is registered under 21, so getActionList skips
        // that id and getDrawableById throws for it.
        ActionBean feedcancel = new ActionBean();
        feedcancel.setId(22);
        feedcancel.setOrderId(22);
        feedcancel.setName(UserPreferences.appContext.getString(R.string.cancel_contract));
        feedcancel.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(22))));
        feedcancel.setSelected(1);
        allActions.put(String.valueOf(22), feedcancel);

        ActionBean feedApprovalsp = new ActionBean();
        feedApprovalsp.setId(23);
        feedApprovalsp.setOrderId(23);
        feedApprovalsp.setName(UserPreferences.appContext.getString(R.string.approalsp));
        feedApprovalsp.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(23))));
        feedApprovalsp.setSelected(1);
        allActions.put(String.valueOf(23), feedApprovalsp);

        ActionBean feedPZGL = new ActionBean();
        feedPZGL.setId(24);
        feedPZGL.setOrderId(24);
        feedPZGL.setName(UserPreferences.appContext.getString(R.string.acceptance_manger));
        feedPZGL.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(24))));
        feedPZGL.setSelected(1);
        allActions.put(String.valueOf(24), feedPZGL);


        ActionBean feedAPCV = new ActionBean();
        feedAPCV.setId(25);
        feedAPCV.setOrderId(25);
        feedAPCV.setName(UserPreferences.appContext.getString(R.string.service_recommend_string));
        feedAPCV.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(25))));
        feedAPCV.setSelected(1);
        allActions.put(String.valueOf(25), feedAPCV);


        ActionBean feedTransferSgin = new ActionBean();
        feedTransferSgin.setId(26);
        feedTransferSgin.setOrderId(26);
        feedTransferSgin.setName(UserPreferences.appContext.getString(R.string.transfer_sign));
        feedTransferSgin.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(26))));
        feedTransferSgin.setSelected(1);
        allActions.put(String.valueOf(26), feedTransferSgin);

        ActionBean petrelPlan = new ActionBean();
        petrelPlan.setId(27);
        petrelPlan.setOrderId(27);
        petrelPlan.setName(UserPreferences.appContext.getString(R.string.petrel_plan));
        petrelPlan.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(27))));
        petrelPlan.setSelected(1);
        allActions.put(String.valueOf(27), petrelPlan);

        ActionBean SCANCODEPAY = new ActionBean();
        SCANCODEPAY.setId(28);
        SCANCODEPAY.setOrderId(28);
        SCANCODEPAY.setName(UserPreferences.appContext.getString(R.string.scan_code_pay));
        SCANCODEPAY.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(28))));
        SCANCODEPAY.setSelected(1);
        allActions.put(String.valueOf(28), SCANCODEPAY);

        ActionBean housebuild = new ActionBean();
        housebuild.setId(29);
        housebuild.setOrderId(29);
        housebuild.setName(UserPreferences.appContext.getString(R.string.new_build));
        housebuild.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(29))));
        housebuild.setSelected(1);
        allActions.put(String.valueOf(29), housebuild);

        ActionBean WYSF = new ActionBean();
        WYSF.setId(31);
        WYSF.setOrderId(31);
        WYSF.setName(UserPreferences.appContext.getString(R.string.life_bill));
        WYSF.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(31))));
        WYSF.setSelected(1);
        allActions.put(String.valueOf(31), WYSF);

        ActionBean PZJC = new ActionBean();
        PZJC.setId(30);
        PZJC.setOrderId(30);
        PZJC.setName(UserPreferences.appContext.getString(R.string.reviser_monitor));
        PZJC.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(30))));
        PZJC.setSelected(1);
        allActions.put(String.valueOf(30), PZJC);

        ActionBean OCHIS = new ActionBean();
        OCHIS.setId(32);
        OCHIS.setOrderId(32);
        OCHIS.setName(UserPreferences.appContext.getString(R.string.complain_work_order));
        OCHIS.setDrawable(UserPreferences.appContext.getResources().getDrawable(allDrawables.get(String.valueOf(32))));
        OCHIS.setSelected(1);
        allActions.put(String.valueOf(32), OCHIS);

    }

    /**
     * Built in the private constructor and used by every instance method for cache table reads and
     * writes.
     */
    private ActionCacheDao actionDao;
    /**
     * Holds the single instance created lazily by getManage and stays null until the first call.
     */
    public static ActionPoolManager actionManage;
    private ActionPoolManager(){
        if(actionDao == null){
            actionDao = new ActionCacheDao(UserPreferences.appContext);
        }
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards. Its DAO is
     * built from UserPreferences.appContext.
     */
    public static ActionPoolManager getManage(){
        if(actionManage == null){
            actionManage = new ActionPoolManager();
        }

        return actionManage;
    }

    /**
     *  功能：获取指定id的功能列表
     *
     *  @param ids
     *  @return
     */
    public static List<ActionBean> getActionList(String ids[]){
        // Builds the result in the order of ids. An id with no entry, such as "21" or "0", is
        // skipped rather than added as null, so {"3","21","1"} yields the beans for 3 and then 1.
        // The beans are the shared pool objects, not copies, and a null array throws
        // NullPointerException at the loop.
        List<ActionBean> actions = new ArrayList<ActionBean>();

        for(String id:ids){
            ActionBean action = allActions.get(id);
            if(action!= null)
            actions.add(action);
        }

        return actions;
    }


    /**
     *  功能：根据功能id获取这个功能对应的图标
     *
     *  @param id
     *  @return
     */
    public static Drawable getDrawableById(int id){
        // Looks up the resource id under the decimal string of id and loads it from the app
        // resources. For an id with no key, such as 21, the null Integer is unboxed and
        // NullPointerException is thrown. Id 0 works here even though allActions has no bean for
        // it.
        return UserPreferences.appContext.getResources().getDrawable( allDrawables.get(String.valueOf(id)));
    }

    /**
     *  功能：将功能按照排序存放
     *
     *  @param actions
     */
    public static void sort(List<ActionBean> actions){
        // Sorts the given list in place, ascending by orderId. Collections.sort is stable, so
        // beans with equal orderId keep their relative order.
        Collections.sort(actions,new SortComparator());
    }
    /**
     * Raw Comparator that casts both arguments to ActionBean, so a list holding any other type
     * throws ClassCastException during sort.
     */
    public static class SortComparator implements Comparator{

        @Override
        public int compare(Object lhs, Object rhs) {
            ActionBean action1 = (ActionBean)lhs;
            ActionBean action2 = (ActionBean)rhs;
            // The result is negative when lhs has the smaller orderId: 3 against 12 gives -9,
            // which puts 3 first.
            return action1.getOrderId() - action2.getOrderId();
        }

    }

    /**
     * Set to true by getUserAction or getConstantAction when the cache returns at least one row,
     * and never reset to false. getOtherAction reads it to choose between a fresh empty list and
     * Collections.emptyList().
     */
    private boolean userExist = false;

    /**
     * 清空数据库
     */
    public void deleteAllAction(){
        // Delegates to the DAO's clearFeedTable and leaves userExist unchanged, so an earlier true
        // still affects getOtherAction.
        actionDao.clearFeedTable();
    }

    /**
     * 得到用户所有功能
     * @return ActionBean集合
     */
    public List<ActionBean> getUserAction(){
        List<ActionBean> actions  = new ArrayList<>();

        // Reads only rows whose selected column is "1". The beans keep the DAO's row order,
        // unsorted, and get no drawable.
        List<Map<String, String>> list = actionDao.listCache("selected= ?",
                  new String[]{"1"});

        if(list != null && !list.isEmpty()){
            // Records that this user already has cached rows, which later lets getOtherAction
            // return an empty ArrayList instead of the immutable empty list.
            userExist = true;
            for(int i = 0;i < list.size(); i++){

                ActionBean action = new ActionBean();
                // Integer.valueOf parses the stored strings, so a missing or non-numeric id,
                // orderId or selected value throws NumberFormatException; the other readers below
                // parse rows the same way.
                action.setId(Integer.valueOf(list.get(i).get("id")));
                action.setName(list.get(i).get("name") );
                action.setOrderId(Integer.valueOf(list.get(i).get("orderId")));
                action.setSelected(Integer.valueOf(list.get((i)).get("selected")));
                actions.add(action);

            }
        }

        return actions;
    }

    /**
     * 得到常用业务
     * @return ActionBean集合
     */
    public  List<ActionBean> getConstantAction(){
        List<ActionBean> actions  = new ArrayList<>();

        // Passes an empty selection with no arguments, unlike the other queries here, which filter
        // on selected or name.
        List<Map<String, String>> list = actionDao.listCache("", new String[]{});
        if(list != null && !list.isEmpty()){
            // Sets userExist just as getUserAction does, so calling either one first has the same
            // effect on getOtherAction.
            userExist = true;
            for(int i = 0;i < list.size(); i++){

                ActionBean action = new ActionBean();
                action.setId(Integer.valueOf(list.get(i).get("id")));
                action.setName(list.get(i).get("name") );
                action.setOrderId(Integer.valueOf(list.get(i).get("orderId")));
                action.setSelected(Integer.valueOf(list.get((i)).get("selected")));
                // Drops any row whose name equals the resolved text of R.string.add, so that entry
                // is kept out of this list. The match depends on the stored name having been saved
                // with exactly that text.
                if(!UserPreferences.appContext.getString(R.string.add).equals(action.getName())){
                    actions.add(action);
                }

            }
        }

        return actions;
    }

    /**
     * 得到常用业务的数目
     * @return 常用业务数目
     */
    public int getConstantActionCount(){
        int count = 0;

        // Counts the same selected "1" rows that getUserAction returns, with no name filter, so a
        // row named with R.string.add is counted too. A null or empty result gives 0.
        List<Map<String, String>> list = actionDao.listCache("selected= ?",
                new String[]{"1"});
        if(list != null && !list.isEmpty()){
            count = list.size();
        }

        return count;
    }

    /**
     * 得到用户其他功能
     * @return ActionBean集合
     */
    public List<ActionBean> getOtherAction(){
        List<ActionBean> actions = new ArrayList<ActionBean>();

        // Reads rows whose selected column is "0", the value saveOtherAction writes.
        List<Map<String, String>> list = actionDao.listCache("selected= ?",
                new String[]{"0"});
        if(list != null && !list.isEmpty()){
            for(int i = 0;i < list.size(); i++){
                ActionBean action = new ActionBean();
                action.setId(Integer.valueOf(list.get(i).get("id")));
                action.setName(list.get(i).get("name") );
                action.setOrderId(Integer.valueOf(list.get(i).get("orderId")));
                action.setSelected(Integer.valueOf(list.get((i)).get("selected")));
                actions.add(action);
            }
        }else if(userExist){//去用户之前存,后来删除了缓存时，表中数据应该为空

        }else{//第一次进来。用户缓存数据库时用户表没有数据
            // Returned when no such rows exist and neither getUserAction nor getConstantAction has
            // found rows yet. Unlike the ArrayList returned in the other cases, this list is
            // immutable, so a caller that adds to it gets UnsupportedOperationException.
            return Collections.emptyList();
        }

        return actions;
    }



    /**
     * 得到可用业务中增加项的位置（数据库数据）
     * @return 可用业务中增加项的位置（数据库数据）
     */
    public int getUnUsedMinOrderId(){
        List<ActionBean> actions = new ArrayList<>();
        // Finds the selected "1" rows whose name equals the resolved R.string.add text, with both
        // values bound as query arguments.
        List<Map<String, String>> list = actionDao.listCache("selected= ? AND name = ?",
                new String[]{"1", UserPreferences.appContext.getString(R.string.add)});
        if(list != null && !list.isEmpty()){
            for(int i = 0;i < list.size(); i++){

                ActionBean action = new ActionBean();
                action.setId(Integer.valueOf(list.get(i).get("id")));
                action.setName(list.get(i).get("name") );
                action.setOrderId(Integer.valueOf(list.get(i).get("orderId")));
                action.setSelected(Integer.valueOf(list.get((i)).get("selected")));
                actions.add(action);

            }
        }

        // No matching row gives -1. Otherwise the rows are sorted ascending and the first orderId
        // is the smallest: rows with orderId 7 and 3 return 3.
        if(actions.isEmpty()){
            return -1;
        }else {
            sort(actions);
            return actions.get(0).getOrderId();
        }
    }

    /**
     * 保存用户常用功能，数据库中没有的才添加
     * @param actions
     */
    public void  saveUserAction(List<ActionBean> actions){
        // Changes each passed bean in place, setting selected to 1 before the lookup. The bean's
        // own orderId is stored unchanged.
        for(int i = 0; i < actions.size(); i++){
            ActionBean action = actions.get(i);
            action.setSelected(1);

            // Looks for an existing row with the same name and id, with the id bound as its
            // decimal string. A matching row is left as it is, so its selected and orderId are not
            // updated; only beans with no such row are added through addCache.
            List<Map<String, String>> list = actionDao.listCache("name = ? AND id = ?",
                    new String[]{action.getName(), "" + action.getId()});
            if(list.size() <= 0) {
                actionDao.addCache(action);
            }
        }
    }

    /**
     * 规范用户其他功能
     * @param lable
     */
    public void saveOtherAction(List<ActionBean> lable) {

            // Changes the passed beans in place: each gets orderId equal to its index and selected
            // 0, so a list of three gets orderIds 0, 1 and 2 in list order.
            for (int i = 0; i < lable.size(); i++) {
                ActionBean action = lable.get(i);
                action.setOrderId(i);
                action.setSelected(0);

                // As in saveUserAction, a bean is added only when no row with the same name and id
                // exists. Existing rows keep their stored orderId and selected values.
                List<Map<String, String>> list = actionDao.listCache("name = ? AND id = ? ", new String[]{action.getName(),"" + action.getId()});
                if (list.size() <= 0) {
                    actionDao.addCache(action);
                }
            }

    }
}
