/*
 * Three constants naming how a home button is drawn.
 */
package com.valvivo.alvenix.model.home;

/**
 * Look of a home button (the server's "style").
 */
public enum HomeButtonStyle {
    SMALL,
    LARGE,
    LIST_ELEMENT
}
