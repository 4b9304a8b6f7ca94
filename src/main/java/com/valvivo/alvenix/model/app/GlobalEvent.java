package com.valvivo.alvenix.model.app;

/**
 * App-wide events posted through GlobalEventsProcessor.
 */
public enum GlobalEvent {
    /** A REST call outside the auth path answered 401: the session is gone. */
    HTTP_401_UNAUTHORIZED
}
