/*
 * Reports whether the running JVM has the built-in watch service by looking up its class by name,
 * and returns false if that class is absent.
 */
package com.atlassian.watch.nio.file.internal;

public class NativeCapable {
    public static boolean isCapable() {
        try {
            Class.forName("java.nio.file.WatchService");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
