// Stand-in for the pelritra expression engine (com.pelritra.engine), of which only some operators stand in the tree: an operator that compiles its node to Java source.
package com.pelritra.engine.ast;

import com.pelritra.engine.codegen.MethodGenerator;
import com.pelritra.engine.context.EvalContext;

public interface IToMethodOperator {

    MethodGenerator toMethod(Node parent, EvalContext context);
}
