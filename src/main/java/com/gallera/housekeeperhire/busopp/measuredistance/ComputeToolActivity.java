/*
 * Lets the user add and subtract rangefinder measurements to get an area, then returns that area
 * to the calling screen. Measurements come from MeasureDistanceManager into measureList, which
 * backs the adapter. Tapping a row adds its area as an operand, and the plus and minus buttons add
 * operators; computeList holds that alternating sequence. refreshComputeDisplay folds only the
 * newest entry into the running result and expression, while undo reverses the last step and clear
 * resets everything. A series of guide images may come first, and the buttons need a connected
 * rangefinder; otherwise a dialog offers to open the connection screen.
 */
package com.gallera.housekeeperhire.busopp.measuredistance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.adapter.MeasureDistanceDataAdapter;
import com.gallera.housekeeperhire.measuredistance.BlueDeviceManager;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.ComputeDataModel;
import com.gallera.housekeeperhire.model.MeasureDistanceModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.dialog.EditContentDialog;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 计算工具箱
 */
public class ComputeToolActivity extends GodActivity {
    /**
     * Text shown for the calculation, built from the entries' data strings. Operators carry their
     * own spaces, so it reads like "12.5 + 3".
     */
    private String expression = ""; // 表达式
    /**
     * Running total, updated one entry at a time. It must be above zero before the result can be
     * used.
     */
    private double result = 0; //计算结果
    /**
     * Text of the total that is shown and returned to the caller. An empty value also means there
     * is no result yet, which disables the use button.
     */
    private String resultArea;

    @BindView(13365) LinearLayout mLlBody;
    @BindView(14438) RecyclerView mRvData;
    @BindView(16995) TextView mTvShowtext;
    @BindView(16813) TextView mTvResutdata;
    @BindView(17408) TextView mTvUsedata;
    @BindView(16814) TextView mTvResutdataNone;
    @BindView(15347) TextView mTvClearall;
    @BindView(13094) ImageView mIvHompic;
    @BindView(17275) TextView mTvTipB;
    @BindView(17283) TextView mTvTipShow;

    private List<MeasureDistanceModel> measureList = new ArrayList<>(); //展示的测距数据列表
    private MeasureDistanceDataAdapter adapter;  // 测距数据适配器

    /**
     * Operands and operators in the order entered, alternating. An operand keeps its row index in
     * dataPos so undo and delete can find the row again. Operators have fh true, with fhType 1 for
     * plus and 2 for minus.
     */
    private List<ComputeDataModel> computeList = new ArrayList<>();
    private EditContentDialog modifyRemarkDialog;
    private EditContentDialog addRemarkDialog;

    private String busOppNum;
    /**
     * Row position passed in by the caller, or -1 if absent; it is sent back unchanged with the
     * area.
     */
    private int position;
    private CommonDialog connectBlueDialog;

    /**
     * Guide images shown in this order. picIndex is the one on screen and moves forward one step
     * on each tap until the last.
     */
    private int[] hintPics = {R.drawable.compute_tool_activity_drawable_3,R.drawable.compute_tool_activity_drawable_4,R.drawable.compute_tool_activity_drawable_5,R.drawable.compute_tool_activity_drawable_6,R.drawable.compute_tool_activity_drawable_7};
    private int picIndex = 0;
    @Override
    public int getLayoutId() {
        return R.layout.compute_tool_activity;
    }

    @Override
    public void fetchIntents() {
        busOppNum = getIntent().getStringExtra("busOppNum");
        position = getIntent().getIntExtra("position",-1);
    }

    @Override
    public void initViews() {
        // While the guide is due, the calculator body stays hidden until the user pages past the
        // last image.
        if (MeasureDistanceManager.getInstance().isShowComputePic(this)){
            mIvHompic.setVisibility(View.VISIBLE);
            mLlBody.setVisibility(View.GONE);
            mIvHompic.setBackgroundResource(hintPics[picIndex]);
        }else {
            showComputeView();
        }
    }

    private void showComputeView() {
        mIvHompic.setVisibility(View.GONE);
        mLlBody.setVisibility(View.VISIBLE);
        MeasureDistanceManager.getInstance().setNotStudyPic(this);
        if (!CollectionUtils.isEmpty(MeasureDistanceManager.getInstance().getCurrentMeasureList())){
            mTvClearall.setVisibility(View.VISIBLE);
            mTvTipB.setVisibility(View.GONE);
            measureList.addAll(MeasureDistanceManager.getInstance().getCurrentMeasureList());
        }
        // Check marks are cleared because computeList starts empty, so no row can already be part
        // of a calculation.
        for (MeasureDistanceModel model : measureList){
            model.setCheck(false);
        }
        adapter = new MeasureDistanceDataAdapter(measureList);
        adapter.setOnCheckListener(new MeasureDistanceDataAdapter.CheckListener() {

            @Override
            public void onCheck(int dataPos) {
                TrackManager.trackEvent("calculateChooseData");
                MeasureDistanceModel model = measureList.get(dataPos);
                if (model == null || HousekeeperUtils.isEmpty(model.getArea())){
                    return;
                }
                // An operand is accepted only at the start or right after an operator, so tapping
                // two rows in a row shows the toast. A row that is already checked enters the
                // first branch and is ignored, so the same measurement is never added twice.
                // Example: after [12.5, +], tapping an unchecked row with area 3 appends it and
                // the total becomes 15.5.
                if (CollectionUtils.isEmpty(computeList) || computeList.get(computeList.size() -1).isFh() || model.isCheck() ){
                    if (!model.isCheck()) {
                        model.setCheck(true);
                        ComputeDataModel data = new ComputeDataModel();
                        data.setFh(false);
                        data.setData(model.getArea());
                        data.setDataPos(dataPos);
                        computeList.add(data);
                        refreshComputeDisplay();
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    ToastHelper.showToast("请先选择操作后再添加数据~");
                }
            }

            @Override
            public void onDelete(int position) {
                deleteMeasureData(position);
            }

            @Override
            public void addRemark(int position) {
                // The dialog is built once. Later taps reuse it, clear its text and set a new
                // listener, because each listener captures the row position of the tap that opened
                // it.
                if (addRemarkDialog == null){
                    addRemarkDialog = new EditContentDialog.EditContentDialogBuilder()
                            .setTitle("添写备注").setToastStr("备注信息不能为空").setHintStr("请填写备注").setMaxInputNum(15).setContent("").setLeftButton("取消").setRightButton("确认")
                            .setOnDialogClickListener(result -> applyNewRemark(position, result)).create(mContext);
                }
                else {
                    addRemarkDialog.setDialogContent("");
                    addRemarkDialog.setOnDialogListener(result -> reapplyNewRemark(position,result));
                }

                addRemarkDialog.show();
            }

            private void reapplyNewRemark(int position,String newRemark ) {
                addRemarkAt(position,newRemark);
                addRemarkDialog.dismiss();

            }

            private void applyNewRemark(int position, String newRemark) {
                addRemarkAt(position,newRemark);
                addRemarkDialog.dismiss();
            }

            @Override
            public void modifyRemark(int position) {
                // Reused like the add dialog, but the tapped row's current remark is loaded as the
                // text each time.
                if (modifyRemarkDialog == null){
                    modifyRemarkDialog = new EditContentDialog.EditContentDialogBuilder()
                            .setTitle("修改备注").setContent(measureList.get(position).getRemark()).setHintStr("请填写备注").setMaxInputNum(15)
                            .setLeftButton("取消").setRightButton("确认修改").setOnDialogClickListener(result -> applyModifiedRemark(position,result)).create(mContext);
                }
                else {
                    modifyRemarkDialog.setDialogContent(measureList.get(position).getRemark());
                    modifyRemarkDialog.setOnDialogListener(result -> reapplyModifiedRemark(position,result));
                }

                modifyRemarkDialog.show();
            }

            private void reapplyModifiedRemark(int position,String newRemark ) {
                modifyRemarkAt(position,newRemark);
                modifyRemarkDialog.dismiss();
            }

            private void applyModifiedRemark(int position , String modifiedRemark) {
                modifyRemarkAt(position,modifiedRemark);
                modifyRemarkDialog.dismiss();
            }
        });

        mRvData.setAdapter(adapter);

        // The manager holds both listeners until onDestroy removes them. The list listener
        // replaces measureList whenever a new list arrives.
        MeasureDistanceManager.getInstance().setOnMeasureDataListListener(list -> refreshMeasureList(list));
        MeasureDistanceManager.getInstance().setOnConnectBlueListener(result -> onConnectBlueChanged(result));
    }

    private void refreshMeasureList(List<MeasureDistanceModel> list) {

        // Check marks are kept by index, not by object: every index checked before the refresh is
        // checked again in the new list. Example: rows 0 and 2 are checked and a four-row list
        // arrives, so rows 0 and 2 end up checked. The dataPos values in computeList stay correct
        // only if the new list keeps the old rows in the same order.
        List<Integer> checkList = new ArrayList<>();
        for (int i = 0; i < measureList.size(); i++) {
            if (measureList.get(i).isCheck()){
                checkList.add(i);
            }
        }
        measureList.clear();
        mTvTipB.setVisibility(View.GONE);
        if (!CollectionUtils.isEmpty(list)){
            mTvClearall.setVisibility(View.VISIBLE);
            measureList.addAll(list);
        }

        if (!CollectionUtils.isEmpty(checkList)){
            for (int i = 0; i < measureList.size(); i++) {
                if (checkList.contains(i)){
                    measureList.get(i).setCheck(true);
                }
            }
        }

        adapter.notifyDataSetChanged();
        mRvData.scrollToPosition(measureList.size()-1);
    }

    private void onConnectBlueChanged(boolean result) {
        if (!result){
            showConnectBlueDialog();
        }
    }

    private void deleteMeasureData(int position) {
        // A position past the end does nothing.
        if (measureList.size() > position){
            // A measurement that is part of the calculation cannot be taken out of the sum
            // alone, so the calculation is reset first.
            if (measureList.get(position).isCheck()){
                clearCalculation();
            }
            // Entries that point at rows after the deleted one move down one index, so dataPos
            // still names the same measurement after removal. Example: deleting row 1 turns
            // dataPos 3 into 2.
            for (ComputeDataModel data : computeList) {
                if (data.getDataPos() > position){
                    data.setDataPos(data.getDataPos() -1);
                }
            }

            measureList.remove(position);
            // The manager's history entry is removed at the same index, so it stays aligned with
            // measureList.
            MeasureDistanceManager.getInstance().removeHistory(position);
            adapter.notifyDataSetChanged();
        }
    }

    private void modifyRemarkAt(int position, String modifiedRemark) {
        if (measureList.size() > position){
            measureList.get(position).setRemark(modifiedRemark);
            adapter.notifyItemChanged(position);
        }
    }

    private void addRemarkAt(int position, String newRemark) {
        if (measureList.size() > position){
            measureList.get(position).setRemark(newRemark);
            adapter.notifyItemChanged(position);
        }
    }

    //显示连接测距仪弹框
    public void showConnectBlueDialog() {
        // Created once and reused; the texts and listener are set again on every call.
        if (connectBlueDialog == null){
            connectBlueDialog = new CommonDialog(this);
        }
        connectBlueDialog.setTitle("测距仪已断开");
        connectBlueDialog.setContent("测距仪已断开连接，如需修改面积请重新连接测距仪");
        connectBlueDialog.setRightButton("去连接测距仪");
        connectBlueDialog.setLeftButton("取消");
        connectBlueDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                connectBlueDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                openConnectDevice();
            }
        });

        // Skipped once the activity is destroyed, because a dialog cannot be shown for a destroyed
        // activity's window.
        if (!isDestroyed()){
            connectBlueDialog.show();
        }
    }
    //  去连接测距仪
    private void openConnectDevice() {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum",busOppNum);
        // Request code 300 is the one onActivityResult checks. busOppNum is forwarded to the
        // connection screen.
        ActivityRouter.openForResult(this,"zaldevexCustomer://zrBusOPPModule/HireConnectDeviceActivity",bundle,300);
    }

    private void refreshComputeDisplay(){
        // Only the newest entry is folded into expression and result, so this must run once after
        // each single entry is added.
        if (computeList.size() == 0){
            return;
        }

        mTvTipShow.setVisibility(View.GONE);
        mTvTipB.setVisibility(View.GONE);
        mTvResutdataNone.setVisibility(View.GONE);
        ComputeDataModel data = computeList.get(computeList.size()-1);
        if (null == data){
            return;
        }
        // A leading operator is rejected. applyAdd and applyMinus already return on an empty list,
        // so this acts as a guard.
        if (data.isFh() && computeList.size() == 1) {// 输入第一个值，不能是运算符
            ToastHelper.showToast("操作有误!");
            return;
        }

        String currentNum = data.getData();

        // An operator changes only the expression. The total waits for the next operand, which
        // reads the operator at size-2.
        if (data.isFh()) { //运算符
            if (data.getFhType() == 1 || data.getFhType() == 2){
                expression += data.getData();
                mTvShowtext.setText(expression);
            }else {
                ToastHelper.showToast("操作有误!");
            }
        } else {  // 数值
            // The first operand starts the total, and its area string is shown as it is, without
            // getLastData formatting. Every area string must parse as a double, or parseDouble
            // throws NumberFormatException.
            if (computeList.size() == 1){
                expression = currentNum;
                mTvShowtext.setText(currentNum);
                result = Double.parseDouble(currentNum);
                resultArea = currentNum;
                updateResultView();
                mTvShowtext.setText(currentNum);
            }else if (computeList.get(computeList.size()-2).isFh()){
                expression += data.getData();
                if (computeList.get(computeList.size()-2).getFhType() == 1){
                    result = result + Double.parseDouble(currentNum);
                }else if (computeList.get(computeList.size()-2).getFhType() == 2){
                    result = result - Double.parseDouble(currentNum);
                }
                resultArea = MeasureDistanceManager.getInstance().getLastData(result);
                updateResultView();
                mTvShowtext.setText(expression);
            }else {
                ToastHelper.showToast("操作有误!");
            }
        }
    }

    @OnClick({13003, 13140, 13189, 13044, 17408, 15347, 13094})
    public void onViewClicked(View view) {
        int id = view.getId();

        // The connection check runs before the id is read, so every button here needs a connected
        // rangefinder first, including guide paging and using the result.
        if (!BlueDeviceManager.getInstance().mConnected()) {
            showConnectBlueDialog();
            return;
        }

        if (id == R.id.image_view_one) {
            // 加法 运算符
            TrackManager.trackEvent("calculateAdd");
            applyAdd();
        } else if (id == R.id.compute_tool_activity_id_2) {
            // 减法 运算符
            TrackManager.trackEvent("calculateMinus");
            applyMinus();
        } else if (id == R.id.compute_tool_activity_id_3) {
            // 撤销
            TrackManager.trackEvent("calculateUndo");
            undoLastStep();
        } else if (id == R.id.iv_page_title) {
            // 清空
            TrackManager.trackEvent("calculateClear");
            clearCalculation();
        } else if (id == R.id.compute_tool_activity_id_4) {
            // 清空数据
            TrackManager.trackEvent("calculateClearData");
            clearAllData();
        } else if (id == R.id.compute_tool_activity_id_5) {
            // 使用计算结果
            if (!HousekeeperUtils.isEmpty(resultArea)){
                TrackManager.trackEvent("calculateGetResult");
                if (result <=0){
                    ToastHelper.showToast("操作有误，计算结果必须大于0");
                }else {
                    // The area text and the caller's row position go back to the caller.
                    setResult(Activity.RESULT_OK,new Intent().putExtra("area",resultArea).putExtra("position",position));
                    finish();
                }
            }
        }else if(id == R.id.compute_tool_activity_id){
            // 引导图翻页，最后一张后进入计算页
            if (picIndex == hintPics.length -1){
                showComputeView();
            }else {
                mIvHompic.setBackgroundResource(hintPics[++picIndex]);
            }
        }
    }
    //清空数据
    private void clearAllData() {
        // Clears the manager's history and the local rows, then resets the calculation so no
        // dataPos points at a removed row.
        MeasureDistanceManager.getInstance().clearCurrentHistoryData();
        measureList.clear();
        adapter.notifyDataSetChanged();
        clearCalculation();
    }
    //撤销上一条数据
    private void undoLastStep() {// 撤销
        if (computeList.size() == 0){
           return;
        }
        // A single entry is always the first operand, so undoing it means a full reset, which also
        // clears every check mark.
        if (computeList.size() == 1){
            clearCalculation();
        }else if (computeList.get(computeList.size()-1).isFh()){
            removeLastEntry();
        }else {
            // The row behind the undone operand is unchecked so it can be picked again.
            int dataPos = computeList.get(computeList.size()-1).getDataPos();
            if (measureList.size() > dataPos){
                measureList.get(dataPos).setCheck(false);
                adapter.notifyItemChanged(dataPos);
            }
            removeLastEntry();
        }
    }
    //移除最后一项并重算结果
    private void removeLastEntry() {
        // Undoing an operand reverses its step on the total. Example: for [10, -, 4] with total 6,
        // the minus type adds 4 back, giving 10.
        if (computeList.size() > 2 && computeList.get(computeList.size()-2).isFh() && !computeList.get(computeList.size()-1).isFh()){
            if (computeList.get(computeList.size()-2).getFhType() == 1){
                result = result - Double.parseDouble(computeList.get(computeList.size()-1).getData());
                resultArea = MeasureDistanceManager.getInstance().getLastData(result);
                updateResultView();
            }else if (computeList.get(computeList.size()-2).getFhType() == 2){
                result = result + Double.parseDouble(computeList.get(computeList.size()-1).getData());
                resultArea = MeasureDistanceManager.getInstance().getLastData(result);
                updateResultView();
            }
        }

        computeList.remove(computeList.size()-1);

        // The expression is rebuilt from the remaining entries instead of trimmed, because
        // operators and operands have different text lengths.
        expression = "";
        for (ComputeDataModel data : computeList) {
            expression += data.getData();
        }
        mTvShowtext.setText(expression);
    }
    //减数据
    private void applyMinus() {
        if (computeList.size() == 0){
            return;
        }

        // After an operand, a minus is appended. A plus just entered is swapped for a minus, and a
        // minus just entered is left as it is.
        if (!computeList.get(computeList.size()-1).isFh()){
            appendOperator(false);
        }else if (computeList.get(computeList.size()-1).isFh() && computeList.get(computeList.size()-1).getFhType() == 1){
            removeLastEntry();
            appendOperator(false);
        }
    }
    //加数据
    private void applyAdd() {
        if (computeList.size() == 0){
            return;
        }
        // Mirror of applyMinus: a trailing minus is replaced by a plus, and a trailing plus is
        // kept.
        if (!computeList.get(computeList.size()-1).isFh()){
            appendOperator(true);
        }else if (computeList.get(computeList.size()-1).isFh() && computeList.get(computeList.size()-1).getFhType() == 2){
            removeLastEntry();
            appendOperator(true);
        }
    }

    private void appendOperator(boolean isAdd) {
        ComputeDataModel operData = new ComputeDataModel();
        operData.setFh(true);
        // The spaces around the sign are part of the data, so the rebuilt expression needs no
        // separators.
        operData.setData(isAdd?" + ":" - ");
        operData.setFhType(isAdd?1:2);
        computeList.add(operData);
        refreshComputeDisplay();
    }

    /**
     * Returns to the empty state with no entries, no result and no checked rows. Emptying
     * resultArea makes updateResultView disable the use button.
     */
    private void clearCalculation(){
        computeList.clear();
        expression = "";
        resultArea = "";
        result = 0;
        updateResultView();
        if (!CollectionUtils.isEmpty(measureList)){
            for (MeasureDistanceModel model : measureList) {
                model.setCheck(false);
            }
        }

        adapter.notifyDataSetChanged();
        mTvShowtext.setText(expression);
    }

    private void updateResultView() {
        // resultArea, not result, decides whether the use button is enabled.
        if (!HousekeeperUtils.isEmpty(resultArea)){
            mTvResutdata.setText(resultArea);
            mTvUsedata.setEnabled(true);
            mTvUsedata.setBackgroundResource(R.drawable.compute_tool_activity_drawable);
        }else {
            mTvResutdata.setText("");
            mTvUsedata.setEnabled(false);
            mTvUsedata.setBackgroundResource(R.drawable.compute_tool_activity_drawable_2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MeasureDistanceManager.getInstance().setMeasureModel(0);
        // Check marks on the manager's list are cleared so none stay set after this screen closes.
        if (!CollectionUtils.isEmpty(MeasureDistanceManager.getInstance().getCurrentMeasureList())){
            for (MeasureDistanceModel model : MeasureDistanceManager.getInstance().getCurrentMeasureList()) {
                model.setCheck(false);
            }
            // adapter is still null if the guide was showing, because it is created only in
            // showComputeView.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // The listeners were set only when the compute view was shown; otherwise the ones on the
        // manager belong to another screen.
        if (adapter != null) {
            MeasureDistanceManager.getInstance().setOnMeasureDataListListener(null);
            MeasureDistanceManager.getInstance().setOnConnectBlueListener(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the connection screen opened with code 300. On success the disconnect
        // dialog is closed.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK){
            if (connectBlueDialog != null){
                connectBlueDialog.dismiss();
            }

            // When the connection screen reports isChangeHand, only that flag goes back to the
            // caller, and this screen closes without an area.
            if (data != null && data.getBooleanExtra("isChangeHand", false)) {
                setResult(Activity.RESULT_OK,new Intent().putExtra("isChangeHand", true));
                finish();
            }
        }
    }
}
