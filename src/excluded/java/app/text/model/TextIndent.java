// Not built: whole class moved here unchanged from src/pending/java/app/text/model/TextIndent.java. It is a copy of
// Compose ui-text's TextIndent (calls TextUnit's inline-class internals through R8 names); the real
// androidx.compose.ui.text.style.TextIndent serves, and nothing in the tree uses this copy.
package app.text.model;

public final class TextIndent {

    /**
     * None uses a.a_2.M(0) for both the first line and the rest.
     */
    public static final TextIndent None = new TextIndent(a.a_2.M(0), a.a_2.M(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(final long firstLine, final long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextIndent)) {
            return false;
        }

        TextIndent textIndent = (TextIndent) o;
        // Compares through c3.o_2.a. hashCode uses the raw longs, so equal indents must have the
        // same bits.
        if (!c3.o_2.a(this.firstLine, textIndent.firstLine)) {
            return false;
        }

        return c3.o_2.a(this.restLine, textIndent.restLine);
    }

    public final int hashCode() {
        // hash = 31 * hash(firstLine) + hash(restLine).
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public final String toString() {
        return "TextIndent(firstLine=" + c3.o_2.d(this.firstLine) + ", restLine=" + c3.o_2.d(this.restLine) + ")";
    }
}
