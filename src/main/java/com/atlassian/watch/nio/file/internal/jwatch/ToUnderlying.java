/*
 * Converts API-level wrappers and values into name.pachler.nio.file counterparts for the jwatch
 * backend. underlying and asWS unwrap any object implementing Underlying, while asKinds and
 * asModifiers map arrays element by element through this package's WatchEventImpl.
 */
package com.atlassian.watch.nio.file.internal.jwatch;

import com.atlassian.watch.nio.file.api.WatchService;
import com.atlassian.watch.nio.file.internal.Underlying;

import java.util.ArrayList;
import java.util.List;

import name.pachler.nio.file.WatchEvent;

@SuppressWarnings("unchecked")
public class ToUnderlying {

    public static <P> P underlying(final Object obj) {
        // The cast fails with ClassCastException if obj does not implement Underlying; because P
        // is erased, a wrong P only fails later, where the caller uses the result.
        final Underlying<P> underlying = (Underlying<P>) obj;
        return underlying.underlying();
    }

    public static <WS> WS asWS(final WatchService wrapper) {
        return ToUnderlying.<WS>underlying(wrapper);
    }

    public static WatchEvent.Kind<?>[] asKinds(final com.atlassian.watch.nio.file.api.WatchEvent.Kind<?>[] kinds) {
        final List<WatchEvent.Kind> mapped = new ArrayList<WatchEvent.Kind>(kinds.length);
        for (final com.atlassian.watch.nio.file.api.WatchEvent.Kind k : kinds) {
            mapped.add(WatchEventImpl.KindImpl.map(k));
        }
        return mapped.toArray(new WatchEvent.Kind[mapped.size()]);
    }

    public static WatchEvent.Modifier[] asModifiers(final com.atlassian.watch.nio.file.api.WatchEvent.Modifier[] modifiers) {
        final List<WatchEvent.Modifier> mods = new ArrayList<WatchEvent.Modifier>(modifiers.length);
        for (final com.atlassian.watch.nio.file.api.WatchEvent.Modifier m : modifiers) {
            mods.add(WatchEventImpl.ModifierImpl.map(m));
        }
        // The result keeps the input's order and length, and an empty input yields an empty array.
        return mods.toArray(new WatchEvent.Modifier[mods.size()]);
    }
}
