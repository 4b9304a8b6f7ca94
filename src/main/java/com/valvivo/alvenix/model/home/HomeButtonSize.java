/*
 * Two constants: a button either spans both grid columns or takes one.
 */
package com.valvivo.alvenix.model.home;

/**
 * Width of a home button in the two-column grid (the server's "width").
 */
public enum HomeButtonSize {
    FULL,
    HALF
}
