package org.rostore.service.apikey;

/**
 * What an API key may do with a container.
 */
public enum Permission {
    READ,
    WRITE
}
