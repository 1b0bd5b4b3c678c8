// Stand-in for the OkGo library (com.lzy.okgo), which no registry serves here: only the members
// this app calls. Holds either the converted body or the failure of one request.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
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
