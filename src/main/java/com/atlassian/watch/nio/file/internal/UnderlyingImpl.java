/*
 * Base for wrappers that hold one backend object, expose it through underlying() and delegate
 * toString to it, so a null backend object makes toString throw NullPointerException.
 */
package com.atlassian.watch.nio.file.internal;

public abstract class UnderlyingImpl<T> implements Underlying<T> {
    protected final T underlying;

    protected UnderlyingImpl(final T underlying) {
        this.underlying = underlying;
    }

    public T underlying() {
        return underlying;
    }

    public String toString() {
        return underlying.toString();
    }
}
