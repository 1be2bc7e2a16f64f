/*
 * Filter run before the REST resources. It reads the api-key header, lets the configured root key
 * through at once, and for any other key looks up its permissions in ApiKeyManager. A missing or
 * unknown key ends in 401; an admin path or a missing permission ends in 403.
 */
package org.rostore.service;

import jakarta.inject.Inject;
import jakarta.ws.rs.ForbiddenException;
import jakarta.ws.rs.HttpMethod;
import jakarta.ws.rs.NotAuthorizedException;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.ext.Provider;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.rostore.service.apikey.ApiKey;
import org.rostore.service.apikey.ApiKeyManager;
import org.rostore.service.apikey.Permission;

import java.util.Set;

/**
 * Checks the api-key header of every REST request. The root key passes every check, the admin
 * paths are for it alone, and the key-value paths need READ for GET and WRITE otherwise.
 */
@Provider
public class RequestFilter implements ContainerRequestFilter {

    @ConfigProperty(name = "rootApiKey")
    String rootApiKey;

    @Inject
    ApiKeyManager apiKeyManager;

    @Override
    public void filter(final ContainerRequestContext requestContext) {
        final String key = requestContext.getHeaderString("api-key");
        if (key == null) {
            throw new NotAuthorizedException("The header api-key is missing", "api-key");
        }
        // The root key is checked before the manager, so it works even while the store is not
        // opened and no keys are loaded.
        if (key.equals(rootApiKey)) {
            return;
        }
        final ApiKey apiKey = apiKeyManager.get(key);
        if (apiKey == null) {
            throw new NotAuthorizedException("Unknown API key", "api-key");
        }
        // Only the first path segment is compared, so every path under admin, e.g.
        // admin/store/state, is refused to other keys.
        if (requestContext.getUriInfo().getPathSegments().get(0).getPath().equals("admin")) {
            throw new ForbiddenException("The admin paths are for the root key only");
        }
        final String container = requestContext.getUriInfo().getPathParameters().getFirst("container");
        // Every method other than GET, such as PUT or DELETE, needs WRITE.
        final Permission needed = HttpMethod.GET.equals(requestContext.getMethod()) ? Permission.READ : Permission.WRITE;
        // A request without a container path parameter, or a key with no permission map, gets null
        // here and so 403. Example: a key with {c1=[READ]} may GET on c1 but not PUT on c1 or GET
        // on c2.
        final Set<Permission> permissions = container == null || apiKey.getPermissions() == null ? null
                : apiKey.getPermissions().get(container);
        if (permissions == null || !permissions.contains(needed)) {
            throw new ForbiddenException("The key has no " + needed + " permission on the container " + container);
        }
    }
}
