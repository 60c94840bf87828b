/*
 * A TextWatcher keeps an EditText within a maximum length, shows a "current/max" counter in a
 * TextView, and can undo inserted text that holds chars outside the accepted ranges. Each
 * TextWatcher callback builds a JoinPoint, packs itself, its arguments and that JoinPoint into an
 * array, and hands a closure to TraceAspect.around. The real work sits in static body methods that
 * the closures call back. beforeTextChanged snapshots the text, and onTextChanged checks the
 * inserted range, restores the snapshot on rejection, updates the counter and cuts overlong text.
 * The ignoringChange flag ties the watcher's own setText calls to the nested callbacks they fire.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EmojiWatcher
  implements TextWatcher
{
  /**
   * Static join-point parts for the four woven methods. They are filled once by initJoinPoints
   * from the static initializer and shared by every instance.
   */
  private static JoinPoint.StaticPart afterTextChangedPoint;
  private static JoinPoint.StaticPart beforeTextChangedPoint;
  private static JoinPoint.StaticPart containsEmojiPoint;
  private static JoinPoint.StaticPart onTextChangedPoint;
  private Context context;
  private TextView counterView;
  private EditText editText;
  /**
   * Gates the emoji test: while it is false, containsEmojiAdvice answers false, so
   * updateCounterAndTrim never reverts an insertion.
   */
  private boolean filterEnabled = false;
  /**
   * Raised just before the watcher restores previousText. The nested beforeTextChanged then skips
   * its snapshot, and the nested onTextChanged clears the flag instead of checking again.
   */
  private boolean ignoringChange;
  /**
   * Bound for both the counter and the trimming, counted in UTF-16 chars, so a surrogate pair
   * counts as 2.
   */
  private int maxLength = 80;
  /**
   * Text as it was before the current edit, restored by updateCounterAndTrim when an insertion is
   * rejected.
   */
  private String previousText;
  private int savedSelectionEnd;
  
  static
  {
    initJoinPoints();
  }
  
  /**
   * Only stores its collaborators. The caller must add the watcher to the EditText itself for any
   * callback to fire.
   */
  public EmojiWatcher(Context paramContext, EditText paramEditText, TextView paramTextView)
  {
    this.editText = paramEditText;
    this.counterView = paramTextView;
    this.context = paramContext;
  }
  
  /**
   * Each static part records a woven method's name, declaring type, parameter types and names, and
   * return type, so the aspect sees the right signature at run time.
   */
  private static void initJoinPoints()
  {
    Factory localJoinPointFactory = new Factory("EmojiWatcher.java", EmojiWatcher.class);
    beforeTextChangedPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1", "beforeTextChanged", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.EmojiWatcher", "java.lang.CharSequence:int:int:int", "s:start:count:after", "", "void"), 38);
    onTextChangedPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1", "onTextChanged", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.EmojiWatcher", "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 46);
    afterTextChangedPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1", "afterTextChanged", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.EmojiWatcher", "android.text.Editable", "s", "", "void"), 93);
    containsEmojiPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1", "containsEmoji", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.EmojiWatcher", "java.lang.String", "source", "", "boolean"), 97);
  }
  
  /**
   * Body of beforeTextChanged: it keeps the text and cursor end from before the edit, unless the
   * change is the watcher's own restore.
   */
  static final void saveTextBeforeChange(EmojiWatcher paramEmojiWatcher, CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3, JoinPoint paramJoinPoint)
  {
    if (!paramEmojiWatcher.ignoringChange)
    {
      paramEmojiWatcher.savedSelectionEnd = paramEmojiWatcher.editText.getSelectionEnd();
      paramEmojiWatcher.previousText = paramCharSequence.toString();
    }
  }
  
  @Override
  public void afterTextChanged(Editable paramEditable)
  {
    try
    {
      // The array order [this, editable, join point] must match the casts in
      // EmojiAfterChangeAdvice.run. TraceAspect then decides whether and when the closure runs.
      JoinPoint localJoinPoint = Factory.makeJP(afterTextChangedPoint, this, this, paramEditable);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = this;
      arrayOfObject[1] = paramEditable;
      arrayOfObject[2] = localJoinPoint;
      localTraceAspect.around(new EmojiAfterChangeAdvice(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  /**
   * Empty body, so afterTextChanged does nothing beyond passing through the aspect.
   */
  static final void afterTextChangedAdvice(EmojiWatcher paramEmojiWatcher, Editable paramEditable, JoinPoint paramJoinPoint) {}
  
  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    try
    {
      // The int arguments are boxed once for the join point and again for the closure state.
      // EmojiBeforeChangeAdvice unboxes them from indexes 2 to 4.
      JoinPoint localJoinPoint = Factory.makeJP(beforeTextChangedPoint, this, this, new Object[] { paramCharSequence, Conversions.intObject(paramInt1), Conversions.intObject(paramInt2), Conversions.intObject(paramInt3) });
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[6];
      arrayOfObject[0] = this;
      arrayOfObject[1] = paramCharSequence;
      arrayOfObject[2] = Conversions.intObject(paramInt1);
      arrayOfObject[3] = Conversions.intObject(paramInt2);
      arrayOfObject[4] = Conversions.intObject(paramInt3);
      arrayOfObject[5] = localJoinPoint;
      localTraceAspect.around(new EmojiBeforeChangeAdvice(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  /**
   * Public entry called by updateCounterAndTrim. The Boolean that EmojiContainsAdvice produces
   * travels back through the aspect and is unboxed here.
   */
  public boolean containsEmoji(String paramString)
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(containsEmojiPoint, this, this, paramString);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = this;
      arrayOfObject[1] = paramString;
      arrayOfObject[2] = localJoinPoint;
      return Conversions.booleanValue(localTraceAspect.around(new EmojiContainsAdvice(arrayOfObject).linkClosureAndJoinPoint(69648)));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  static final boolean containsEmojiAdvice(EmojiWatcher paramEmojiWatcher, String paramString, JoinPoint paramJoinPoint)
  {
    // With the filter off, no text is treated as containing emoji
    if (!paramEmojiWatcher.filterEnabled) {
      return false;
    }
    // Scans char by char and returns at the first char outside the accepted ranges. An empty
    // string returns false.
    int i = paramString.length();
    for (int j = 0; j < i; j++) {
      if (!paramEmojiWatcher.isValidXmlChar(paramString.charAt(j))) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Accepts 0, tab, newline, carriage return, 0x20–0xD7FF and 0xE000–0xFFFD. A surrogate half
   * (0xD800–0xDFFF) fails, which is how a char outside the Basic Multilingual Plane, such as most
   * emoji, is flagged. For example, in "a😀" the high surrogate at index 1 makes containsEmoji
   * true.
   */
  private boolean isValidXmlChar(char paramChar)
  {
    return (paramChar == 0) || (paramChar == '\t') || (paramChar == '\n') || (paramChar == '\r') || ((paramChar >= ' ') && (paramChar <= 55295)) || ((paramChar >= 57344) && (paramChar <= 65533)) || ((paramChar >= 65536) && (paramChar <= 1114111));
  }
  
  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    try
    {
      // Arguments follow TextWatcher's (text, start, before, count) order, and index 4 carries
      // count, which the body treats as the inserted length.
      JoinPoint localJoinPoint = Factory.makeJP(onTextChangedPoint, this, this, new Object[] { paramCharSequence, Conversions.intObject(paramInt1), Conversions.intObject(paramInt2), Conversions.intObject(paramInt3) });
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = new Object[6];
      arrayOfObject[0] = this;
      arrayOfObject[1] = paramCharSequence;
      arrayOfObject[2] = Conversions.intObject(paramInt1);
      arrayOfObject[3] = Conversions.intObject(paramInt2);
      arrayOfObject[4] = Conversions.intObject(paramInt3);
      arrayOfObject[5] = localJoinPoint;
      localTraceAspect.around(new EmojiChangeAdvice(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  // Rejects pasted emoji, updates the "length/max" counter and cuts the text to maxLength
  static final void updateCounterAndTrim(EmojiWatcher paramEmojiWatcher, CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3, JoinPoint paramJoinPoint)
  {
    if (!paramEmojiWatcher.ignoringChange)
    {
      // Only insertions of two or more chars are checked, which covers a surrogate pair and
      // pastes. The test spans from 0 to the end of the inserted range. Example: in "hi", a
      // two-char emoji typed at start 2 with count 2 checks subSequence(0, 4).
      if ((paramInt3 >= 2) && (paramEmojiWatcher.containsEmoji(paramCharSequence.subSequence(0, paramInt1 + paramInt3).toString())))
      {
        // The flag is raised before setText, so the callbacks that setText fires neither overwrite
        // previousText nor treat the restore as a new insertion.
        paramEmojiWatcher.ignoringChange = true;
        Toast.makeText(paramEmojiWatcher.context, "不支持emoji", Toast.LENGTH_SHORT).show();
        paramEmojiWatcher.editText.setText(paramEmojiWatcher.previousText);
        Editable localEditable = paramEmojiWatcher.editText.getText();
        if (localEditable != null) {
          // Puts the cursor at the end of the restored text.
          Selection.setSelection((Spannable)localEditable, localEditable.length());
        }
      }
    }
    else
    {
      // Reached in the nested call fired by the watcher's own restore. Clearing the flag lets the
      // next user edit be checked again, and this call still falls through to the counter update.
      paramEmojiWatcher.ignoringChange = false;
    }
    // The counter reads the EditText's current text and clamps its length to 0..maxLength, so 95
    // chars show as 80/80.
    Object localObject = paramEmojiWatcher.editText.getText();
    paramInt1 = ((Editable)localObject).length();
    paramInt2 = paramInt1;
    if (paramInt1 <= 0) {
      paramInt2 = 0;
    }
    paramInt1 = paramInt2;
    if (paramInt2 > paramEmojiWatcher.maxLength) {
      paramInt1 = paramEmojiWatcher.maxLength;
    }
    paramEmojiWatcher.counterView.setText(paramInt1 + "/" + paramEmojiWatcher.maxLength);
    // Text longer than maxLength is cut to its first maxLength chars. The cursor keeps its old
    // end, clamped to the shorter text: a cursor at 95 in a 95-char text lands at 80.
    if (paramCharSequence.length() > paramEmojiWatcher.maxLength)
    {
      paramInt1 = Selection.getSelectionEnd((CharSequence)localObject);
      paramCharSequence = ((Editable)localObject).toString().substring(0, paramEmojiWatcher.maxLength);
      paramEmojiWatcher.editText.setText(paramCharSequence);
      Editable localTrimmed = paramEmojiWatcher.editText.getText();
      if (paramInt1 > localTrimmed.length()) {
        paramInt1 = localTrimmed.length();
      }
      Selection.setSelection(localTrimmed, paramInt1);
    }
  }
  
  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
