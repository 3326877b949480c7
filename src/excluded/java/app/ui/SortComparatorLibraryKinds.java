// Not built: the modes of app.ui.SortComparator (src/pending/java/app/ui/SortComparator.java) that compare
// library internals, moved here unchanged. R8 merged into that class the tie-breaking comparators of Compose UI's
// layout nodes (modes 1 and 2: f2.k0_2's node comparator on n2.q_2's fields) and mode 0, which casts its delegate
// to a CapsuleDao comparator and its items to a ValueHolder that nothing in the tree defines. Each block is listed
// with the lines it had.
// lines 31-40
            case 0: {
                int comparison = ((CapsuleDao) this.delegate).compare(left, right);
                // The secondary key is used only when the delegate reports an exact tie of 0.
                if (comparison == 0) {
                    // compareValues puts null before any non-null value, so among ties, items with
                    // a null value come first.
                    comparison = ComparisonsKt.compareValues(((ValueHolder) left).value, ((ValueHolder) right).value);
                }
                return comparison;
            }
// lines 41-47
            case 1: {
                int comparison = this.delegate.compare(left, right);
                if (comparison == 0) {
                    return k0_2.S.compare(((q_2) left).c, ((q_2) right).c);
                }
                return comparison;
            }
// lines 48-56
            case 2: {
                // Modes 2 and 4 need another SortComparator as the delegate, so orders can chain
                // several keys deep.
                int comparison = ((SortComparator) this.delegate).compare(left, right);
                if (comparison == 0) {
                    return ComparisonsKt.compareValues(Integer.valueOf(((q_2) left).g), Integer.valueOf(((q_2) right).g));
                }
                return comparison;
            }
// the imports only modes 1 and 2 use
import f2.k0_2;
import n2.q_2;
