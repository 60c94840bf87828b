/*
 * Adapter that keeps its own copy of the phrase list, shows at most the first five entries as text
 * rows, and reports taps on a row's text to an optional listener. fresh replaces the copy and
 * redraws every row.
 */
package com.zaldevex.ziroomcustomer.im.widget.comnstatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用语 下拉面板控件的适配器
 */
public class ComnStatementPanelAdapter extends RecyclerView.Adapter<ComnStatementPanelAdapter.CommonStateHolder> {

  private Context context;
  //-------- 回调相关 ---------
  private OnItemClickListener2 itemClickListener;
  //-------- 数据存储相关 ---------
  private ArrayList<CommonLanguageBean> datas = new ArrayList<>();

  public ComnStatementPanelAdapter(Context context) {
    this.context = context;
  }

  @NonNull @Override public CommonStateHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    View inflate = LayoutInflater.from(context).inflate(R.layout.im_item_comm_state, viewGroup, false);
    return new CommonStateHolder(inflate);
  }

  @Override public void onBindViewHolder(@NonNull CommonStateHolder commonStateHolder,  int i) {
    commonStateHolder.textView.setText(datas.get(i).getContent());
    // The lambda captures position i from this bind; fresh calls notifyDataSetChanged, which
    // rebinds rows so the captured index follows the new data.
    commonStateHolder.textView.setOnClickListener(view -> {
      if(itemClickListener != null){
        itemClickListener.onClick(datas.get(i));
      }
    });
  }

  // 最多展示5条
  @Override public int getItemCount() {
    // The row count is capped here while the stored list is not: eight phrases give five rows,
    // three give three.
    return Math.min(datas.size(), 5);
  }

  public void fresh(List<CommonLanguageBean> data) {
    // Clearing and then adding copies the entries into this adapter's own list; a null argument
    // leaves it empty.
    datas.clear();
    if (data != null) {
      datas.addAll(data);
    }
    notifyDataSetChanged();
  }

  public void setItemClickListener(OnItemClickListener2 itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public ArrayList<CommonLanguageBean> getDatas() {
    // Returns the adapter's own list itself, with every stored entry, not only the five shown.
    return datas;
  }

  public static class CommonStateHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public CommonStateHolder(@NonNull View itemView) {
      super(itemView);
      textView = itemView.findViewById(R.id.text);
    }
  }

  //----------------------- interface ----------------------

  /**
   * 常用语条目点击回调
   */
  public interface OnItemClickListener2{
    void onClick(CommonLanguageBean statement);
  }
}
