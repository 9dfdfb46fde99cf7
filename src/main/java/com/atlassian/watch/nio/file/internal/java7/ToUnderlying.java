/*
 * Converts API-level wrappers and values into java.nio.file counterparts for the java7 backend.
 * underlying and as unwrap any object implementing Underlying, while asKinds and asModifiers map
 * arrays element by element through WatchEventImpl.
 */
package com.atlassian.watch.nio.file.internal.java7;

import com.atlassian.watch.nio.file.api.WatchService;
import com.atlassian.watch.nio.file.internal.Underlying;

import java.nio.file.WatchEvent;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ToUnderlying {

    public static <P> P underlying(final Object obj) {
        // The cast fails with ClassCastException if obj does not implement Underlying; because P
        // is erased, a wrong P only fails later, where the caller uses the result.
        final Underlying<P> underlying = (Underlying<P>) obj;
        return underlying.underlying();
    }

    public static <P> P as(final WatchService wrapper) {
        return ToUnderlying.<P>underlying(wrapper);
    }

    public static WatchEvent.Kind<?>[] asKinds(final com.atlassian.watch.nio.file.api.WatchEvent.Kind<?>[] kinds) {
        final List<WatchEvent.Kind> mapped = new ArrayList<WatchEvent.Kind>(kinds.length);
        for (final com.atlassian.watch.nio.file.api.WatchEvent.Kind k : kinds) {
            mapped.add(WatchEventImpl.KindImpl.map(k));
        }
        // The result keeps the input's order and length, and an empty input yields an empty array.
        return mapped.toArray(new WatchEvent.Kind[mapped.size()]);
    }

    public static WatchEvent.Modifier[] asModifiers(final com.atlassian.watch.nio.file.api.WatchEvent.Modifier[] modifiers) {
        final List<WatchEvent.Modifier> mods = new ArrayList<WatchEvent.Modifier>(modifiers.length);
        for (final com.atlassian.watch.nio.file.api.WatchEvent.Modifier m : modifiers) {
            mods.add(WatchEventImpl.ModifierImpl.map(m));
        }
        return mods.toArray(new WatchEvent.Modifier[mods.size()]);
    }
}
