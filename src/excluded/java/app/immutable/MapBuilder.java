// Not built: whole class moved here unchanged from src/pending/java/app/immutable/MapBuilder.java. It is a copy of
// kotlinx.collections.immutable's PersistentMap.Builder interface; nothing outside app.immutable uses it.
package app.immutable;

import java.util.Map;

import markers.MutableMapMarker;

/**
 * Mutable map whose build() yields an ImmutableMap.
 */
public interface MapBuilder extends Map, MutableMapMarker {
    ImmutableMap build();
}
