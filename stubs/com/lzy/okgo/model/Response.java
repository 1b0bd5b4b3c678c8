// Stand-in for the OkGo library (com.lzy.okgo), which no registry serves here: only the members
// this app calls. Holds either the converted body or the failure of one request.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable exception;
    private final int code;
    private final String message;

    public Response(T body, Throwable exception) {
        this(body, exception, -1, null);
    }

    /** code and message are the HTTP status line's, when a server answered. */
    public Response(T body, Throwable exception, int code, String message) {
        this.body = body;
        this.exception = exception;
        this.code = code;
        this.message = message;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    @Override
    public String toString() {
        return exception != null ? "Response{exception=" + exception + "}" : "Response{body=" + body + "}";
    }
}
