package com.qihoo.jiasdk.core.event;

import com.qihoo.jiasdk.core.framework.thread.ParameterizedTask;
import com.qihoo.jiasdk.core.framework.thread.ThreadPool;
import com.qihoo.jiasdk.core.util.ManagedRuntimeException;

/**
 * Event dispatcher whose named actions run as tasks of the shared thread
 * pool.
 */
public abstract class ActionDispatcher extends EventDispatcher {

    /**
     * The shared ThreadPool singleton, used to run NamedAction tasks.
     */
    protected ThreadPool hub;
    public ActionDispatcher() {
        super();
        hub = ThreadPool.getInstance();
    }

    /**
     * Called from NamedAction.execute with the action name and parameters given to that task.
     */
    protected abstract void onAction(String event, Object... params);

    /**
     * Runs a single named action through {@link #onAction(String, Object[])}.
     * A {@link ManagedRuntimeException} thrown by the action is dispatched as
     * an error event with the exception, the action name and its parameters.
     */
    public final class NamedAction extends ParameterizedTask {
        private final String eventName;
        /**
         * Creates a new instance of the NamedAction object.
         * 
         * @param event
         *            the action name passed to
         *            {@link #onAction(String, Object[])}
         * @param params
         *            the parameters of the task
         */
        public NamedAction(final String event, final Object... params) {
            super(params);
            this.eventName = event;
        }

        @Override
        public final void execute(final Object[] params) {
            // While the dispatcher reports paused, the action is skipped silently and no error
            // event is sent.
            if (isPaused()) {
                return;
            }
            try {
                // Only ManagedRuntimeException is turned into an event; any other exception
                // propagates out of execute.
                onAction(eventName, params);
            } catch (final ManagedRuntimeException exc) {
                // Listeners receive the exception, the action name and the original params array
                // as three separate parameters.
                dispatchEvent(0x03EF0001, exc, eventName, params);
            }
        }
    }


}
