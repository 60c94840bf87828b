/*
 * Shows the script sections in a list backed directly by the presenter's data list, loads them at
 * start and saves them when asked. A HomeActivity host supplies the request parameters. The host
 * is told whether moving on is allowed after loading and after each popup selection. Confirming a
 * video clear in the adapter makes the presenter delete that section's fragment.
 */
package com.gallera.housingaudit.evaluate.wisdom.smartscript;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.evaluate.bean.SelectBean;
import com.gallera.housingaudit.evaluate.bean.SmartScriptBean;
import com.gallera.housingaudit.evaluate.bean.SmartScriptSubBean;
import com.gallera.housingaudit.evaluate.wisdom.HomeActivity;

import java.util.List;

/**
 * 录配置脚本
 */
public class SmartScriptFragment extends GodFragment<SmartScriptPresenter> implements SmartScriptContract.ViewContract {


    private RecyclerView recyclerView;

    private ScriptAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.evaluate_fragment_wisdom_smart_script;
    }

    @Override
    public SmartScriptPresenter getPresenter() {
        return new SmartScriptPresenter(this);
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_list);
    }

    @Override
    public void initDatas() {
        // Parameters are set before loading because every request builds its body from them.
        if (getActivity() instanceof HomeActivity){
            mPresenter.setBaseParamString(((HomeActivity) getActivity()).getBaseParamString());
        }
        bindAdapter();
        mPresenter.getDateNet();
    }

    private void bindAdapter() {
        // The adapter shares the presenter's list, so sections appended by the load appear after
        // notifyDataSetChanged without passing a new list.
        adapter = new ScriptAdapter(mPresenter.getDataList(), item -> deleteBean(item));
        adapter.setSelectPopListener(() -> updateNextState());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    private void deleteBean(SmartScriptBean item) {
        mPresenter.deleteFragment(item.getFragmentId(), item.getRoomCode());
    }

    public static SmartScriptFragment newInstance() {
        Bundle bundle = new Bundle();
        SmartScriptFragment fragment = new SmartScriptFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing while no presenter exists.
     */
    public void save() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.saveSmartScript();
    }


    /**
     * Only a HomeActivity host is told; any other host is ignored.
     */
    private void updateNextState() {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setCanNext(allRequiredFilled());
        }
    }

    public List<SmartScriptBean> getFieldList(){
        return mPresenter.getDataList();
    }

    /**
     * Returns false as soon as a visible, required field has no selected candidate. Null sections,
     * null fields, hidden fields and optional fields are skipped. An empty list, or one with no
     * visible required field, gives true. Example: a required field with every candidate
     * unselected yields false; one selected candidate lets it pass.
     */
    private boolean allRequiredFilled() {
        boolean all = true;
        List<SmartScriptBean> list = mPresenter.getDataList();
        for (SmartScriptBean smartScriptBean : list) {
            if (smartScriptBean==null){
                continue;
            }
            for (SmartScriptSubBean subBean:smartScriptBean.getFieldList()){
                if (subBean==null){
                    continue;
                }
                if (!subBean.isVisible()){
                    continue;
                }
                if (!subBean.isNecessary()){
                    continue;
                }
               // Assume the field is unfilled until a selected candidate is found.
               all = false;
                for (SelectBean selectBean:subBean.getCandidateList()){
                    if (selectBean==null){
                        continue;
                    }
                    if (selectBean.isSelected()){
                        all = true;
                        break;
                    }
                }
                if (!all){
                    return all;
                }
            }
        }
        return all;
    }

    @Override
    public void getSmartScriptListOk() {
        adapter.notifyDataSetChanged();
        updateNextState();
    }

    /**
     * Read from the first section; 0 when there is no presenter, the list is empty or the first
     * section is null.
     */
    public long getCttTodoId(){
        if (mPresenter != null && mPresenter.getDataList().size()>0
                &&mPresenter.getDataList().get(0)!=null){
           return mPresenter.getDataList().get(0).getCttTodoId();
        }
        return 0;
    }
}
