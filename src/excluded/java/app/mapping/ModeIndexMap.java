// Not built: whole class moved here unchanged from src/pending/java/app/mapping/ModeIndexMap.java. It is an R8 enum
// switch-map table over modes.ModeTable, which nothing in the tree defines; nothing in the tree reads
// ModeIndexMap.INDEX.
package app.mapping;

import modes.ModeTable;

public abstract class ModeIndexMap {

    public static final int[] INDEX;

    static {
        // ModeTable.VALUES must hold at least 9 entries, or arraycopy throws. Only the length of
        // the copy is used.
        int[] values = new int[9];
        System.arraycopy(ModeTable.VALUES, 0, values, 0, 9);
        int[] mapping = new int[values.length];
        // Maps positions to 1-based codes, and any slot left unset reads 0. Position 6 maps to 3,
        // and positions 2 to 5 map to 4 to 7. Each entry is set on its own, so one failure leaves
        // the rest in place.
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[6] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError unused) {
        }
        INDEX = mapping;
    }
}
