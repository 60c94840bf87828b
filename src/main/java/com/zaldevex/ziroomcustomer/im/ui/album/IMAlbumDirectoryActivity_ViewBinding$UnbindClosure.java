/*
 * Holds the binding and its join point in state and, when the around advice runs it, calls
 * unbindBody with them; it returns null because unbind is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumDirectoryActivity_ViewBinding$UnbindClosure extends AroundClosure {
    public IMAlbumDirectoryActivity_ViewBinding$UnbindClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumDirectoryActivity_ViewBinding.unbindBody((IMAlbumDirectoryActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
