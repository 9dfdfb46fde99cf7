/*
 * Exposes the backend object that a wrapper type delegates to.
 */
package com.atlassian.watch.nio.file.internal;

public interface Underlying<T> {
    public T underlying();
}
