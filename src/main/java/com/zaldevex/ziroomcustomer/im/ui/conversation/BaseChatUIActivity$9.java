/*
 * Click listener for a tools panel, bound to one BaseChatUIActivity. Both callbacks wrap
 * themselves, the tapped tool and a join point into a closure for TraceAspect's around advice.
 * When the aspect proceeds, the closure calls the matching static advice method. A tap switches
 * the panel to the tool's code and then lets the activity's chat event listener claim the tool. If
 * the listener does not claim it, the activity's basic tool handling runs. Long-click bodies do
 * nothing.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.widget.toolspanel.ItemClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaseChatUIActivity$9
  implements ItemClickListener
{
  /**
   * Set once by the static initializer below. Each wrapper passes its part to Factory.makeJP, so
   * both must be filled before any click arrives.
   */
  private static JoinPoint.StaticPart onItemClickPart = null;
  private static JoinPoint.StaticPart onItemLongClickPart = null;
  /**
   * Owning activity. The advice bodies reach the panel helper and the chat event listener only
   * through this field.
   */
  final BaseChatUIActivity activity;
  
  static
  {
    initStaticParts();
  }
  
  BaseChatUIActivity$9(BaseChatUIActivity paramBaseChatUIActivity)
  {
    this.activity = paramBaseChatUIActivity;
  }
  
  // Join point metadata for the methods routed through the aspect.
  private static void initStaticParts()
  {
    Factory localFactory = new Factory("BaseChatUIActivity.java", BaseChatUIActivity$9.class);
    onItemClickPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onItemClick", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$4", "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool", "bean", "", "void"), 389);
    onItemLongClickPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onItemLongClick", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$4", "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool", "bean", "", "void"), 402);
  }
  
  // Body of onItemClick, run from within the around advice.
  static final void onItemClickAdvice(BaseChatUIActivity$9 paramListener, ConversationTemplateUIContentTool paramConversationTemplateUIContentTool, JoinPoint paramJoinPoint)
  {
    // The panel switch happens before the listener is consulted, so the panel changes even when
    // the listener handles the tool.
    BaseChatUIActivity.accessPanelSwitchHelper(paramListener.activity).switchPanel(paramConversationTemplateUIContentTool.getCode());
    // A null listener, or a false return from onToolExClick, falls through to
    // accessCheckBasicTools. A true return stops the default handling.
    if ((paramListener.activity.getIChatEventListener() != null) && (paramListener.activity.getIChatEventListener().onToolExClick(paramConversationTemplateUIContentTool))) {
      return;
    }
    BaseChatUIActivity.accessCheckBasicTools(paramListener.activity, paramConversationTemplateUIContentTool);
  }
  
  @Override
  public void onItemClick(ConversationTemplateUIContentTool paramConversationTemplateUIContentTool)
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(onItemClickPart, this, this, paramConversationTemplateUIContentTool);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = this;
      arrayOfObject[1] = paramConversationTemplateUIContentTool;
      arrayOfObject[2] = localJoinPoint;
      // The state array order (receiver, tool, join point) must match the closure's unpacking. If
      // the aspect does not proceed, onItemClickAdvice is skipped.
      localTraceAspect.around(new ChatActivity9ActionA(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      // The throw keyword lets the method end here without a return. Any checked throwable escapes
      // as itself.
      throw rethrow(localThrowable);
    }
  }
  
  @Override
  public void onItemLongClick(ConversationTemplateUIContentTool paramConversationTemplateUIContentTool)
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(onItemLongClickPart, this, this, paramConversationTemplateUIContentTool);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = this;
      arrayOfObject[1] = paramConversationTemplateUIContentTool;
      arrayOfObject[2] = localJoinPoint;
      // The long-click path still goes through the aspect, so it is traced even though
      // onItemLongClickAdvice has an empty body.
      localTraceAspect.around(new ChatActivity9ActionB(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  // Long clicks are ignored.
  static final void onItemLongClickAdvice(BaseChatUIActivity$9 paramListener, ConversationTemplateUIContentTool paramConversationTemplateUIContentTool, JoinPoint paramJoinPoint) {}
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    // The unchecked cast to an inferred runtime exception type lets checked throwables through
    // without a throws clause.
    throw (T) paramThrowable;
  }
}
