/*
 * Result holder whose four accessors (start, stop, tree and template) all return null.
 */
package org.norbevik.stream;

public class ParseResult {
    public Object getStart() {
        return null;
    }

    public Object getStop() {
        return null;
    }

    public Object getTree() {
        return null;
    }

    public Object getTemplate() {
        return null;
    }
}
