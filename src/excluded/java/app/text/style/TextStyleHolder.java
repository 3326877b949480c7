// Not built: whole class moved here unchanged from src/pending/java/app/text/style/TextStyleHolder.java. It is a copy
// of a Compose ui-text/foundation modifier node (h1.q_2 node base, f2.m_2 node kind) holding an R8-named function
// type (app.focus.p_2) nothing in the tree defines; nothing in the tree uses it.
package app.text.style;

import f2.m_2;

import app.focus.p_2;

import h1.q_2;

/**
 * Holds only a replaceable function, beyond whatever q_2 carries.
 */
public final class TextStyleHolder extends q_2 implements m_2 {
    public p_2 function;
}
