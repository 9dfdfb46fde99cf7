/*
 * Maps the API's event kinds and modifiers to jpathwatch constants. Both mappers index a constant
 * array by the API enum's ordinal, so the array order must follow the enum declarations.
 */
package com.atlassian.watch.nio.file.internal.jwatch;

import name.pachler.nio.file.StandardWatchEventKind;
import name.pachler.nio.file.WatchEvent;
import name.pachler.nio.file.ext.ExtendedWatchEventModifier;

public class WatchEventImpl {
    static class KindImpl {
        static WatchEvent.Kind<?> map(final com.atlassian.watch.nio.file.api.WatchEvent.Kind<?> kind) {
            // ENTRY_MODIFY has ordinal 2 and picks the third entry, and a Kind that is not the API
            // enum fails the cast.
            return new WatchEvent.Kind<?>[] {StandardWatchEventKind.ENTRY_CREATE, StandardWatchEventKind.ENTRY_DELETE,
                    StandardWatchEventKind.ENTRY_MODIFY, StandardWatchEventKind.OVERFLOW}
                    [((com.atlassian.watch.nio.file.api.StandardWatchEventKind) kind).ordinal()];
        }
    }

    static class ModifierImpl {
        static WatchEvent.Modifier<?> map(final com.atlassian.watch.nio.file.api.WatchEvent.Modifier modifier) {
            // ACCURATE has its own counterpart here, and its ordinal of 1 selects it.
            return new WatchEvent.Modifier<?>[] {ExtendedWatchEventModifier.FILE_TREE,
                    ExtendedWatchEventModifier.ACCURATE}[modifier.ordinal()];
        }
    }
}
