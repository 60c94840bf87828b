/*
 * Runs a title bar child that inflates a layout with a back image, a title and up to two
 * right-hand tool icons, and reports clicks to a listener. Each public entry method and each click
 * lambda packs itself, its arguments and a JoinPoint into a closure and passes it to
 * AroundAspect.around; the closure classes unpack that array and call a static body such as
 * bindContext or handleTitleClick. init has to store the context before getView can inflate, and
 * getView has to run before click wiring or any setter touches the views. topTemplates is the
 * state these parts share: it is filled from template data, read to draw the icons, and read again
 * at click time to choose the tool passed to the listener.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.AroundAspect;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateContent;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationView;
import com.zaldevex.ziroomcustomer.im.util.TemplateUtil;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DefaultTitleView implements TitleBarChild {
  /**
   * Join-point descriptions, one for each advised method or click lambda. ajc$preClinit builds
   * them once, and every call to Factory.makeJP reuses them.
   */
  private static JoinPoint.StaticPart backImageClickPointcut;
  
  private static JoinPoint.StaticPart firstItemRight1ClickPointcut;
  
  private static JoinPoint.StaticPart firstItemRight2ClickPointcut;
  
  private static JoinPoint.StaticPart initData2Pointcut;
  
  private static JoinPoint.StaticPart initDataPointcut;
  
  private static JoinPoint.StaticPart initFreshPointcut;
  
  private static JoinPoint.StaticPart initPointcut;
  
  private static JoinPoint.StaticPart inflateCompletePointcut;
  
  private static JoinPoint.StaticPart secondItemRight2ClickPointcut;
  
  private static JoinPoint.StaticPart titleClickPointcut;
  
  private Context context;
  
  private ImageView backImage;
  
  /**
   * Root of the inflated layout. It stays null until the first getView; after that, getView
   * returns this same view.
   */
  private View view;
  
  private PictureView rightPicture1;
  
  private PictureView rightPicture2;
  
  /**
   * Receives click callbacks. It may stay null, in which case clicks go only to the tracking
   * calls.
   */
  public TitleClickListener listener;
  
  private ViewGroup parentView;
  
  private TextView titleText;
  
  /**
   * Tools shown as right-hand icons. Only items 0 and 1 are ever shown or passed to the listener.
   * The click handlers read this list when an icon is tapped, not when the icons were drawn.
   */
  private ArrayList<ConversationTemplateUIContentTool> topTemplates = new ArrayList();
  
  static {
    // Runs when the class loads, so every static part is set before any instance method calls
    // Factory.makeJP.
    ajc$preClinit();
  }
  
  private static void ajc$preClinit() {
    // Each makeSJP call records the method name, declaring type, parameter types and names, and
    // return type that the JoinPoint exposes to the aspect.
    Factory factory = new Factory("DefaultTitleView.java", DefaultTitleView.class);
    initPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView", "android.content.Context:android.view.ViewGroup", "context:parent", "", "void"), 43);
    inflateCompletePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "inflateComplete", "com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView", "", "", "", "void"), 67);
    initData2Pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initData2", "com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView", "java.util.ArrayList:com.zaldevex.ziroomcustomer.im.ui.conversation.IIMExtConversationUI", "topTemple:ui", "", "void"), 82);
    initDataPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initData", "com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView", "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate:com.zaldevex.ziroomcustomer.im.ui.conversation.IIMExtConversationUI", "template:ui", "", "void"), 90);
    initFreshPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initFresh", "com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView", "", "", "", "void"), 103);
    secondItemRight2ClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initFresh$4", "com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView", "android.view.View", "v", "", "void"), 0);
    firstItemRight1ClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initFresh$3", "com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView", "android.view.View", "v", "", "void"), 0);
    firstItemRight2ClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initFresh$2", "com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView", "android.view.View", "v", "", "void"), 0);
    titleClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$inflateComplete$1", "com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView", "android.view.View", "v", "", "void"), 0);
    backImageClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$inflateComplete$0", "com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView", "android.view.View", "v", "", "void"), 0);
  }
  
  // Click entry points; each runs its handler through the aspect.
  private void onSecondItemRight2Click(View v) {
    try {
      JoinPoint point = Factory.makeJP(secondItemRight2ClickPointcut, this, this, v);
      AroundAspect aspect = AroundAspect.aspectOf();
      // The order this, view, join point must match the casts in SecondItemRight2ClickClosure.run,
      // which reads slots 0, 1 and 2.
      Object[] args = {this, v, point};
      aspect.around(new SecondItemRight2ClickClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // sneakyThrow never returns. The throw keyword only ends the method for Java's flow rules,
      // and any throwable from the advice reaches the caller unchanged, whether checked or not.
      throw sneakyThrow(thrown);
    }
  }
  
  private void onFirstItemRight1Click(View v) {
    try {
      JoinPoint point = Factory.makeJP(firstItemRight1ClickPointcut, this, this, v);
      AroundAspect aspect = AroundAspect.aspectOf();
      Object[] args = {this, v, point};
      aspect.around(new FirstItemRight1ClickClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  private void onFirstItemRight2Click(View v) {
    try {
      JoinPoint point = Factory.makeJP(firstItemRight2ClickPointcut, this, this, v);
      AroundAspect aspect = AroundAspect.aspectOf();
      Object[] args = {this, v, point};
      aspect.around(new FirstItemRight2ClickClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  private void onTitleClick2(View v) {
    try {
      JoinPoint point = Factory.makeJP(titleClickPointcut, this, this, v);
      AroundAspect aspect = AroundAspect.aspectOf();
      Object[] args = {this, v, point};
      aspect.around(new TitleClickClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  private void onBackImageClick2(View v) {
    try {
      JoinPoint point = Factory.makeJP(backImageClickPointcut, this, this, v);
      AroundAspect aspect = AroundAspect.aspectOf();
      Object[] args = {this, v, point};
      aspect.around(new BackImageClickClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Stores what getView needs for inflating: the Context for LayoutInflater and the parent for the
   * layout params. The join point is not read.
   */
  static final void bindContext(DefaultTitleView titleView, Context context, ViewGroup parent, JoinPoint point) {
    titleView.context = context;
    titleView.parentView = parent;
  }
  
  @Override
  public void init(Context context, ViewGroup parent) {
    try {
      // Packs the view, both arguments and the join point into four state slots, matching the
      // casts in DefaultTitleViewInitClosure.
      JoinPoint point = Factory.makeJP(initPointcut, this, this, context, parent);
      AroundAspect aspect = AroundAspect.aspectOf();
      Object[] args = {this, context, parent, point};
      aspect.around(new DefaultTitleViewInitClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public View getView() {
    // Inflates only once. Passing parentView with attachToRoot false gives the root layout params
    // of the parent's type without adding the view, so TitleBar.setTitleView can add it itself.
    // This needs init to have set context first.
    if (this.view == null) {
      this.view = LayoutInflater.from(this.context).inflate(R.layout.fragment_container, this.parentView, false);
      // These views are set only here, so the setters, bindFreshClicks and refreshRightIcons all
      // need getView to have run first.
      this.backImage = (ImageView)this.view.findViewById(R.id.imagview_titlebar_back);
      this.titleText = (TextView)this.view.findViewById(R.id.titlebar_title);
      this.rightPicture1 = (PictureView)this.view.findViewById(R.id.imagview_titlebar_back_right_1);
      this.rightPicture2 = (PictureView)this.view.findViewById(R.id.imagview_titlebar_back_right_2);
    } 
    return this.view;
  }
  
  @Override
  public LinearLayout.LayoutParams getLayoutParams() {
    // A width of -1 is MATCH_PARENT, and the height is 48 dp converted to pixels.
    // TitleBar.setTitleView reads the view's own params instead of these.
    return new LinearLayout.LayoutParams(-1, DensityUtils2.dp2px(48.0F));
  }
  
  /**
   * Sets the back and title listeners. Each lambda calls an entry method that builds a join point
   * and runs handleBackImageClick or handleTitleClick through the aspect. This needs getView to
   * have run first.
   */
  static final void bindFreshClicks(DefaultTitleView titleView, JoinPoint point) {
    titleView.backImage.setOnClickListener(v -> titleView.onBackImageClick2(v));
    titleView.titleText.setOnClickListener(v -> titleView.onTitleClick2(v));
  }
  
  @Override
  public void inflateComplete() {
    try {
      JoinPoint point = Factory.makeJP(inflateCompletePointcut, this, this);
      AroundAspect aspect = AroundAspect.aspectOf();
      Object[] args = {this, point};
      aspect.around(new InflateCompleteClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Copying the listener into a local makes the null check and the call use the same object, even
   * if setOnItemClickListener replaces it in between. The click is tracked whether or not a
   * listener is set.
   */
  static final void handleBackImageClick(DefaultTitleView titleView, View v, JoinPoint point) {
    VdsAgent.lambdaOnClick(v);
    TitleClickListener listener = titleView.listener;
    if (listener != null) {
      listener.onBackImageClick();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
  
  /**
   * Follows the same flow as handleBackImageClick but calls onTitleClick.
   */
  static final void handleTitleClick(DefaultTitleView titleView, View v, JoinPoint point) {
    VdsAgent.lambdaOnClick(v);
    TitleClickListener listener = titleView.listener;
    if (listener != null) {
      listener.onTitleClick();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
  
  /**
   * Replaces the list rather than adding to it: the list is cleared first, and a null list leaves
   * it empty. The icons do not change here; refreshRightIcons reads the list when it draws them.
   */
  static final void replaceTopTemplates(DefaultTitleView titleView, ArrayList topTemplateList, ConversationView ui, JoinPoint point) {
    titleView.topTemplates.clear();
    if (topTemplateList != null)
      titleView.topTemplates.addAll(topTemplateList); 
  }
  
  public void initData2(ArrayList<ConversationTemplateUIContentTool> topTemplateList, ConversationView ui) {
    try {
      JoinPoint point = Factory.makeJP(initData2Pointcut, this, this, topTemplateList, ui);
      AroundAspect aspect = AroundAspect.aspectOf();
      Object[] args = {this, topTemplateList, ui, point};
      aspect.around(new ListAdviceClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Appends the tools from a valid template's content without clearing the list first. For
   * example, one tool already stored plus two from the template gives three, and refreshRightIcons
   * shows only the first two. An invalid template, null content or a null tool list leaves the
   * list unchanged.
   */
  static final void addTemplateTools(DefaultTitleView titleView, ConversationTemplate template, ConversationView ui, JoinPoint point) {
    if (TemplateUtil.isToolsTemplateValid(template)) {
      ConversationTemplateContent conversationTemplateContent = TemplateUtil.getTemplateContent(template);
      if (conversationTemplateContent != null) {
        ArrayList<ConversationTemplateUIContentTool> arrayList = ui.getTopTemplate(conversationTemplateContent.getImToolList());
        if (arrayList != null)
          titleView.topTemplates.addAll(arrayList); 
      } 
    } 
  }
  
  @Deprecated
  public void initData(ConversationTemplate template, ConversationView ui) {
    try {
      JoinPoint point = Factory.makeJP(initDataPointcut, this, this, template, ui);
      AroundAspect aspect = AroundAspect.aspectOf();
      Object[] args = {this, template, ui, point};
      aspect.around(new BeanAdviceClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Picks one of three layouts by list size; the three checks exclude each other, so only one
   * branch runs. With 0 items both icons are hidden and lose their listeners, and the margin is 50
   * dp. With 1 item it shows in rightPicture2, and the margin is 50 dp. With 2 or more, items 0
   * and 1 fill rightPicture1 and rightPicture2, and the margin is 90 dp. For example, three tools
   * give two icons and the third is never shown.
   */
  static final void refreshRightIcons(DefaultTitleView titleView, JoinPoint point) {
    // The icon size is 24 dp in pixels, used as both the resize width and height for every icon.
    int i = DensityUtils2.dp2px(24.0F);
    if (titleView.topTemplates.isEmpty()) {
      titleView.rightPicture1.setVisibility(View.GONE);
      titleView.rightPicture2.setVisibility(View.GONE);
      titleView.rightPicture1.setOnClickListener(null);
      titleView.rightPicture2.setOnClickListener(null);
      titleView.setTitleMargin(50);
    } 
    if (titleView.topTemplates.size() == 1) {
      titleView.rightPicture2.setVisibility(View.VISIBLE);
      titleView.rightPicture2.setResizeOption(i, i)
        .setActualImageScaleType(5)
        .setImageUri(titleView.topTemplates.get(0).getIcon())
        .display();
      // In the one-item layout the single icon sits in the rightPicture2 slot, and its click
      // passes item 0 to onRight2Click.
      titleView.rightPicture1.setVisibility(View.GONE);
      titleView.rightPicture2.setOnClickListener(v -> titleView.onFirstItemRight2Click(v));
      titleView.setTitleMargin(50);
    } 
    if (titleView.topTemplates.size() >= 2) {
      titleView.rightPicture1.setVisibility(View.VISIBLE);
      titleView.rightPicture1.setResizeOption(i, i)
        .setActualImageScaleType(5)
        .setImageUri(titleView.topTemplates.get(0).getIcon())
        .display();
      titleView.rightPicture2.setVisibility(View.VISIBLE);
      titleView.rightPicture2.setResizeOption(i, i)
        .setActualImageScaleType(5)
        .setImageUri(titleView.topTemplates.get(1).getIcon())
        .display();
      // The left icon reports item 0 through onRight1Click and the right icon reports item 1
      // through onRight2Click. So in both layouts onRight2Click comes from the right-most icon.
      titleView.rightPicture1.setOnClickListener(v -> titleView.onFirstItemRight1Click(v));
      titleView.rightPicture2.setOnClickListener(v -> titleView.onSecondItemRight2Click(v));
      titleView.setTitleMargin(90);
    } 
  }
  
  public void initFresh() {
    try {
      JoinPoint point = Factory.makeJP(initFreshPointcut, this, this);
      AroundAspect aspect = AroundAspect.aspectOf();
      Object[] args = {this, point};
      aspect.around(new ReleaseAdviceClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Reads item 0 at click time, so the list must still hold it when the icon is tapped. On an
   * empty list, get(0) throws IndexOutOfBoundsException.
   */
  static final void handleFirstItemRight2Click(DefaultTitleView titleView, View v, JoinPoint point) {
    VdsAgent.lambdaOnClick(v);
    TitleClickListener listener = titleView.listener;
    if (listener != null) {
      listener.onRight2Click(titleView.topTemplates.get(0));
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
  
  /**
   * Used only in the two-icon layout; it passes item 0 to onRight1Click and then tracks the click.
   */
  static final void handleFirstItemRight1Click(DefaultTitleView titleView, View v, JoinPoint point) {
    VdsAgent.lambdaOnClick(v);
    TitleClickListener listener = titleView.listener;
    if (listener != null) {
      listener.onRight1Click(titleView.topTemplates.get(0));
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
  
  /**
   * Reads item 1 at click time, so the list needs at least two items when the icon is tapped.
   */
  static final void handleSecondItemRight2Click(DefaultTitleView titleView, View v, JoinPoint point) {
    VdsAgent.lambdaOnClick(v);
    TitleClickListener listener = titleView.listener;
    if (listener != null) {
      listener.onRight2Click(titleView.topTemplates.get(1));
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
  
  /**
   * Converts the dp value to pixels and sets equal left and right margins; requestLayout makes the
   * change take effect. The cast assumes the title's parent is a FrameLayout, and nothing happens
   * if the title has no params yet.
   */
  private void setTitleMargin(int margin) {
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.titleText.getLayoutParams();
    if (layoutParams != null) {
      layoutParams.leftMargin = DensityUtils2.dp2px(margin);
      layoutParams.rightMargin = DensityUtils2.dp2px(margin);
      this.titleText.requestLayout();
    } 
  }
  
  /**
   * These setters write to views found by getView, so getView must have run before them.
   */
  public void setTitleText(String text) { this.titleText.setText(text); }
  
  public void setTitleColor(int color) { this.titleText.setTextColor(color); }
  
  public void setTitleTextSize(int size) { this.titleText.setTextSize(size); }
  
  public void setBackImageResource(int resId) { this.backImage.setImageResource(resId); }
  
  /**
   * Replaces any earlier listener. Passing null turns the callbacks off, but clicks are still
   * tracked.
   */
  public void setOnItemClickListener(TitleClickListener listener) { this.listener = listener; }
  
  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so this rethrows the original throwable without
    // wrapping it.
    throw (T) thrown;
  }
  
  /**
   * Callbacks for DefaultTitleView clicks. The two right-click methods receive the tool from
   * topTemplates that belongs to the tapped icon.
   */
  public interface TitleClickListener {
    void onBackImageClick();
    
    void onRight1Click(ConversationTemplateUIContentTool tool);
    
    void onRight2Click(ConversationTemplateUIContentTool tool);
    
    void onTitleClick();
  }
}
