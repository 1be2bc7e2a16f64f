package org.rostore.service.apikey;

import java.util.Map;
import java.util.Set;

/**
 * An API key and its permissions: a map from container name to what the key may do there.
 */
public class ApiKey {

    private String key;
    private Map<String, Set<Permission>> permissions;

    public ApiKey() {
    }

    public ApiKey(final String key, final Map<String, Set<Permission>> permissions) {
        this.key = key;
        this.permissions = permissions;
    }

    public String getKey() {
        return key;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public Map<String, Set<Permission>> getPermissions() {
        return permissions;
    }

    public void setPermissions(final Map<String, Set<Permission>> permissions) {
        this.permissions = permissions;
    }
}
