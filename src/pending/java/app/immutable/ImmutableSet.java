package app.immutable;

import java.util.Collection;
import java.util.Set;

import markers.Labeled;

/**
 * Set with the Labeled marker; declares no members of its own.
 */
public interface ImmutableSet extends Set, Collection, Labeled {
}
