/*
 * Adapts the JDK's path and watch types to the library's Path, WatchService and WatchKey
 * interfaces, with each API object wrapping exactly one JDK object. Arguments from the API are
 * passed through ToUnderlying before the JDK call, and every JDK result is wrapped again on the
 * way out. A service comes from the default file system. Registering a path with it gives a
 * wrapped key, and keys from poll or take hand back their events wrapped as WatchEventImpl.
 */
package com.atlassian.watch.nio.file.internal.java7;

import com.atlassian.watch.nio.file.api.Path;
import com.atlassian.watch.nio.file.api.WatchEvent;
import com.atlassian.watch.nio.file.api.WatchKey;
import com.atlassian.watch.nio.file.api.WatchService;
import com.atlassian.watch.nio.file.internal.UnderlyingImpl;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PathImpl extends UnderlyingImpl<java.nio.file.Path> implements Path {
    PathImpl(final java.nio.file.Path path) {
        super(path);
    }

    public static Path toPath(final String fullPath) {
        return new PathImpl(java.nio.file.Paths.get(fullPath));
    }

    public static WatchService newWatchService() throws IOException {
        return new WatchServiceImpl(FileSystems.getDefault().newWatchService());
    }

    public WatchKey register(final WatchService watcher, final WatchEvent.Kind<?>... events) throws IOException {
        // Delegates with an empty modifier array, so no modifiers are requested.
        return register(watcher, events, new WatchEvent.Modifier[0]);
    }

    public WatchKey register(final WatchService watcher, final WatchEvent.Kind<?>[] events, final WatchEvent.Modifier... modifiers)
    throws IOException {
        // Each call builds a new wrapper, so wrappers for the same JDK key are distinct objects.
        return new WatchKeyImpl(underlying.register(ToUnderlying.as(watcher),
                ToUnderlying.asKinds(events), ToUnderlying.asModifiers(modifiers)));
    }

    public Path resolve(final Path other) {
        return new PathImpl(underlying.resolve(ToUnderlying.<java.nio.file.Path>underlying(other)));
    }

    /**
     * Wraps the JDK watch service, and each key it returns is a fresh WatchKeyImpl around the JDK
     * key.
     */
    static class WatchServiceImpl extends UnderlyingImpl<java.nio.file.WatchService> implements WatchService {
        WatchServiceImpl(final java.nio.file.WatchService watcher) {
            super(watcher);
        }

        public WatchKey poll() {
            final java.nio.file.WatchKey key = underlying.poll();
            // A null result means no key is queued, and it is returned as null instead of being
            // wrapped.
            return key == null ? null : new WatchKeyImpl(key);
        }

        public WatchKey poll(final long timeout, final TimeUnit unit) throws InterruptedException {
            final java.nio.file.WatchKey key = underlying.poll(timeout, unit);
            // Here null means the timeout ran out before any key was signalled.
            return key == null ? null : new WatchKeyImpl(key);
        }

        public WatchKey take() throws InterruptedException {
            // take blocks until a key is signalled, so its result is wrapped without a null check.
            return new WatchKeyImpl(underlying.take());
        }

        public void close() throws IOException {
            // After close, the JDK's poll and take throw ClosedWatchServiceException, which passes
            // through these wrappers unchanged.
            underlying.close();
        }
    }

    static class WatchKeyImpl extends UnderlyingImpl<java.nio.file.WatchKey> implements WatchKey {
        WatchKeyImpl(final java.nio.file.WatchKey key) {
            super(key);
        }

        public List<WatchEvent<?>> pollEvents() {
            // The JDK call removes the events it returns, so a second call sees only events that
            // arrived since the first.
            final List<WatchEvent<?>> events = new ArrayList<WatchEvent<?>>();
            for (final java.nio.file.WatchEvent<?> event : underlying.pollEvents()) {
                events.add(new WatchEventImpl(event));
            }
            return events;
        }

        public boolean reset() {
            // A key has to be reset after draining to be signalled again, and false means the key
            // is no longer valid.
            return underlying.reset();
        }
    }
}
