/*
 * One entry in the contract form's left-hand title list. It holds a module type fixed at
 * construction, a display name, a checked state, and counts of required versus filled items for
 * that module.
 */
package com.gallera.housekeeperhire.model.renewcontract;

/**
 * 左侧的标题
 */

public class ContractLeftTitleModel {

    private String titleName;
    //功能模块的类型，0：基本信息模块、1:出证方案模块、2:租约模块；3：租赁期明细模块；4：附件模块；5：动态字段模块；6：业主签署模块；7：其他模块
    private int modelType;
    private boolean isChecked;
    /**
     * Together with fillNum this gives progress: fillNum 3 with allNum 5 leaves two of five
     * required items. The class does not keep fillNum at or below allNum.
     */
    private int allNum; //需要填写的总数
    private int fillNum; //已经填写的数量

    /**
     * This is the only constructor, so every instance starts with a module type. The name starts
     * as null, the counts as 0, and checked as false.
     */
    public ContractLeftTitleModel(int type){
        this.modelType = type;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public int getFillNum() {
        return fillNum;
    }

    public void setFillNum(int fillNum) {
        this.fillNum = fillNum;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }
}
