/*
 * ButterKnife binding for ImChatListActivity. The constructor looks up commonTitles in a source
 * view, which is the decor view by default. unbind passes its clearing work through TraceAspect's
 * around advice, which reaches clearBindings through ViewBindingClosure.
 */
package com.zaldevex.android.manager.im;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ImChatListActivity_ViewBinding implements Unbinder {
   /**
    * Set once in the static block at class load, and describes the execution of unbind.
    */
   private static JoinPoint.StaticPart unbindStaticPart = null;
   private ImChatListActivity activity;

   public ImChatListActivity_ViewBinding(ImChatListActivity activity) {
      this(activity, activity.getWindow().getDecorView());
   }

   public ImChatListActivity_ViewBinding(ImChatListActivity activity, View source) {
      this.activity = activity;
      // findRequiredViewAsType throws when the view is missing or has the wrong type, and its
      // message names the field.
      activity.commonTitles = (ReformCommonTitles)Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
   }

   // 解绑的实际逻辑，由切面闭包回调
   static final void clearBindings(ImChatListActivity_ViewBinding binding, JoinPoint point) {
      ImChatListActivity target = binding.activity;
      // A second unbind finds activity already nulled and throws IllegalStateException.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         binding.activity = null;
         target.commonTitles = null;
      }
   }

   @Override
   public void unbind() {
      try {
         // The binding object is passed as both this and target of the join point.
         JoinPoint point = Factory.makeJP(unbindStaticPart, this, this);
         ViewBindingClosure closure = new ViewBindingClosure(new Object[]{this, point});
         // The closure is linked to its join point before the aspect receives it.
         TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // rethrow lets any Throwable from the advice propagate unchanged, without wrapping it.
         throw rethrow(throwable);
      }
   }

   // 不声明受检异常地重新抛出
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T means the caller declares no checked exception, yet the thrown
      // object keeps its real type.
      throw (T) thrown;
   }

   static {
      Factory factory = new Factory("ImChatListActivity_ViewBinding.java", ImChatListActivity_ViewBinding.class);
      unbindStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.im.ImChatListActivity_ViewBinding", "", "", "", "void"), 32);
   }
}
