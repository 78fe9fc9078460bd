package com.hl.base.api;

/**
 * Same as JsonCallback; the callers use it with a raw PostRequest.
 */
public abstract class JsonCallback2<T> extends JsonCallback<T> {
}
