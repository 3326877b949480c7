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
