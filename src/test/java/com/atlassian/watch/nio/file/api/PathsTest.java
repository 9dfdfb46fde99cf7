/*
 * Exercises the Paths facade by watching a temporary directory for a create and then a delete, and
 * by building and resolving paths. The watch test expects the JDK's ClosedWatchServiceException
 * once the service is closed.
 */
package com.atlassian.watch.nio.file.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.atlassian.watch.nio.file.internal.jwatch.PathImpl;

import java.io.File;
import java.nio.file.ClosedWatchServiceException;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PathsTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void watchesADirectory() throws Exception {
        final Path dir = Paths.toPath(folder.getRoot());
        final File file = new File(dir.toString(), "a");
        final WatchService watcher = Paths.newWatchService();
        // Nothing is registered yet, so poll returns null at once.
        assertNull(watcher.poll());
        dir.register(watcher, new WatchEvent.Kind<?>[] {StandardWatchEventKind.ENTRY_CREATE, StandardWatchEventKind.ENTRY_DELETE}, WatchEvent.Modifier.ACCURATE);
        assertTrue(file.createNewFile());
        // Waits up to ten seconds for the create to be signalled, and a null key would fail on the
        // next line.
        final WatchKey key = watcher.poll(10, TimeUnit.SECONDS);
        final WatchEvent<?> event = key.pollEvents().get(0);
        assertSame(StandardWatchEventKind.ENTRY_CREATE, event.kind());
        // The context is the entry name relative to the watched directory, so resolving it against
        // dir rebuilds the full path of a.
        assertEquals(file.getPath(), dir.resolve((Path) event.context()).toString());
        // Without this reset, the key would not be signalled again for the delete.
        assertTrue(key.reset());
        assertTrue(file.delete());
        assertSame(StandardWatchEventKind.ENTRY_DELETE, watcher.take().pollEvents().get(0).kind());
        watcher.close();
        try {
            watcher.poll();
            fail();
        } catch (ClosedWatchServiceException expected) {
        }
    }

    @Test
    public void makesAndResolvesPaths() {
        assertEquals("/srv/data", Paths.get("/srv/data").toString());
        // The assertion expects x/../y and y to give the same path text.
        assertEquals(Paths.toPath(new File("y")).toString(), Paths.toPath(new File("x/../y")).toString());
        assertEquals("/srv/a/b.txt", Paths.get("/srv").resolve(Paths.get("a/b.txt")).toString());
        // Calls the jwatch backend directly, because building and resolving paths work there even
        // though watching does not.
        assertEquals("/srv/c", PathImpl.toPath("/srv").resolve(PathImpl.toPath("c")).toString());
    }
}
