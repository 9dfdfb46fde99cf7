/*
 * Consumer side of watching: poll returns at once, the timed poll waits up to the timeout, take
 * blocks, and close ends the service.
 */
package com.atlassian.watch.nio.file.api;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public interface WatchService {
    public WatchKey poll()
    throws InterruptedException;

    public WatchKey poll(long timeout, TimeUnit unit)
    throws InterruptedException;

    public WatchKey take()
    throws InterruptedException;

    public void close()
    throws IOException;
}
