// Stand-in for the pelritra expression engine (com.pelritra.engine), of which only some operators stand in the tree: the base of functions that also compile to source.
package com.pelritra.engine.function;

import com.pelritra.engine.ast.IToMethodOperator;
import com.pelritra.engine.ast.Node;
import com.pelritra.engine.codegen.MethodGenerator;
import com.pelritra.engine.context.EvalContext;

public abstract class BaseFunction implements IFunctionOperator, IToMethodOperator {

    @Override
    public abstract MethodGenerator toMethod(Node parent, EvalContext context);

    @Override
    public boolean stable() {
        return true;
    }
}
