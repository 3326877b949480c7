// Not built: whole class moved here unchanged from src/pending/java/app/immutable/ImmutableSubList.java. It is a copy
// of kotlinx.collections.immutable's internal sub-list over its PersistentVector (collections.BaseList,
// persistent.PersistentVector: nothing in the tree defines them); nothing in the tree uses it.
package app.immutable;

import collections.BaseList;

import input.ResultKt;

import java.util.List;

import persistent.PersistentVector;

/**
 * Read-only view of a range of a PersistentVector.
 */
public final class ImmutableSubList extends BaseList {
    public final PersistentVector source;
    public final int fromIndex;
    public final int size;

    public ImmutableSubList(PersistentVector source, int i, int i2) {
        super(0);
        this.source = source;
        this.fromIndex = i;
        // Checks the range against the source before the size is taken from it.
        ResultKt.checkRange(i, i2, source.getSize());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        ResultKt.checkIndex(i, this.size);
        return this.source.get(this.fromIndex + i);
    }

    @Override
    public final List subList(int i, int i2) {
        ResultKt.checkRange(i, i2, this.size);
        int i3 = this.fromIndex;
        // Offsets into the same source rather than wrapping this view. With fromIndex 2,
        // subList(1, 3) covers source 3 to 5.
        return new ImmutableSubList(this.source, i + i3, i3 + i2);
    }
}
