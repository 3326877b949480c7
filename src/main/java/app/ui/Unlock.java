/*
 * Immutable value holding a level with a title and a detail text. equals and hashCode both use all
 * three fields, so two instances with equal fields match in hash-based collections.
 */
package app.ui;

public final class Unlock {
    public final String detail;
    public final int level;
    public final String title;

    /**
     * Arguments arrive as level, title, detail; title and detail must be non-null because equals
     * and hashCode dereference them.
     */
    public Unlock(int i, String str, String str2) {
        this.level = i;
        this.title = str;
        this.detail = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Unlock) {
            Unlock unlock = (Unlock) obj;
            return this.level == unlock.level && this.title.equals(unlock.title) && this.detail.equals(unlock.detail);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode() + androidx.room.j_2.d(Integer.hashCode(this.level) * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        return "Unlock(level=" + this.level + ", title=" + this.title + ", detail=" + this.detail + ')';
    }
}
