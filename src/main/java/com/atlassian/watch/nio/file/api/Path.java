/*
 * Represents a watchable path that can register with a WatchService for chosen event kinds and be
 * resolved against another path.
 */
package com.atlassian.watch.nio.file.api;

import java.io.IOException;

public interface Path {
    WatchKey register(WatchService watcher, WatchEvent.Kind<?>... events)
    throws IOException;

    WatchKey register(WatchService watcher, WatchEvent.Kind<?>[] events, WatchEvent.Modifier... modifiers)
    throws IOException;
    public Path resolve(Path other);
}
