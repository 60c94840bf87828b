/*
 * Lets a reviewer pick or type rejection reasons for an audit and returns them to the caller as
 * one formatted string. Reasons for the intent's id are requested in loadData and arrive through
 * showReasonList. That method flattens them into one node list of group headers, their checkbox
 * children once expanded, and an always-visible free-text Other item. Each ReasonItem keeps its
 * group's selectedCount, and on confirm ReasonListAdapter.getResult joins every group's
 * selections. Back, or confirm with no adapter, returns RESULT_CANCELED; a non-empty result
 * returns RESULT_OK.
 */
package com.gallera.housingaudit.audit;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.bean.AuditRejectReasonBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class AuditReasonActivity extends BaseActivity implements RejectReasonContract.View2 {

  private RelativeLayout titleBar;
  private ImageView backButton;
  private TextView titleText;
  private RecyclerView reasonList;
  private LinearLayout bottomBar;
  private TextView confirmButton;
  private LayoutInflater inflater;
  /**
   * Null until showReasonList receives a non-null list; until then, confirm just finishes with
   * RESULT_CANCELED.
   */
  private ReasonListAdapter adapter;
  /**
   * Audit id taken from the launching intent's "id" extra and passed to the presenter in loadData.
   */
  private String auditId;

  @Override protected BasePresenter2 createPresenter() {
    return buildPresenter();
  }

  protected RejectReasonContract.Presenter buildPresenter() {
    return new RejectReasonPresenter(this, new RejectReasonModelImpl());
  }

  /**
   * Starts loading reasons for auditId; the list appears only when showReasonList is called on
   * this view.
   */
  @Override protected void loadData() {
    ((RejectReasonContract.Presenter) mPresenter).initData(auditId);
  }

  @Override protected int getLayoutId() {
    return R.layout.housingaudit_activity_reject_reason;
  }

  @Override protected void initViews() {

    inflater = LayoutInflater.from(this);

    titleBar = (RelativeLayout) findViewById(R.id.rl_title_container);
    backButton = (ImageView) findViewById(R.id.iv_back_btn);
    titleText = (TextView) findViewById(R.id.tv_title_content);
    reasonList = (RecyclerView) findViewById(R.id.rv_reason_list);
    bottomBar = (LinearLayout) findViewById(R.id.ll_bottom_bar);
    confirmButton = (TextView) findViewById(R.id.tv_confirm_info);
    PictureView pvHouseAudit = (PictureView) findViewById(R.id.pv_house_audit);

    // Both values come from the launching intent, and picUrl is displayed in the audit picture at
    // the top of the screen.
    auditId = getIntent().getStringExtra("id");

    String picUrl = getIntent().getStringExtra("picUrl");
    pvHouseAudit.setImageUri(picUrl).display();
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    reasonList.setLayoutManager(layoutManager);

    backButton.setOnClickListener(this::onBackClick);
    confirmButton.setOnClickListener(this::onConfirmClick);
  }

  private void onBackClick(View view) {
    VdsAgent.lambdaOnClick(view);
    onBackPressed();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  private void onConfirmClick(View view) {
    VdsAgent.lambdaOnClick(view);

    // Cancelled is set first, so finishing without an adapter, when no reasons were ever shown,
    // reports no result.
    setResult(RESULT_CANCELED);

    if (adapter != null) {
      String result = adapter.getResult();

      // An empty string means no group has a complete selection and the Other text is empty. The
      // toast asks for at least one reason to be chosen or typed, and the screen stays open.
      if (TextUtils.isEmpty(result)) {
        ToastHelper.showToast("请至少选择或填写一项驳回原因！");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      }

      // The result is put on the launching intent itself, so the caller gets its original extras
      // back alongside "result".
      Intent intent = getIntent();

      intent.putExtra("result", result);

      setResult(RESULT_OK, intent);
    }

    finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override public void onBackPressed() {

    // The system back key and the title-bar back button, which calls this method, both return
    // RESULT_CANCELED.
    setResult(RESULT_CANCELED);

    super.onBackPressed();
  }

  @Override protected void onDestroy() {
    ((RejectReasonContract.Presenter) mPresenter).detachView();
    super.onDestroy();
  }

  public void setPresenter(RejectReasonContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @Override public Context getViewContext() {
    return this;
  }

  /**
   * Returns false as soon as finishing has started, even before onDestroy runs.
   */
  @Override public boolean isActive() {
    return !isFinishing();
  }

  @Override public void showReasonList(List<AuditRejectReasonBean> beanList) {
    // A null list shows nothing and leaves adapter null. Entries with an empty top-level reason
    // are skipped. A null second-level list yields a group with no children, and such a group
    // cannot expand.
    if (beanList != null) {
      List<ReasonNode> groupItems = new ArrayList<>();

      for (AuditRejectReasonBean bean : beanList) {

        if (!TextUtils.isEmpty(bean.getReason())) {
          List<ReasonItem> nameItems = new ArrayList<>();

          // Each item holds a reference back to its group, so the group is created first, using
          // the still-empty list that the items are then added to.
          ReasonGroup group = new ReasonGroup(bean.getReason(), nameItems);

          if (bean.getSecondReasons() != null) {

            for (String name : bean.getSecondReasons()) {
              nameItems.add(new ReasonItem(name, group));
            }
          }

          groupItems.add(group);
        }
      }

      // "Other" group with a single free-text input that is always shown
      List<ReasonItem> otherItems = new ArrayList<>();
      ReasonGroup otherGroup = new ReasonGroup("其他", otherItems);
      ReasonItem inputItem = new OtherReasonItem(otherGroup);

      otherItems.add(inputItem);

      groupItems.add(otherGroup);

      // The input item is both the Other group's only child and a node placed directly after that
      // group in the flat list, so it shows without expanding. Because of this, isOtherParent
      // keeps the group from toggling.
      groupItems.add(inputItem);

      adapter = new ReasonListAdapter(groupItems);

      // Expands the first group before the adapter is attached. If the server list was empty, the
      // first group is Other and nothing changes.
      adapter.doClickByPosition(0);

      reasonList.setAdapter(adapter);
    }
  }

  /**
   * Base for the three row holders; type mirrors a node type, but binding switches on the node,
   * not on the holder.
   */
  private abstract class BaseReasonViewHolder extends RecyclerView.ViewHolder {
    public BaseReasonViewHolder(View itemView) {
      super(itemView);
    }

    public abstract int type();
  }

  private class GroupReasonViewHolder extends BaseReasonViewHolder {

    TextView titleText;
    TextView countText;
    ImageView arrowIcon;

    public GroupReasonViewHolder(View itemView) {
      super(itemView);
      titleText = (TextView) itemView.findViewById(R.id.tv_title_name);
      countText = (TextView) itemView.findViewById(R.id.tv_selected_count);
      arrowIcon = (ImageView) itemView.findViewById(R.id.iv_arrow);
    }

    @Override public int type() {
      return TYPE_GROUP;
    }
  }

  private class CheckReasonViewHolder extends BaseReasonViewHolder {

    TextView titleText;
    CheckBox checkBox;

    public CheckReasonViewHolder(View itemView) {
      super(itemView);
      titleText = (TextView) itemView.findViewById(R.id.tv_title_name);
      checkBox = (CheckBox) itemView.findViewById(R.id.cb_check);
    }

    @Override public int type() {
      return TYPE_ITEM;
    }
  }

  private class InputReasonViewHolder extends BaseReasonViewHolder {

    /**
     * Kept so the next bind can remove it before adding a new one; without that, one recycled
     * field would update several nodes.
     */
    EditText editText;
    TextWatcher watcher;

    public InputReasonViewHolder(View itemView) {
      super(itemView);
      editText = (EditText) itemView.findViewById(R.id.et_reason_input);
    }

    @Override public int type() {
      return TYPE_ITEM;
    }
  }

  /**
   * Common node of the flattened list; reason is the displayed text and, for the Other item, holds
   * the typed input.
   */
  private abstract class ReasonNode {

    public String reason;

    public ReasonNode(String reason) {
      this.reason = reason;
    }

    public String getReason() {
      return reason;
    }

    public abstract int type();
  }

  private class ReasonGroup extends ReasonNode {

    List<ReasonItem> items;

    /**
     * Number of children whose selected flag is true. ReasonItem.select maintains it, and for the
     * Other group the text watcher sets it directly to 0 or 1.
     */
    int selectedCount;

    private boolean expanded;

    public ReasonGroup(String reason, List<ReasonItem> items) {
      super(reason);
      this.items = items;
    }

    public boolean isExpand() {
      return expanded;
    }

    public void expand() {
      expanded = true;
    }

    public void fold() {
      expanded = false;
    }

    /**
     * True only for a group whose single child is the free-text item, which is how the Other group
     * is recognised.
     */
    public boolean isOtherParent() {
      if (items != null && items.size() == 1) {
        if (items.get(0).type() == TYPE_OTHER) {
          return true;
        }
      }
      return false;
    }

    /**
     * Walks the children in order, appending each selected reason followed by a full-width comma,
     * and stops once selectedCount of them are found. The last comma is then replaced with a
     * full-width semicolon. For example, group "A" with children x, y, z, of which x and z are
     * selected, gives "A：x，z；". If fewer selected children are found than selectedCount, "" is
     * returned. Children still count after their group folds, because items keeps them.
     */
    public String getResult() {
      if (items != null && selectedCount > 0) {
        StringBuilder builder = new StringBuilder(reason + "：");

        final String splitLabel = "，";
        final String endLabel = "；";

        String content = "";

        int counter = selectedCount;

        for (ReasonItem item : items) {
          if (item.selected) {
            builder.append(item.reason).append(splitLabel);
            --counter;
          }

          if (counter == 0) {
            break;
          }
        }

        if (counter == 0) {
          builder.replace(builder.length() - 1, builder.length(), endLabel);
          content = builder.toString();
        }

        return content;
      } else {
        return "";
      }
    }

    @Override public int type() {
      return TYPE_GROUP;
    }
  }

  private class ReasonItem extends ReasonNode {

    ReasonGroup group;
    boolean selected; // default value false

    public ReasonItem(String reason, ReasonGroup group) {
      super(reason);
      this.group = group;
    }

    /**
     * Adjusts the group count only when the value actually flips (the XOR test). A row tap and the
     * checkbox listener both calling select(true) therefore count once.
     */
    public void select(boolean value) {
      if (group != null) {
        boolean changed = value ^ selected;

        if (changed) {
          if (value) {
            group.selectedCount++;
          } else {
            group.selectedCount--;
          }
        }
      }

      selected = value;
    }

    @Override public int type() {
      return TYPE_ITEM;
    }
  }

  /**
   * Free-text child with an empty initial reason; its type selects the input layout and marks its
   * group as an Other parent.
   */
  private class OtherReasonItem extends ReasonItem {

    public OtherReasonItem(ReasonGroup group) {
      super("", group);
    }

    @Override public int type() {
      return TYPE_OTHER;
    }
  }

  private class ReasonListAdapter extends RecyclerView.Adapter<BaseReasonViewHolder> {

    /**
     * Flat, mutable list that toggleGroup edits in place by inserting and removing children.
     */
    private List<ReasonNode> nodes;

    public ReasonListAdapter(List<ReasonNode> nodes) {
      this.nodes = nodes;
    }

    @NonNull @Override
    public BaseReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

      BaseReasonViewHolder holder = null;

      // The view type is the node type from getItemViewType, so each constant maps to one row
      // layout.
      switch (viewType) {
        case TYPE_GROUP:
          View groupView = inflater.inflate(R.layout.housingaudit_item_reject_group, parent, false);
          holder = new GroupReasonViewHolder(groupView);
          break;

        case TYPE_ITEM:
          View itemView = inflater.inflate(R.layout.housingaudit_item_reject_item, parent, false);
          holder = new CheckReasonViewHolder(itemView);
          break;

        case TYPE_OTHER:
          View otherView = inflater.inflate(R.layout.housingaudit_item_reject_other, parent, false);
          holder = new InputReasonViewHolder(otherView);
          break;

        default:
          break;
      }

      return holder;
    }

    @Override public void onBindViewHolder(@NonNull BaseReasonViewHolder holder, int position) {

      ReasonNode node = nodes.get(position);

      int type = node.type();

      switch (type) {
        case TYPE_GROUP:
          ReasonGroup group = (ReasonGroup) node;

          GroupReasonViewHolder groupHolder = (GroupReasonViewHolder) holder;
          groupHolder.titleText.setText(node.reason);

          // The count badge shows only on a folded group that has selections, and never on the
          // Other group, whose input stays visible.
          if (group.selectedCount > 0 && !group.isExpand()) {
            if (group.isOtherParent()) {
              groupHolder.countText.setVisibility(View.GONE);
            } else {
              groupHolder.countText.setVisibility(View.VISIBLE);
              groupHolder.countText.setText(String.format(Locale.getDefault(), "已选%d项", group.selectedCount));
            }
          } else {
            groupHolder.countText.setVisibility(View.GONE);
          }

          if (group.isOtherParent()) {
            groupHolder.arrowIcon.setVisibility(View.GONE);
          } else {
            groupHolder.arrowIcon.setVisibility(View.VISIBLE);

            if (group.isExpand()) {
              groupHolder.arrowIcon.setImageDrawable(
                  ContextCompat.getDrawable(AuditReasonActivity.this, R.drawable.backlog_ic_top));
            } else {
              groupHolder.arrowIcon.setImageDrawable(
                  ContextCompat.getDrawable(AuditReasonActivity.this, R.drawable.backlog_ic_down));
            }
          }

          // Captures the position at bind time; toggleGroup uses it as the group's index when
          // inserting children.
          groupHolder.itemView.setOnClickListener(view -> {
            onGroupClick(group, position, view);
          });
          break;
        case TYPE_ITEM:
          ReasonItem item = (ReasonItem) node;

          CheckReasonViewHolder checkHolder = (CheckReasonViewHolder) holder;
          checkHolder.titleText.setText(node.reason);

          // Cleared before setChecked so that setting a recycled checkbox's state does not fire
          // the previous item's listener and change its count.
          checkHolder.checkBox.setOnCheckedChangeListener(null);

          checkHolder.checkBox.setChecked(item.selected);

          checkHolder.checkBox.setOnCheckedChangeListener((button, isChecked) -> onItemCheckChanged(item,button,isChecked));

          // A row tap flips the item and then sets the checkbox. The checkbox listener then calls
          // select with the same value, which changes nothing.
          checkHolder.itemView.setOnClickListener(view -> onItemRowClick(item,checkHolder,view));
          break;

        case TYPE_OTHER:
          final ReasonItem other = (ReasonItem) node;

          final InputReasonViewHolder inputHolder = (InputReasonViewHolder) holder;
          inputHolder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
          if (inputHolder.watcher != null) {
            inputHolder.editText.removeTextChangedListener(inputHolder.watcher);
          }
          inputHolder.watcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The typed text becomes the item's reason. Any text marks the item selected with a
            // group count of 1, and empty text clears both, so Other contributes "其他：text；" or
            // nothing.
            @Override public void afterTextChanged(Editable s) {
              other.reason = s.toString();
              if (s.length() > 0) {
                other.group.selectedCount = 1;
                other.selected = true;
              } else {
                other.group.selectedCount = 0;
                other.selected = false;
              }
            }
          };
          inputHolder.editText.addTextChangedListener(inputHolder.watcher);
          break;

        default:
          break;
      }
    }

    private void onGroupClick(ReasonGroup group, int position, View view) {
      VdsAgent.lambdaOnClick(view);
      toggleGroup(group, position);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void onItemCheckChanged(ReasonItem item, CompoundButton buttonView,
        boolean isChecked) {
      VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
      item.select(isChecked);
      SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    private static void onItemRowClick(ReasonItem item, CheckReasonViewHolder holder, View view) {
      VdsAgent.lambdaOnClick(view);
      item.select(!item.selected);
      holder.checkBox.setChecked(item.selected);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Toggles the group whose index among the group nodes equals position
    public void doClickByPosition(int position) {
      // counter counts group nodes only, so position 0 means the first header no matter how many
      // expanded children come before it.
      int counter = 0;

      for (int i = 0; i < nodes.size(); i++) {
        ReasonNode node = nodes.get(i);

        if (node.type() == TYPE_GROUP) {

          if (counter++ == position) {
            toggleGroup((ReasonGroup) node,i);
            break;
          }
        }
      }
    }

    /**
     * Folding removes every item node that belongs to this group; expanding inserts its children
     * right after position. Groups with no children, and the Other group, are left alone.
     */
    private void toggleGroup(ReasonGroup group,int position){
      if (group.type() == TYPE_GROUP) {
        if (group.items != null && group.items.size() > 0) {
          if (!group.isOtherParent()) {
            if (group.isExpand()) {
              group.fold();

              Iterator<ReasonNode> iterator = nodes.iterator();

              while (iterator.hasNext()) {

                ReasonNode folded = iterator.next();

                if (folded.type() == TYPE_ITEM && ((ReasonItem) folded).group == group) {
                  iterator.remove();
                }
              }

              notifyDataSetChanged();
            } else {
              group.expand();
              // position must be the group's current index in nodes, or the children land under a
              // different header.
              nodes.addAll(position + 1, group.items);
              notifyDataSetChanged();
            }
          }
        }
      }
    }

    @Override public int getItemCount() {
      return nodes == null ? 0 : nodes.size();
    }

    @Override public int getItemViewType(int position) {
      return nodes.get(position).type();
    }

    /**
     * Concatenates each group's result in list order. Groups are never removed, so folded groups
     * with selections are included. Returns "" when nothing is selected.
     */
    public String getResult() {
      if (nodes != null) {
        StringBuilder builder = new StringBuilder();

        for (ReasonNode node : nodes) {
          if (node.type() == TYPE_GROUP) {
            ReasonGroup group = (ReasonGroup) node;
            String result = group.getResult();
            builder.append(result);
          }
        }

        return builder.toString();
      }

      return null;
    }
  }

  /**
   * Node and view types; TYPE_OTHER marks only the free-text item.
   */
  private final int TYPE_GROUP = 1;
  private final int TYPE_ITEM = 2;
  private final int TYPE_OTHER = 3;

}
