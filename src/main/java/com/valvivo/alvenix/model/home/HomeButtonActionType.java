/*
 * Four constants naming the kinds of tap action a home button can carry.
 */
package com.valvivo.alvenix.model.home;

/**
 * What a home button does when tapped.
 */
public enum HomeButtonActionType {
    NOTHING,
    URL,
    DESTINATION,
    LOGOUT
}
