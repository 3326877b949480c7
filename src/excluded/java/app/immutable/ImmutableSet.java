// Not built: whole class moved here unchanged from src/pending/java/app/immutable/ImmutableSet.java. It is a copy of
// kotlinx.collections.immutable's ImmutableSet interface; nothing outside app.immutable uses it.
package app.immutable;

import java.util.Collection;
import java.util.Set;

import markers.Labeled;

/**
 * Set with the Labeled marker; declares no members of its own.
 */
public interface ImmutableSet extends Set, Collection, Labeled {
}
