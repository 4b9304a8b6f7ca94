/*
 * Two video view modes: a race card or a video stream.
 */
package com.valvivo.alvenix.screen.video;

public enum VideoMode {
    RACE_CARD,
    VIDEO_STREAM,
}
