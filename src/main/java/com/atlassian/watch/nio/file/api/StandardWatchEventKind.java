/*
 * Four watch event kinds, declared in the order that the backend mappers index by ordinal.
 */
package com.atlassian.watch.nio.file.api;

public enum StandardWatchEventKind implements WatchEvent.Kind<Object> {
    ENTRY_CREATE, ENTRY_DELETE, ENTRY_MODIFY, OVERFLOW
}
