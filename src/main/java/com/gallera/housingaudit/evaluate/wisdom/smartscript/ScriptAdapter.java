/*
 * Binds each script section to a row showing its title and a nested list of fields, each field
 * drawn by a ScriptSubAdapter. Tapping a field does one of two things. If the section has video,
 * the user is first asked to confirm clearing it. Otherwise a SelectPopWindow opens with that
 * field's candidates. Candidates returned by the popup are written back into the nested list, and
 * the select listener is told so the host can recheck completeness. A confirmed clear marks the
 * section as without video and hands it to the delete listener.
 */
package com.gallera.housingaudit.evaluate.wisdom.smartscript;

import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.evaluate.bean.SmartScriptBean;

import java.util.List;

/**
 * 录配置脚本 适配器
 */
public class ScriptAdapter extends BaseQuickAdapter<SmartScriptBean,BaseViewHolder> {

    /**
     * Receives the section whose shot video should be removed, after the user confirms the change.
     */
    public interface OnDeleteListener{
        void onDelete(SmartScriptBean item);
    }

    /**
     * Set only through the constructor; when null, onModifyConfirmed does nothing even on confirm.
     */
    OnDeleteListener deleteListener;
    public ScriptAdapter(List<SmartScriptBean> list,OnDeleteListener deleteListener) {
        super(R.layout.evaluate_item_wisdom_script,list);
        this.deleteListener = deleteListener;
    }

    OnSelectPopListener selectPopListener;
    /**
     * Fired after candidates from the popup are applied, so the host can re-evaluate its state;
     * optional and set after construction.
     */
    public interface OnSelectPopListener{
        void onSelectPop();
    }

    public void setSelectPopListener(ScriptAdapter.OnSelectPopListener selectPopListener) {
        this.selectPopListener = selectPopListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartScriptBean item) {
        bindItem(helper, item);
    }

    /**
     * A fresh layout manager and sub-adapter are created on every bind, so a recycled row never
     * keeps a previous section's field list or click handler.
     */
    protected void bindItem(BaseViewHolder helper, SmartScriptBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        RecyclerView rv_list = helper.getView(R.id.rv_sub_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        ScriptSubAdapter adapter = new ScriptSubAdapter(item.getFieldList());
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onFieldClicked(item, adapter, adapter1, view, position);
        });
    }

    /**
     * Nothing happens when the section has no field list or the tapped field is null.
     */
    private void onFieldClicked(SmartScriptBean item, ScriptSubAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        if (item.getFieldList()==null||item.getFieldList().get(position)==null){
            return;
        }
        // With video present the popup is not shown; the user confirms the clear and then taps the
        // field again.
        if (item.isHasVideo()){
            showModifyConfirm(item);
            return;
        }
        showCandidatePopup(item, adapter, view, position);
    }

    private void showModifyConfirm(SmartScriptBean item) {
        CommonDialog.newBuilder(getContext())
                .setTitle("修改提示").setContent("重新选择卖点信息将会清空对应模块的已拍视频，是否确认修改")
                .setCancelText("不修改").setConfirmText("确认修改")
                .hiddenCancelButton(false)
                .setConfirmTextColor(ContextCompat.getColor(getContext(), R.color.we))
                .setCanceledOnTouchOutside(false)
                .setOnConfirmClickListener((view, confirm) -> {
                   onModifyConfirmed(item, view, confirm);
                })
                .build().show();
    }

    /**
     * A cancel, or a missing delete listener, leaves the section untouched. On confirm the flag is
     * cleared before the listener runs, so the next tap on a field goes straight to the popup.
     */
    private void onModifyConfirmed(SmartScriptBean item, View view, boolean confirm) {
        if (confirm&&deleteListener!=null){
            item.setHasVideo(false);
            deleteListener.onDelete(item);
            // Rebinds every row, which also rebuilds every nested sub-adapter.
            notifyDataSetChanged();
        }
    }

    /**
     * The popup gets the field's type, which picks single or multiple choice, and its current
     * candidates; the callback receives whichever list the user closed with.
     */
    private void showCandidatePopup(SmartScriptBean item, ScriptSubAdapter adapter, View view, int position) {
        new SelectPopWindow(getContext(),item.getFieldList().get(position).getType(),
                item.getFieldList().get(position).getCandidateList(), ((view1, list) -> {
            applyCandidates(adapter, position, view1, list);
        })).showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }

    /**
     * Replaces the candidate list of the tapped field in the sub-adapter's data and redraws it, so
     * the selected-keys text reflects the new choice.
     */
    private void applyCandidates(ScriptSubAdapter adapter, int position, View view, List list) {
        adapter.getData().get(position).setCandidateList(list);
        adapter.notifyDataSetChanged();
        if (selectPopListener!=null){
            selectPopListener.onSelectPop();
        }
    }
}
