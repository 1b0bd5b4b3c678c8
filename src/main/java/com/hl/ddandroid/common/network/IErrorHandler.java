/*
 * Lets a view receive request errors other than an expired login; ViewCallback forwards them to a
 * view that implements it.
 */
package com.hl.ddandroid.common.network;

public interface IErrorHandler {
    
    void onError(int errorCode, String errorMessage);
}
