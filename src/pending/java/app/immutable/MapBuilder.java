package app.immutable;

import java.util.Map;

import markers.MutableMapMarker;

/**
 * Mutable map whose build() yields an ImmutableMap.
 */
public interface MapBuilder extends Map, MutableMapMarker {
    ImmutableMap build();
}
