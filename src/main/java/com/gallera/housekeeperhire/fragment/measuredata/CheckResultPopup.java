/*
 * Builds a standalone check-result picker view. The constructor inflates the layout and fills a
 * list with three options (all, accurate, inaccurate), with the first selected, then binds that
 * list to a RecyclerView adapter. A tap makes one option the only selected one and reports its
 * code and label to the registered listener. setData rebuilds the options in the same list, and
 * callers place the view returned by getCheckResultView where they need it.
 */
package com.gallera.housekeeperhire.fragment.measuredata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.measuredata.MeasureCheckResultAdapter;
import com.gallera.housekeeperhire.model.measuredata.CheckResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 校验结果选择view
 */

public class CheckResultPopup {
    public interface OnCheckResultListener {
        void onCheckResult(String code, String desc);
    }

    private final View rootView;
    private List<CheckResultModel> results = new ArrayList<>();
    private MeasureCheckResultAdapter resultAdapter;

    private OnCheckResultListener l;

    private CheckResultPopup(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_check_result, null);
        setupRecycler();
    }

    /**
     * Each call inflates and returns a separate popup, not a shared instance.
     */
    public static CheckResultPopup getInstance(Context context) {
        return new CheckResultPopup(context);
    }

    private void setupRecycler() {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_check_result);
        loadDefaultResults();
        resultAdapter = new MeasureCheckResultAdapter(results);
        recyclerView.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener((adapter, view, position) -> onResultItemClick(adapter, view, position));
    }

    /**
     * While no listener is set, taps do nothing and the selection stays as it is. Tapping an
     * unselected row makes it the only selected one and redraws the list. Tapping the selected row
     * only reports it again. Example: with all selected, tapping position 2 reports code "0" and
     * clears the flag on position 0.
     */
    private void onResultItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (l != null) {
            CheckResultModel checkResultModel = results.get(position);
            if (!checkResultModel.isSelect()) {
                //未选中时切换选中项
                for (int i = 0; i < results.size(); i++) {
                    results.get(i).setSelect(i == position);
                }
                l.onCheckResult(checkResultModel.getResultCode(), checkResultModel.getResultName());
                resultAdapter.notifyDataSetChanged();
            } else {
                //当前已选中
                l.onCheckResult(checkResultModel.getResultCode(), checkResultModel.getResultName());
            }
        }
    }

    /**
     * The all option carries an empty code; the other two carry "1" and "0".
     */
    private void loadDefaultResults() {
        CheckResultModel all = new CheckResultModel("", "全部");
        all.setSelect(true);
        results.add(all);
        results.add(new CheckResultModel("1", "准确"));
        results.add(new CheckResultModel("0", "不准确"));
    }


    /**
     * Mutates the list the adapter already holds, so one notify is enough; true leaves only the
     * all option. Any earlier choice is dropped and all is selected again without calling the
     * listener.
     */
    public void setData(boolean isKeeper) {
        results.clear();
        CheckResultModel all = new CheckResultModel("", "全部");
        all.setSelect(true);
        results.add(all);
        if (!isKeeper) {
            results.add(new CheckResultModel("1", "准确"));
            results.add(new CheckResultModel("0", "不准确"));
        }
        resultAdapter.notifyDataSetChanged();
    }

    public void setOnCheckResultListener(OnCheckResultListener l) {
        this.l = l;
    }

    public View getCheckResultView() {
        return rootView;
    }
}
