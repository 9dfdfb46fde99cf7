/*
 * Builds Path values from strings or files, picking the native backend when NativeCapable reports
 * support and the jwatch backend otherwise. Watch services always come from the java7 backend,
 * whichever backend toPath would pick.
 */
package com.atlassian.watch.nio.file.api;

import com.atlassian.watch.nio.file.internal.NativeCapable;
import com.atlassian.watch.nio.file.internal.java7.PathImpl;

import java.io.File;
import java.io.IOException;

public class Paths {
    public static Path get(String fullPath) {
        return toPath(fullPath);
    }

    public static WatchService newWatchService() throws IOException {
        return PathImpl.newWatchService();
    }

    public static Path toPath(String fullPath) {
        if (NativeCapable.isCapable())
            return PathImpl.toPath(fullPath);
        else
            return com.atlassian.watch.nio.file.internal.jwatch.PathImpl.toPath(fullPath);            
    }

    public static Path toPath(File file) {
        try {
            // Canonicalizing gives both backends one absolute form, with relative segments
            // resolved; a resulting IOException is rethrown unchecked.
            return toPath(file.getCanonicalPath());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
