package fr.melvania.domain.common.exception;

/**
 * Lightweight exception used to interrupt the execution of a RxJava stream.
 * It does not capture a stack trace.
 */
public class FlowControlException extends Exception {
    /**
     * Returning this without calling super skips capturing the call stack, so creating one is
     * cheap.
     */
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
