// Stand-in for the pelritra expression engine (com.pelritra.engine), of which only some operators stand in the tree: the Java source a node compiles to, and that source's type.
package com.pelritra.engine.codegen;

import com.pelritra.engine.ast.Node;
import com.pelritra.engine.context.EvalContext;

public interface MethodGenerator {

    String source(EvalContext context, Node current);

    Class<?> returnType(EvalContext context, Node current);
}
