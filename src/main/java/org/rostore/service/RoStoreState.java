package org.rostore.service;

/**
 * The state of the store, published on the event bus at "state-change" whenever it changes.
 */
public enum RoStoreState {
    NOT_CREATED,
    OPENED,
    CLOSED
}
