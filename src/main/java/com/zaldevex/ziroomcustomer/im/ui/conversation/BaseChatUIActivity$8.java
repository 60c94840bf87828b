/*
 * Click and style callbacks for an ex-label adapter, bound to one BaseChatUIActivity. Each
 * interface method builds an AspectJ join point from a static part and packs itself, its arguments
 * and the join point into an Object array. It wraps the array in a closure and passes it to
 * TraceAspect's around advice. When the aspect proceeds, the closure calls the matching static
 * *Advice method, which holds the real body. A label click switches the panel and then defers to
 * the activity's chat event listener. The four int getters return whatever that listener supplies.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.widget.labelex.LabelExAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BaseChatUIActivity$8
  implements LabelExAdapter.LabelExListener
{
  /**
   * The static initializer fills each part once when the class loads, before any wrapper can run.
   * Until then they are null, and Factory.makeJP would receive no method metadata.
   */
  private static JoinPoint.StaticPart onItemClickPart = null;
  private static JoinPoint.StaticPart selectTextBackgroundPart = null;
  private static JoinPoint.StaticPart selectTextColorPart = null;
  private static JoinPoint.StaticPart unSelectTextBackgroundPart = null;
  private static JoinPoint.StaticPart unSelectTextColorPart = null;
  /**
   * Owning chat activity. Every advice body reaches the panel switch helper and the chat event
   * listener through this field.
   */
  final BaseChatUIActivity activity;
  
  static
  {
    initStaticParts();
  }
  
  BaseChatUIActivity$8(BaseChatUIActivity paramBaseChatUIActivity)
  {
    this.activity = paramBaseChatUIActivity;
  }
  
  // Join point metadata for the methods routed through the aspect.
  private static void initStaticParts()
  {
    // The Factory is keyed to a source file name and this class, so every join point it creates
    // reports them as its location.
    Factory localFactory = new Factory("BaseChatUIActivity.java", BaseChatUIActivity$8.class);
    onItemClickPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onItemClick", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$3", "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool:int", "label:position", "", "void"), 354);
    selectTextBackgroundPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setOnSelectTextBackground", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$3", "", "", "", "int"), 367);
    selectTextColorPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setOnSelectTextColor", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$3", "", "", "", "int"), 372);
    unSelectTextBackgroundPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setOnUnSelectTextBackground", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$3", "", "", "", "int"), 377);
    unSelectTextColorPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setOnUnSelectTextColor", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$3", "", "", "", "int"), 382);
  }
  
  // Body of onItemClick, run from within the around advice.
  static final void onItemClickAdvice(BaseChatUIActivity$8 paramListener, ConversationTemplateUIContentTool paramConversationTemplateUIContentTool, int paramInt, JoinPoint paramJoinPoint)
  {
    // The panel switch runs first and unconditionally, so the panel changes even when the event
    // listener later consumes the click.
    BaseChatUIActivity.accessPanelSwitchHelper(paramListener.activity).switchPanel(paramConversationTemplateUIContentTool.getCode());
    // A true return from onLabelExClick means the listener handled the label and the method stops.
    // A null listener or a false return falls through to the activity's basic label check.
    if ((paramListener.activity.getIChatEventListener() != null) && (paramListener.activity.getIChatEventListener().onLabelExClick(paramConversationTemplateUIContentTool, paramInt))) {
      return;
    }
    BaseChatUIActivity.accessCheckBasicLabelEvent(paramListener.activity, paramConversationTemplateUIContentTool);
  }
  
  @Override
  public void onItemClick(ConversationTemplateUIContentTool paramConversationTemplateUIContentTool, int paramInt)
  {
    try
    {
      // The join point records this as both this and target, plus the label and the position boxed
      // by intObject, so the aspect can inspect the call's arguments.
      JoinPoint localJoinPoint = Factory.makeJP(onItemClickPart, this, this, paramConversationTemplateUIContentTool, Conversions.intObject(paramInt));
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[4];
      arrayOfObject[0] = this;
      arrayOfObject[1] = paramConversationTemplateUIContentTool;
      arrayOfObject[2] = Conversions.intObject(paramInt);
      arrayOfObject[3] = localJoinPoint;
      // The slot order (receiver, label, boxed position, join point) must match what the closure
      // unpacks before it calls onItemClickAdvice. If the aspect never proceeds, the body never
      // runs.
      localTraceAspect.around(new BaseChatClickAdvice(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      // Writing throw in front of rethrow lets the method end without a return. A checked
      // throwable raised inside the aspect or the body escapes unwrapped.
      throw rethrow(localThrowable);
    }
  }
  
  static final int setOnSelectTextBackgroundAdvice(BaseChatUIActivity$8 paramListener, JoinPoint paramJoinPoint)
  {
    // Returns whatever int the activity's chat event listener gives. The other three getters
    // repeat this pattern with their own listener method.
    return paramListener.activity.getIChatEventListener().setOnSelectTextBackground();
  }
  
  @Override
  public int setOnSelectTextBackground()
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(selectTextBackgroundPart, this, this);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = localJoinPoint;
      // around returns an Object, so intValue unboxes the closure's result back into the int that
      // the interface requires.
      return Conversions.intValue(localTraceAspect.around(new BaseChatIntAdvice(arrayOfObject).linkClosureAndJoinPoint(69648)));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  static final int setOnSelectTextColorAdvice(BaseChatUIActivity$8 paramListener, JoinPoint paramJoinPoint)
  {
    return paramListener.activity.getIChatEventListener().setOnSelectTextColor();
  }
  
  @Override
  public int setOnSelectTextColor()
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(selectTextColorPart, this, this);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = localJoinPoint;
      // Each getter has its own static part and closure class, so the aspect sees a distinct
      // method signature for each of the four.
      return Conversions.intValue(localTraceAspect.around(new ChatActivity8IntActionB(arrayOfObject).linkClosureAndJoinPoint(69648)));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  static final int setOnUnSelectTextBackgroundAdvice(BaseChatUIActivity$8 paramListener, JoinPoint paramJoinPoint)
  {
    return paramListener.activity.getIChatEventListener().setOnUnSelectTextBackground();
  }
  
  @Override
  public int setOnUnSelectTextBackground()
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(unSelectTextBackgroundPart, this, this);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = localJoinPoint;
      // The array holds only the receiver and the join point, since the getter takes no arguments.
      return Conversions.intValue(localTraceAspect.around(new ChatActivity8IntActionC(arrayOfObject).linkClosureAndJoinPoint(69648)));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  static final int setOnUnSelectTextColorAdvice(BaseChatUIActivity$8 paramListener, JoinPoint paramJoinPoint)
  {
    return paramListener.activity.getIChatEventListener().setOnUnSelectTextColor();
  }
  
  @Override
  public int setOnUnSelectTextColor()
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(unSelectTextColorPart, this, this);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = localJoinPoint;
      // Same flow as the other getters. The closure forwards to setOnUnSelectTextColorAdvice, and
      // the boxed result is unboxed here.
      return Conversions.intValue(localTraceAspect.around(new ChatActivity8IntActionD(arrayOfObject).linkClosureAndJoinPoint(69648)));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    // The cast to T is unchecked, and T is inferred as a runtime exception at each call. Any
    // checked exception therefore passes through as itself, not wrapped.
    throw (T) paramThrowable;
  }
}
