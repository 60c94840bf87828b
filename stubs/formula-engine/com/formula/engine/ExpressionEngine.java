// Stand-in for the formula engine library (com.formula.engine.ExpressionEngine): parses and evaluates arithmetic, comparison and logical formulas over the values of its context.
package com.formula.engine;

import com.formula.engine.context.EvalContext;
import com.formula.engine.error.EvalException;
import com.formula.engine.exception.ParseException;

/**
 * Grammar, loosest first: or (||), and (&&), equality (== !=), comparison (< <= > >=),
 * sum (+ -), product (* / %), unary (- + !), and primaries: numbers, true/false, names of
 * context values, and parenthesised formulas. Numbers are worked out as doubles.
 */
public class ExpressionEngine {
    private final EvalContext context = new EvalContext();

    public EvalContext getContext() {
        return context;
    }

    public Object eval(String formula) {
        if (formula == null) {
            throw new ParseException("empty formula");
        }
        Parser parser = new Parser(formula, context);
        Object value = parser.or();
        parser.skipSpaces();
        if (parser.pos < formula.length()) {
            throw new ParseException("unexpected '" + formula.charAt(parser.pos) + "' at " + parser.pos + " in " + formula);
        }
        return value;
    }

    private static final class Parser {
        private final String s;
        private final EvalContext context;
        private int pos;

        Parser(String s, EvalContext context) {
            this.s = s;
            this.context = context;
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

        Object or() {
            Object left = and();
            while (eat("||")) {
                Object right = and();
                left = bool(left) || bool(right);
            }
            return left;
        }

        private Object and() {
            Object left = equality();
            while (eat("&&")) {
                Object right = equality();
                left = bool(left) && bool(right);
            }
            return left;
        }

        private Object equality() {
            Object left = comparison();
            while (true) {
                if (eat("==")) left = same(left, comparison());
                else if (eat("!=")) left = !same(left, comparison());
                else return left;
            }
        }

        private Object comparison() {
            Object left = sum();
            while (true) {
                if (eat("<=")) left = num(left) <= num(sum());
                else if (eat(">=")) left = num(left) >= num(sum());
                else if (eat("<")) left = num(left) < num(sum());
                else if (eat(">")) left = num(left) > num(sum());
                else return left;
            }
        }

        private Object sum() {
            Object left = product();
            while (true) {
                if (eat("+")) left = num(left) + num(product());
                else if (eat("-")) left = num(left) - num(product());
                else return left;
            }
        }

        private Object product() {
            Object left = unary();
            while (true) {
                if (eat("*")) left = num(left) * num(unary());
                else if (eat("/")) left = num(left) / num(unary());
                else if (eat("%")) left = num(left) % num(unary());
                else return left;
            }
        }

        private Object unary() {
            if (eat("-")) return -num(unary());
            if (eat("+")) return num(unary());
            if (!s.startsWith("!=", skipAndPos()) && eat("!")) return !bool(unary());
            return primary();
        }

        private int skipAndPos() {
            skipSpaces();
            return pos;
        }

        private Object primary() {
            skipSpaces();
            if (pos >= s.length()) throw new ParseException("formula ends too early: " + s);
            char c = s.charAt(pos);
            if (c == '(') {
                pos++;
                Object value = or();
                if (!eat(")")) throw new ParseException("missing ')' in " + s);
                return value;
            }
            if (Character.isDigit(c) || c == '.') {
                int start = pos;
                while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) pos++;
                if (pos < s.length() && (s.charAt(pos) == 'e' || s.charAt(pos) == 'E')) {
                    pos++;
                    if (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) pos++;
                    while (pos < s.length() && Character.isDigit(s.charAt(pos))) pos++;
                }
                try {
                    return Double.parseDouble(s.substring(start, pos));
                } catch (NumberFormatException e) {
                    throw new ParseException("bad number '" + s.substring(start, pos) + "' in " + s);
                }
            }
            int start = pos;
            while (pos < s.length() && isNameChar(s.charAt(pos))) pos++;
            if (start == pos) throw new ParseException("unexpected '" + c + "' at " + pos + " in " + s);
            String name = s.substring(start, pos);
            if ("true".equals(name)) return Boolean.TRUE;
            if ("false".equals(name)) return Boolean.FALSE;
            if (!context.contains(name)) throw new EvalException("no value for '" + name + "'");
            Object value = context.get(name);
            if (value == null) throw new EvalException("'" + name + "' is null");
            return value;
        }

        private static boolean isNameChar(char c) {
            return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '.' || c == '#' || c == '@';
        }

        private static double num(Object value) {
            if (value instanceof Number) return ((Number) value).doubleValue();
            if (value instanceof String) {
                try {
                    return Double.parseDouble(((String) value).trim());
                } catch (NumberFormatException e) {
                    throw new EvalException("'" + value + "' is not a number");
                }
            }
            throw new EvalException("'" + value + "' is not a number");
        }

        private static boolean bool(Object value) {
            if (value instanceof Boolean) return (Boolean) value;
            throw new EvalException("'" + value + "' is not true or false");
        }

        private static boolean same(Object a, Object b) {
            if (a instanceof Number || b instanceof Number) return num(a) == num(b);
            return a == null ? b == null : a.equals(b);
        }
    }
}
