/*
 * Wraps JDK watch events for the API and maps API kinds and modifiers to JDK ones for
 * registration. Kinds go from JDK to API by name, contexts are rewrapped as PathImpl, and the
 * nested mappers go the other way.
 */
package com.atlassian.watch.nio.file.internal.java7;

import com.atlassian.watch.nio.file.api.StandardWatchEventKind;
import com.atlassian.watch.nio.file.api.WatchEvent;
import com.atlassian.watch.nio.file.internal.UnderlyingImpl;
import com.sun.nio.file.ExtendedWatchEventModifier;
import com.sun.nio.file.SensitivityWatchEventModifier;

import java.nio.file.StandardWatchEventKinds;

public class WatchEventImpl extends UnderlyingImpl<java.nio.file.WatchEvent<?>> implements WatchEvent<Object> {
    WatchEventImpl(final java.nio.file.WatchEvent<?> event) {
        super(event);
    }

    public Kind<Object> kind() {
        // Looks up the API constant with the same name as the JDK kind, so ENTRY_CREATE gives
        // StandardWatchEventKind.ENTRY_CREATE, and a name with no match throws
        // IllegalArgumentException.
        return StandardWatchEventKind.valueOf(underlying.kind().name());
    }

    public Object context() {
        final Object context = underlying.context();
        // The JDK gives null as context for OVERFLOW, and the cast expects a Path for entry
        // events.
        return context == null ? null : new PathImpl((java.nio.file.Path) context);
    }

    static class KindImpl {
        static java.nio.file.WatchEvent.Kind<?> map(final Kind<?> kind) {
            // The array follows the API enum's declaration order, so ENTRY_DELETE, ordinal 1,
            // selects the JDK ENTRY_DELETE, while any other Kind implementation fails the cast.
            return new java.nio.file.WatchEvent.Kind<?>[] {StandardWatchEventKinds.ENTRY_CREATE,
                    StandardWatchEventKinds.ENTRY_DELETE, StandardWatchEventKinds.ENTRY_MODIFY,
                    StandardWatchEventKinds.OVERFLOW}[((StandardWatchEventKind) kind).ordinal()];
        }
    }

    static class ModifierImpl {
        /**
         * Any modifier other than FILE_TREE takes the sensitivity branch.
         */
        static java.nio.file.WatchEvent.Modifier map(final Modifier modifier) {
            // The JDK has no ACCURATE; HIGH sensitivity misses the fewest changes.
            return modifier == Modifier.FILE_TREE ? ExtendedWatchEventModifier.FILE_TREE : SensitivityWatchEventModifier.HIGH;
        }
    }
}
