// Stand-in for the pelritra expression engine (com.pelritra.engine), of which only some operators stand in the tree: parses an expression into Nodes over the operators there are, and evaluates it.
package com.pelritra.engine;

import com.pelritra.engine.ast.Node;
import com.pelritra.engine.context.EvalContext;
import com.pelritra.operators.Equal;
import com.pelritra.operators.LessThan;
import com.pelritra.operators.LessThanOrEqual;
import com.pelritra.operators.Modulo;
import com.pelritra.operators.Not;
import com.pelritra.operators.NotEqual;
import com.pelritra.operators.Or;

/**
 * Grammar, loosest first: || ; == != ; < <= > >= (a > b is b < a) ; % ; unary ! ; primaries:
 * numbers, 'strings' or "strings", true/false/null, names of context values, and parenthesised
 * expressions. Operators the engine has no class for are refused.
 */
public class ExpressionEngine {
    public static final ExpressionEngine INSTANCE = new ExpressionEngine();

    private final EvalContext context = new EvalContext();

    public EvalContext getContext() {
        return context;
    }

    public Object eval(String expression) {
        return compile(expression, context).eval(context);
    }

    public Node compile(String expression, EvalContext context) {
        Parser parser = new Parser(expression);
        Node node = parser.or();
        parser.skipSpaces();
        if (parser.pos < expression.length()) {
            throw new IllegalArgumentException("unexpected '" + expression.charAt(parser.pos) + "' at " + parser.pos + " in " + expression);
        }
        return node;
    }

    private static final class Parser {
        private final String s;
        private int pos;

        Parser(String s) {
            this.s = s;
        }

        void skipSpaces() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
        }

        private boolean eat(String op) {
            skipSpaces();
            if (s.startsWith(op, pos)) {
                pos += op.length();
                return true;
            }
            return false;
        }

        Node or() {
            Node left = equality();
            while (eat("||")) {
                left = Node.operator(new Or(), left, equality());
            }
            if (eat("&&")) {
                throw new IllegalArgumentException("unsupported operator && in " + s);
            }
            return left;
        }

        private Node equality() {
            Node left = comparison();
            while (true) {
                if (eat("==")) left = Node.operator(new Equal(), left, comparison());
                else if (eat("!=")) left = Node.operator(new NotEqual(), left, comparison());
                else return left;
            }
        }

        private Node comparison() {
            Node left = product();
            while (true) {
                if (eat("<=")) left = Node.operator(new LessThanOrEqual(), left, product());
                else if (eat(">=")) left = Node.operator(new LessThanOrEqual(), product(), left);
                else if (eat("<")) left = Node.operator(new LessThan(), left, product());
                else if (eat(">")) left = Node.operator(new LessThan(), product(), left);
                else return left;
            }
        }

        private Node product() {
            Node left = unary();
            while (eat("%")) {
                left = Node.operator(new Modulo(), left, unary());
            }
            return left;
        }

        private Node unary() {
            skipSpaces();
            if (pos < s.length() && s.charAt(pos) == '!' && !s.startsWith("!=", pos)) {
                pos++;
                return Node.operator(new Not(), unary());
            }
            return primary();
        }

        private Node primary() {
            skipSpaces();
            if (pos >= s.length()) {
                throw new IllegalArgumentException("unexpected end of " + s);
            }
            char c = s.charAt(pos);
            if (c == '(') {
                pos++;
                Node inner = or();
                if (!eat(")")) {
                    throw new IllegalArgumentException("missing ) in " + s);
                }
                return inner;
            }
            if (c == '\'' || c == '"') {
                int end = s.indexOf(c, pos + 1);
                if (end < 0) {
                    throw new IllegalArgumentException("unclosed string in " + s);
                }
                String text = s.substring(pos + 1, end);
                pos = end + 1;
                return Node.constant(text);
            }
            if (Character.isDigit(c) || c == '.' || c == '-') {
                int start = pos;
                pos++;
                while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) pos++;
                String number = s.substring(start, pos);
                if (number.contains(".")) {
                    return Node.constant(Double.parseDouble(number));
                }
                return Node.constant(Long.parseLong(number));
            }
            if (Character.isJavaIdentifierStart(c)) {
                int start = pos;
                while (pos < s.length() && (Character.isJavaIdentifierPart(s.charAt(pos)) || s.charAt(pos) == '.')) pos++;
                String name = s.substring(start, pos);
                if ("true".equals(name)) return Node.constant(Boolean.TRUE);
                if ("false".equals(name)) return Node.constant(Boolean.FALSE);
                if ("null".equals(name)) return Node.constant(null);
                return Node.variable(name);
            }
            throw new IllegalArgumentException("unsupported operator '" + c + "' at " + pos + " in " + s);
        }
    }
}
