package app.immutable;

import java.util.Map;

import markers.Labeled;

/**
 * Map that hands out a MapBuilder through builder().
 */
public interface ImmutableMap extends Map, Labeled {
    MapBuilder builder();
}
