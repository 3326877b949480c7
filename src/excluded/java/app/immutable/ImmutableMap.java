// Not built: whole class moved here unchanged from src/pending/java/app/immutable/ImmutableMap.java. It is a copy of
// kotlinx.collections.immutable's PersistentMap interface; nothing outside app.immutable uses it.
package app.immutable;

import java.util.Map;

import markers.Labeled;

/**
 * Map that hands out a MapBuilder through builder().
 */
public interface ImmutableMap extends Map, Labeled {
    MapBuilder builder();
}
