/*
 * An event pairs a kind with a context object, and registration can ask for tree or accuracy
 * modifiers.
 */
package com.atlassian.watch.nio.file.api;

public interface WatchEvent<T> {
    public Kind<T> kind();

    public T context();

    public interface Kind<T> {
        public String name();
    }

    public enum Modifier {
        FILE_TREE, ACCURATE
    }
}
