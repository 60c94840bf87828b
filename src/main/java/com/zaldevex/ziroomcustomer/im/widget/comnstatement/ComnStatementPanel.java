/*
 * A vertical panel that inflates one layout holding a list of common phrases, a load-state view
 * tied to that list and a "more" button, and wires them up the same way from every constructor.
 * Callers push data through freshWithState or fresh, which choose whether the state view shows a
 * state or hides, then hand the list to the adapter. Row taps reach the adapter's listener, while
 * the more button sends the adapter's whole stored list to the more listener.
 */
package com.zaldevex.ziroomcustomer.im.widget.comnstatement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;
import com.zaldevex.ziroomcustomer.im.widget.LoadStateView;
import com.zaldevex.ziroomcustomer.im.widget.decoration.HorizontalItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用语 下拉面板控件
 */
public class ComnStatementPanel extends LinearLayout {

  private RecyclerView recyclerView;
  private View moreView;
  private LoadStateView loadStateView;
  //适配器
  private ComnStatementPanelAdapter adapter;
  private Context context;
  @Nullable private OnMoreListener moreListener;

  public ComnStatementPanel(Context context) {
    super(context);
    init(context);
  }

  public ComnStatementPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ComnStatementPanel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   *
   * 初始化控制继承于LinearLayout 所以设计为垂直排列方式的
   *
   * @param context 上下文实例
   */
  private void init(Context context) {
    this.context = context;
    setOrientation(LinearLayout.VERTICAL);

    // Inflated with attachToRoot true, so the layout's views become children of this panel; the
    // findViewById lookups below depend on this running first.
    LayoutInflater.from(context).inflate(R.layout.im_panel_common_statement, this, true);

    recyclerView = findViewById(R.id.recycler_statement);

    moreView = findViewById(R.id.text_more);

    loadStateView = findViewById(R.id.v_stateView);
    loadStateView.attachView(recyclerView);
    loadStateView.setSmallMode();

    initRecyclerView();
    initMore();
  }

  /**
   * 绑定 "更多常用语" 按钮的监听器
   */
  private void initMore(){
    // The adapter is read at click time and its full stored list is passed, which can hold more
    // entries than the five rows the adapter shows.
    moreView.setOnClickListener(view -> {
      if(moreListener != null){
        moreListener.onMore(adapter.getDatas());
      }
    });
  }


  /**
   * 设置RecyclerView等相关属性
   * PS:RecyclerView这里暂时设计为LinearLayoutManager的纵向排列,如需改动请注意一下
   */
  private void initRecyclerView() {
    // The manager lays rows out vertically.
    recyclerView.setLayoutManager(new LinearLayoutManager(context));

    HorizontalItemDecoration itemDecoration = new HorizontalItemDecoration(
        getContext(),
        R.color.im_common_divide,
        1
    );
    recyclerView.addItemDecoration(itemDecoration);

    adapter = new ComnStatementPanelAdapter(context);
    recyclerView.setAdapter(adapter);
  }

  //---------------------- 对外可操作的方法 ------------------------

  public void freshNetErr(){
    loadStateView.showErr();
  }

  public void freshWithState(int state, List<CommonLanguageBean> statements){
    // The caller's state is shown only when there is nothing to list; with data the state view is
    // dismissed.
    if(statements == null || statements.isEmpty()){
      loadStateView.showState(state);
    }else {
      loadStateView.dismiss();
    }

    // The adapter is refreshed in both branches, so a null or empty list also clears any rows
    // shown before.
    adapter.fresh(statements);
  }

  @Deprecated
  public void fresh(List<CommonLanguageBean> statements){
    if(statements == null || statements.isEmpty()){
      // Same flow as freshWithState, but an empty or null list always shows the no-data view
      // rather than a caller-chosen state.
      loadStateView.showNoData();
    }else {
      loadStateView.dismiss();
    }

    adapter.fresh(statements);
  }

  /**
   * PS:注意! 如果要使用我提供的那几个快捷方法,请尽量统一在adapter提供的那个ItemClickListener中进行 click判断
   * @param onItemClickListener 回调实例
   */
  public void setOnItemClickListener(ComnStatementPanelAdapter.OnItemClickListener2 onItemClickListener) {
    adapter.setItemClickListener(onItemClickListener);
  }

  public void setOnRetryClickListener(LoadStateView.OnRetryListener retryClickListener){
    loadStateView.setOnRetryClickListener(retryClickListener);
  }

  /**
   * Null is allowed; the more button then does nothing when clicked.
   */
  public void setMoreListener(@Nullable OnMoreListener moreListener) {
    this.moreListener = moreListener;
  }

  /**
   * "更多常用语"按钮的回调
   */
  public interface OnMoreListener{
    void onMore(ArrayList<CommonLanguageBean> datas);
  }
}
