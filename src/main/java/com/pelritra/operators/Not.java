/*
 * Logical negation of a single operand, either evaluated directly or emitted as Java source. call
 * negates a Boolean result from the first child and returns null for anything else, including
 * null. toMethod returns a generator whose source wraps the child's source in !(...) only when
 * that child's static type is boolean or Boolean.
 */
package com.pelritra.operators;

import java.util.List;

import com.pelritra.engine.ExpressionEngine;
import com.pelritra.engine.ast.Node;
import com.pelritra.engine.codegen.MethodGenerator;
import com.pelritra.engine.context.EvalContext;
import com.pelritra.engine.function.BaseFunction;

/**
 * 否 !
 */
public class Not extends BaseFunction {
	@Override
	public Object call(final Node parent, final EvalContext context) {
		final List<Node> arguments = parent.getChildren();
		final Node arg0 = arguments.get(0);
		final Object result = arg0.eval(context);
		if (result != null && result instanceof Boolean) {
			final Boolean value = (Boolean) result;
			return !value;
		}
		return null;
	}
	
	@Override
	public MethodGenerator toMethod(final Node parent, final EvalContext context) {
		return new MethodGenerator() {
			@Override
			public String source(final EvalContext context, final Node current) {
				final Node arg0 = current.getChildren().get(0);
				final MethodGenerator method0 = arg0.toMethod(context);
	        	final Class<?> returnType0 = method0.returnType(context, arg0);
	        	if(boolean.class.isAssignableFrom(returnType0) || Boolean.class.isAssignableFrom(returnType0)) {
	        		return "!(" + method0.source(context, arg0) + ")";
	        	}
	        	// Non-boolean operands produce empty source text, even though returnType still
	        	// reports Boolean.
	        	return "";
	        }
	        @Override
	        public Class<?> returnType(final EvalContext context, final Node current) {
	            return Boolean.class;
	        }
	    };
	}
	
	@Override
	public String getName() {
		return "!";
	}
	
	public static void main(String[] args) {
		final ExpressionEngine expressionEngine = ExpressionEngine.INSTANCE;
		final EvalContext context = expressionEngine.getContext();
		// Demo that binds b to false in the engine's context, then compiles !b and evaluates it
		// against that same context.
		context.set("b", false);
		final Object result = expressionEngine.compile("!b", context).eval(context);
		System.out.println(result);
	}
}
