// Not built: whole class moved here unchanged from src/pending/java/app/sequence/SequenceUtils.java. It is a copy of
// kotlin stdlib's SequencesKt.toList (SequenceBase, Sequence: nothing in the tree defines them); nothing in the tree
// uses it.
package app.sequence;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import input.d_2;

public abstract class SequenceUtils extends SequenceBase {
    /**
     * Empty input returns the shared EmptyList, which is read-only; only two or more items produce
     * a new ArrayList.
     */
    public static List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return d_2.L(first);
        }
        ArrayList list = new ArrayList<>();
        list.add(first);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
