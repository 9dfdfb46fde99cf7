/*
 * A key hands out its pending events and must be reset to keep reporting.
 */
package com.atlassian.watch.nio.file.api;

import java.util.List;

public interface WatchKey {
    public List<WatchEvent<?>> pollEvents();

    public boolean reset();
}
