package app.immutable;

import java.util.Collection;

import markers.Labeled;

/**
 * Extends ImmutableSet, so every instance is also a Set.
 */
public interface ImmutableCollection extends ImmutableSet, Collection, Labeled {
}
