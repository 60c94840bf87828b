/*
 * This around closure calls TextViewSelectLayout.applyTextContent with the layout, the Context,
 * the String and the join point from state slots 0 to 3 in that order, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TextViewSelectLayoutInitClosure extends AroundClosure { public TextViewSelectLayoutInitClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.TextViewSelectLayout.applyTextContent(
(TextViewSelectLayout) state[0],
(android.content.Context) state[1],
(java.lang.String) state[2],
(JoinPoint) state[3]); return null; }}
