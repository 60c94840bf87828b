/*
 * Base class for the contract-entry child fragments, holding per-module counters of total fields
 * (allNum) and filled fields (filledNum). Subclasses change these counters through the update
 * helpers. When the parent fragment is a ContractInfoFragment, each helper then asks the parent to
 * copy the counts into its left-hand titles and recompute whether every module is complete. The
 * parent in turn pushes counts down through setNum when it switches modules. Local counts are
 * therefore overwritten whenever this module is shown or hidden.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractbase;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo.ContractInfoFragment;

/**
 * 合同录入模块基类
 */
public abstract class ContractRecordBaseFragment<T extends BasePresenter2> extends GodFragment<T> {

    /**合同录入模块（type）**/
    protected int modelType;

    /**合同录入模块名称*/
    protected String modelTitle;

    /**录入信息全部项 */
    protected int allNum;

    /**已录入项长度*/
    protected int filledNum;

    /**获取全部项*/
    public int getAllNum() {
        return allNum;
    }

    /**获取已录入*/
    public int getFilledNum() {
        return filledNum;
    }

    /**获取模块名称*/
    public String getModelTitle() {
        return modelTitle;
    }

    /**获取模块类型*/
    public int getModelType() {
        return modelType;
    }

    /**
     * 设置全部项与已录入项
     * @param allNums 全部项
     * @param fillNums 已录入项
     */
    public void setNum(int allNums, int fillNums){
        // Plain assignment with no parent notification; the parent uses it to push title counts
        // down, so calling it from a subclass does not refresh any title.
        allNum = allNums;
        filledNum = fillNums;
    }

    /**
     * 标题项总数自增减 通知更新Title
     * @param isPlus true:自增 false:自减
     */
    protected void updateAllNum(boolean isPlus) {
        if (isPlus){
            allNum++;
        }else {
            allNum--;
        }
        // The no-argument changeLeftNum refreshes the title of the parent's currently selected
        // module from that module's child, not from this fragment, so a module that is not
        // selected should use the At variants.
        if (getParentFragment() instanceof ContractInfoFragment){
            ((ContractInfoFragment)getParentFragment()).changeLeftNum();
        }
    }

    /**
     * 标题项总数自增减 通知更新指定位置Title
     * @param isPlus true:自增 false:自减
     */
    protected void updateAllNumAt(int position,boolean isPlus) {
        if (isPlus){
            allNum++;
        }else {
            allNum--;
        }
        // position is used by the parent as a module type key and mapped to a title index, not
        // used directly as a list position.
        if (getParentFragment() instanceof ContractInfoFragment){
            ((ContractInfoFragment)getParentFragment()).changeLeftNum(position);
        }
    }

    /**
     * 标题项总数按指定值增减 通知更新Title
     * @param isPlus true:增加 false:减少
     * @param number 增减具体值
     */
    protected void addAllNum(boolean isPlus,int number) {
        if (isPlus){
            // For example, allNum 5 with isPlus false and number 2 gives 3; the sign of number is
            // not checked, so a negative number reverses the direction.
            allNum += number;
        }else {
            allNum = allNum - number;
        }
        if (getParentFragment() instanceof ContractInfoFragment){
            ((ContractInfoFragment)getParentFragment()).changeLeftNum();
        }
    }

    /**
     * 已填写项自增减 通知更新Title
     */
    protected void updateFilledNum(boolean isPlus) {
        if (isPlus){
            filledNum++;
        }else {
            filledNum--;
        }
        // Counts are not bounded here, so they stay meaningful only when each increment is matched
        // by a later decrement.
        if (getParentFragment() instanceof ContractInfoFragment){
            ((ContractInfoFragment)getParentFragment()).changeLeftNum();
        }
    }

    /**
     * 已填写项自增减 通知更新指定位置Title
     * @param position title对应位置
     * @param isPlus true:自增 false:自减
     */
    protected void updateFilledNumAt(int position, boolean isPlus) {
        if (isPlus){
            filledNum++;
        }else {
            filledNum--;
        }
        if (getParentFragment() instanceof ContractInfoFragment){
            ((ContractInfoFragment)getParentFragment()).changeLeftNum(position);
        }
    }

    /**
     * 字符串值更新-已填写num变更
     * @param oldValue 旧值
     * @param nowValue 新值
     */
    protected void updateFilledByStrings(String oldValue, String nowValue){
        boolean isChanged = false;
        // Only transitions between empty and non-empty change the count: "" to "abc" adds one,
        // "abc" to "" removes one, and "abc" to "xyz" changes nothing and skips the parent
        // notification.
        if (HousekeeperUtils.isEmpty(oldValue) && !HousekeeperUtils.isEmpty(nowValue)){
            filledNum ++;
            isChanged = true;
        }else if (!HousekeeperUtils.isEmpty(oldValue) && HousekeeperUtils.isEmpty(nowValue)){
            filledNum --;
            isChanged = true;
        }
        if (isChanged && getParentFragment() instanceof ContractInfoFragment){
            ((ContractInfoFragment)getParentFragment()).changeLeftNum();
        }
    }

    /**
     * id值更新(-1为未填写)-已填写num变更
     * @param oldId 旧值
     * @param nowId 新值
     */
    protected void updateFilledByIds(int oldId, int nowId){
        boolean isChanged = false;
        // -1 marks an unselected id: -1 to 4 adds one, 4 to -1 removes one, and 4 to 7 changes
        // nothing.
        if (-1 == oldId && -1 != nowId){
            filledNum ++;
            isChanged = true;
        }else if (-1 != oldId && -1 == nowId){
            filledNum --;
            isChanged = true;
        }
        if (isChanged && getParentFragment() instanceof ContractInfoFragment){
            ((ContractInfoFragment)getParentFragment()).changeLeftNum();
        }
    }

    /**
     * 标题num变更
     * @param position 位置
     * @param filledNum 已填写
     * @param allNum 总
     */
    protected void notifyLeftNumChanged(int position, int filledNum, int allNum){
        // Unlike the helpers above, this leaves this fragment's own fields untouched; the parent
        // writes the given counts into whichever child is registered under position.
        if (getParentFragment() instanceof ContractInfoFragment){
            ((ContractInfoFragment)getParentFragment()).changeLeftNum(position,filledNum,allNum);
        }
    }
}
