// Not built: whole class moved here unchanged from src/pending/java/app/immutable/ImmutableCollection.java. It is a
// copy of kotlinx.collections.immutable's interfaces (markers.Labeled: nothing in the tree defines it); nothing in
// the tree uses them.
package app.immutable;

import java.util.Collection;

import markers.Labeled;

/**
 * Extends ImmutableSet, so every instance is also a Set.
 */
public interface ImmutableCollection extends ImmutableSet, Collection, Labeled {
}
