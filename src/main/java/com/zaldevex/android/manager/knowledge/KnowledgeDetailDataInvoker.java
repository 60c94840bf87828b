/*
 * AspectJ around closure that passes the captured activity, KnowledgeDetailBean.DataBean and
 * JoinPoint to KnowledgeDetailActivity.setDetailBean.
 */
package com.zaldevex.android.manager.knowledge;

import com.zaldevex.android.manager.bean.KnowledgeDetailBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeDetailDataInvoker extends AroundClosure {
   public KnowledgeDetailDataInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Returns whatever setDetailBean returns, so the proceeding advice receives that value
      // unchanged.
      return KnowledgeDetailActivity.setDetailBean((KnowledgeDetailActivity)closureState[0], (KnowledgeDetailBean.DataBean)closureState[1], (JoinPoint)closureState[2]);
   }
}
