/*
 * An immutable value of three ints, slot, start and end, whose equality, hash and text are all
 * built from those three fields.
 */
package app.ui;

import androidx.room.j_2;

public final class MessageToken {
    public final int slot;
    public final int start;
    public final int end;

    public MessageToken(int i, int i2, int i3) {
        this.slot = i;
        this.start = i2;
        this.end = i3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageToken)) {
            return false;
        }
        MessageToken messageToken = (MessageToken) other;
        // Two tokens are equal only when all three ints match. For example, (1, 2, 5) and (1, 2,
        // 6) differ.
        return this.slot == messageToken.slot && this.start == messageToken.start && this.end == messageToken.end;
    }

    @Override
    public final int hashCode() {
        // Starts from slot times 31, folds in start through j_2.c, then adds the hash of end.
        int hash = Integer.hashCode(this.slot) * 31;
        int combined = j_2.c(this.start, hash, 31);
        return Integer.hashCode(this.end) + combined;
    }

    @Override
    public final String toString() {
        // The builder holds the text up to "end=". j_2.r receives it together with end and the
        // closing parenthesis.
        return j_2.r(new StringBuilder("MessageToken(slot=").append(this.slot).append(", start=").append(this.start)
                .append(", end="), this.end, ")");
    }
}
