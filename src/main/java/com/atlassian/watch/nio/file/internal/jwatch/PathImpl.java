/*
 * Adapts jpathwatch paths to the library's Path interface so that paths can be built and resolved.
 * Registering for events through this backend throws UnsupportedOperationException, so it provides
 * no watching.
 */
package com.atlassian.watch.nio.file.internal.jwatch;

import com.atlassian.watch.nio.file.api.Path;
import com.atlassian.watch.nio.file.api.WatchEvent;
import com.atlassian.watch.nio.file.api.WatchKey;
import com.atlassian.watch.nio.file.api.WatchService;
import com.atlassian.watch.nio.file.internal.UnderlyingImpl;

import name.pachler.nio.file.Paths;

public class PathImpl extends UnderlyingImpl<name.pachler.nio.file.Path> implements Path {
    PathImpl(final name.pachler.nio.file.Path path) {
        super(path);
    }

    public static Path toPath(final String fullPath) {
        return new PathImpl(Paths.get(fullPath));
    }

    public WatchKey register(final WatchService watcher, final WatchEvent.Kind<?>... events) {
        // Both register overloads end in the throwing one, so every register call fails.
        return register(watcher, events, new WatchEvent.Modifier[0]);
    }

    public WatchKey register(final WatchService watcher, final WatchEvent.Kind<?>[] events, final WatchEvent.Modifier... modifiers) {
        throw new UnsupportedOperationException("Watching through jpathwatch is not implemented");
    }

    public Path resolve(final Path other) {
        return new PathImpl(underlying.resolve(ToUnderlying.<name.pachler.nio.file.Path>underlying(other)));
    }
}
