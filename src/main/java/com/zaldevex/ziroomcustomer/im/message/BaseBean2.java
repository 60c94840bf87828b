/*
 * Base class for beans whose toString is routed through TraceAspect.around using
 * BaseBeanToStringClosure. That closure ends in toStringBody, which returns the default Object
 * form (class name and hash). getValue uses the same pattern with BaseBeanGetValueClosure to
 * reflectively append "name = value, " for each field, climbing superclasses up to BaseBean2. Both
 * paths depend on the static parts set in the static initializer.
 */
package com.zaldevex.ziroomcustomer.im.message;

import android.os.Parcelable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

public class BaseBean2 {
	static {
		initStaticParts();
	}

	/**
	 * The state is {this, join point}, the order BaseBeanToStringClosure reads it in.
	 */
	@Override
	public String toString() {
		try {
			JoinPoint joinPoint = Factory.makeJP(toStringStaticPart, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = new Object[] { this, joinPoint };
			BaseBeanToStringClosure closure = new BaseBeanToStringClosure(
					state);
			return (String) aspect.around(closure
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Returns the plain Object.toString text, not a field listing.
	 */
	static final String toStringBody(BaseBean2 baseBean, JoinPoint joinPoint) {
		return baseBean.superToString();
	}

	/**
	 * The state order {bean, class, builder, join point} must match BaseBeanGetValueClosure.run.
	 */
	private void getValue(Class<?> clazz, StringBuilder sb) {
		try {
			JoinPoint joinPoint = Factory.makeJP(getValueStaticPart,
					this, this, clazz, sb);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = new Object[] { this, clazz, sb,
					joinPoint };
			BaseBeanGetValueClosure closure = new BaseBeanGetValueClosure(
					state);
			aspect.around(closure
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * For example, called with MessageBean.class it appends MessageBean's fields, recurses into
	 * BaseBean2 to append its fields, and then stops because the class name equals BaseBean2. A
	 * trailing ", " is left in the builder.
	 */
	static final void getValueBody(BaseBean2 baseBean,
			Class<?> clazz, StringBuilder sb, JoinPoint joinPoint) {
		Field[] fields = clazz.getDeclaredFields();
		int count = fields.length;
		int index = 0;
		while (index < count) {
			Field field = fields[index];
			try {
				if (!baseBean.isNotToStringField(field)) {
					// Needed to read private fields, which make up most bean fields.
					field.setAccessible(true);
					Object value = field.get(baseBean);
					sb.append(field.getName() + " = " + value
							+ ", ");
				}
			} catch (IllegalArgumentException e) {
				// A field that cannot be read is reported and skipped, so the remaining fields are
				// still appended.
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			index++;
		}

		String parentClassName = BaseBean2.class.getName();
		if (clazz.getName().equals(parentClassName)) {
			return;
		}
		baseBean.getValue(clazz.getSuperclass(), sb);
	}

	protected boolean isNotToStringField(Field field) {
		if ((Modifier.isFinal(field.getModifiers()))
				|| (field
						.isAnnotationPresent(ExcludeFromToString.class))
				|| (Parcelable.Creator.class.isAssignableFrom(field
						.getType())))
			return true;
		return false;
	}

	private static JoinPoint.StaticPart toStringStaticPart;
	private static JoinPoint.StaticPart getValueStaticPart;

	private static void initStaticParts() {
		Factory factory = new Factory("BaseBean.java",
				BaseBean2.class);
		toStringStaticPart = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"toString",
										"com.zaldevex.ziroomcustomer.im.message.BaseBean2",
										"", "", "", "java.lang.String"), 23);
		getValueStaticPart = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"2",
										"getValue",
										"com.zaldevex.ziroomcustomer.im.message.BaseBean2",
										"java.lang.Class:java.lang.StringBuilder",
										"clazz:sb", "", "void"), 37);
	}

	// Rethrows checked throwables from the aspect without wrapping them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * The static body methods cannot call super, so this instance helper reaches Object.toString
	 * for them.
	 */
	private String superToString() {
		return super.toString();
	}
}
