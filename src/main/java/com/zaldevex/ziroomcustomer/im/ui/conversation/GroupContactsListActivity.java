/*
 * Activity that lists group contacts and returns the one the user taps. Each lifecycle and setup
 * method wraps its body in a closure handed to TraceAspect's around advice. The static *Advice
 * methods hold the real work. onCreate sets the layout, looks up the views, attaches listeners and
 * then fills the list, in that order, because the later steps use fields the earlier steps set.
 * Nested listener and adapter classes read the private list and the context through the static
 * access methods, which are traced too.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.bean.AccountInfo2;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupContactsListActivity
  extends BaseActivity
{
  /**
   * Filled once by the static initializer. Every wrapper and accessor passes one of these to
   * Factory.makeJP.
   */
  private static JoinPoint.StaticPart onCreatePart = null;
  private static JoinPoint.StaticPart assignViewsPart = null;
  private static JoinPoint.StaticPart initListenerPart = null;
  private static JoinPoint.StaticPart initDataPart = null;
  static JoinPoint.StaticPart accountListPart = null;
  private static JoinPoint.StaticPart contextPart = null;
  /**
   * Null until assignViewsAdvice runs during onCreate. initListenerAdvice dereferences this field
   * and listView, so it must run after the views are assigned.
   */
  private TextView backView;
  private ImageView imageView;
  private EditText editText;
  private ListView listView;
  /**
   * Created in initDataAdvice. The adapter and the row-click listener read it only through
   * access$17400, by position.
   */
  private ArrayList<AccountInfo2> accountList;
  
  static
  {
    initStaticParts();
  }
  
  // Join point metadata for the methods routed through the aspect.
  private static void initStaticParts()
  {
    Factory localFactory = new Factory("GroupContactsListActivity.java", GroupContactsListActivity.class);
    onCreatePart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "onCreate", "com.zaldevex.ziroomcustomer.im.ui.conversation.GroupContactsListActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 31);
    assignViewsPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "assignViews", "com.zaldevex.ziroomcustomer.im.ui.conversation.GroupContactsListActivity", "", "", "", "void"), 42);
    initListenerPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "initListener", "com.zaldevex.ziroomcustomer.im.ui.conversation.GroupContactsListActivity", "", "", "", "void"), 51);
    initDataPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "initData", "com.zaldevex.ziroomcustomer.im.ui.conversation.GroupContactsListActivity", "", "", "", "void"), 74);
    accountListPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1008", "access$000", "com.zaldevex.ziroomcustomer.im.ui.conversation.GroupContactsListActivity", "com.zaldevex.ziroomcustomer.im.ui.conversation.GroupContactsListActivity", "x0", "", "java.util.ArrayList"), 21);
    contextPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1008", "access$200", "com.zaldevex.ziroomcustomer.im.ui.conversation.GroupContactsListActivity", "com.zaldevex.ziroomcustomer.im.ui.conversation.GroupContactsListActivity", "x0", "", "android.content.Context"), 21);
  }
  
  /**
   * Static accessor for nested classes. The join point gets null as both this and target because
   * the method is static, with the activity as its only argument.
   */
  static ArrayList access$17400(GroupContactsListActivity paramGroupContactsListActivity)
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(accountListPart, null, null, paramGroupContactsListActivity);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = paramGroupContactsListActivity;
      arrayOfObject[1] = localJoinPoint;
      // around returns an Object, so the closure's result, the activity's accountList, is cast
      // back to ArrayList.
      return (ArrayList)localTraceAspect.around(new GroupListAccountsClosure(arrayOfObject).linkClosureAndJoinPoint(65536));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  static Context access$17500(GroupContactsListActivity paramGroupContactsListActivity)
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(contextPart, null, null, paramGroupContactsListActivity);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = paramGroupContactsListActivity;
      arrayOfObject[1] = localJoinPoint;
      // Supplies the activity context that the adapter's LayoutInflater needs.
      return (Context)localTraceAspect.around(new GroupListContextClosure(arrayOfObject).linkClosureAndJoinPoint(65536));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  static final ArrayList accountListAdvice(GroupContactsListActivity paramGroupContactsListActivity, JoinPoint paramJoinPoint)
  {
    return paramGroupContactsListActivity.accountList;
  }
  
  static final Context contextAdvice(GroupContactsListActivity paramGroupContactsListActivity, JoinPoint paramJoinPoint)
  {
    // mContext is not declared in this class; it comes from BaseActivity.
    return paramGroupContactsListActivity.mContext;
  }
  
  static final void onCreateAdvice(GroupContactsListActivity paramGroupContactsListActivity, Bundle paramBundle, JoinPoint paramJoinPoint)
  {
    // superOnCreate exists because a static advice method cannot call super.onCreate itself.
    paramGroupContactsListActivity.superOnCreate(paramBundle);
    // The layout must be set before assignViews, or findViewById finds none of the views.
    paramGroupContactsListActivity.setContentView(R.layout.group_contacts_list_activity);
    paramGroupContactsListActivity.assignViews();
    paramGroupContactsListActivity.initListener();
    // initData runs last because it sets the adapter on listView, which assignViews filled.
    paramGroupContactsListActivity.initData();
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(onCreatePart, this, this, paramBundle);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = this;
      arrayOfObject[1] = paramBundle;
      arrayOfObject[2] = localJoinPoint;
      // If the aspect never proceeds, the activity gets no layout, views or data.
      localTraceAspect.around(new GroupListBundleClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  private void assignViews()
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(assignViewsPart, this, this);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = localJoinPoint;
      localTraceAspect.around(new GroupListAClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  static final void assignViewsAdvice(GroupContactsListActivity paramGroupContactsListActivity, JoinPoint paramJoinPoint)
  {
    paramGroupContactsListActivity.backView = ((TextView)paramGroupContactsListActivity.findViewById(R.id.group_contacts_list_activity_id_3));
    paramGroupContactsListActivity.imageView = ((ImageView)paramGroupContactsListActivity.findViewById(R.id.group_contacts_list_activity_id_2));
    paramGroupContactsListActivity.editText = ((EditText)paramGroupContactsListActivity.findViewById(R.id.group_contacts_list_activity_id));
    // A missing id here leaves the field null, and the listener setup that follows fails on it.
    paramGroupContactsListActivity.listView = ((ListView)paramGroupContactsListActivity.findViewById(R.id.list_view_2));
  }
  
  private void initListener()
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(initListenerPart, this, this);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = localJoinPoint;
      localTraceAspect.around(new GroupListBClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  static final void initListenerAdvice(GroupContactsListActivity paramGroupContactsListActivity, JoinPoint paramJoinPoint)
  {
    // The back view finishes the activity without calling setResult.
    paramGroupContactsListActivity.backView.setOnClickListener(new GroupContactsListActivity$1(paramGroupContactsListActivity));
    // Row clicks return the tapped contact to the caller; see GroupContactsListActivity$2.
    paramGroupContactsListActivity.listView.setOnItemClickListener(new GroupContactsListActivity$2(paramGroupContactsListActivity));
  }
  
  private void initData()
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(initDataPart, this, this);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = localJoinPoint;
      localTraceAspect.around(new GroupListCClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  // Fills the list with 20 placeholder contacts.
  static final void initDataAdvice(GroupContactsListActivity paramGroupContactsListActivity, JoinPoint paramJoinPoint)
  {
    paramGroupContactsListActivity.accountList = new ArrayList();
    paramGroupContactsListActivity.accountList.clear();
    // The loop has no condition of its own. It exits through the check below, once after index 19,
    // so the adapter is set only after all 20 entries exist.
    for (int i = 0;; i++)
    {
      if (i >= 20)
      {
        // The inner adapter is bound to this activity, so its accessor calls read this activity's
        // list.
        paramGroupContactsListActivity.listView.setAdapter(paramGroupContactsListActivity.new ContactsAdapter());
        return;
      }
      AccountInfo2 localAccountInfo2 = new AccountInfo2();
      // The number shown is one-based; at i = 0 the account ID is "1", and the username embeds the
      // same number.
      localAccountInfo2.setAccountId("" + (i + 1));
      localAccountInfo2.setUsername("第" + (i + 1) + "位用户");
      paramGroupContactsListActivity.accountList.add(localAccountInfo2);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    throw (T) paramThrowable;
  }
  
  private class ContactsAdapter
    extends BaseAdapter
  {
    @Override
    public int getCount()
    {
      // The count is read from the list each time through the traced accessor, giving 20 after
      // initData.
      return GroupContactsListActivity.access$17400(GroupContactsListActivity.this).size();
    }
    
    @Override
    public Object getItem(int paramInt)
    {
      // Rows are drawn from accountList by position in getView, not through getItem.
      return null;
    }
    
    @Override
    public long getItemId(int paramInt)
    {
      return 0L;
    }
    
    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
      ViewHolder localViewHolder;
      View localView;
      // A null convertView means there is no recycled row, so one is inflated and its holder is
      // stored in the tag. Recycled rows reuse that holder.
      if (paramView == null)
      {
        localViewHolder = new ViewHolder();
        // Inflating with a null parent means the row layout's root layout parameters are not
        // applied against the list.
        localView = LayoutInflater.from(GroupContactsListActivity.access$17500(GroupContactsListActivity.this)).inflate(R.layout.group_contacts_list_activity_2, null);
        localViewHolder.nameText = ((TextView)localView.findViewById(R.id.tv_content_2));
        localView.setTag(localViewHolder);
      }
      else
      {
        localViewHolder = (ViewHolder)paramView.getTag();
        localView = paramView;
      }
      // The text is reset on every call, because a recycled row still shows the name of the
      // contact it last displayed.
      localViewHolder.nameText.setText(((AccountInfo2)GroupContactsListActivity.access$17400(GroupContactsListActivity.this).get(paramInt)).getUsername());
      return localView;
    }
    
    public class ViewHolder
    {
      TextView nameText;
    }
  }
  
  private void superOnCreate(Bundle paramBundle)
  {
    // Lets onCreateAdvice reach the superclass onCreate from its static context.
    super.onCreate(paramBundle);
  }
}
