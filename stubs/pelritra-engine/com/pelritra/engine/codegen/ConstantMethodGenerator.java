// Stand-in for the pelritra expression engine (com.pelritra.engine), of which only some operators stand in the tree: a generator whose source and type are fixed when it is made.
package com.pelritra.engine.codegen;

import com.pelritra.engine.ast.Node;
import com.pelritra.engine.context.EvalContext;

public class ConstantMethodGenerator implements MethodGenerator {
    private final Class<?> returnType;
    private final String source;

    public ConstantMethodGenerator(Class<?> returnType, String source) {
        this.returnType = returnType;
        this.source = source;
    }

    @Override
    public String source(EvalContext context, Node current) {
        return source;
    }

    @Override
    public Class<?> returnType(EvalContext context, Node current) {
        return returnType;
    }
}
