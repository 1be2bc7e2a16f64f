/*
 * REST resource under /admin/api-key that creates, lists and deletes API keys by handing each call
 * to ApiKeyManager. RequestFilter lets only the root key reach these paths.
 */
package org.rostore.service;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import org.rostore.service.apikey.ApiKey;
import org.rostore.service.apikey.ApiKeyManager;
import org.rostore.service.apikey.Permission;

import java.util.List;
import java.util.Map;
import java.util.Set;

@Path("/admin/api-key")
public class ApiKeyService {

    @Inject
    ApiKeyManager apiKeyManager;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public ApiKey create(final Map<String, Set<Permission>> permissions) {
        return apiKeyManager.create(permissions);
    }

    @GET
    @Path("/list")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ApiKey> list() {
        // Returns all keys with their permissions as a JSON array, or 503 if the store is not
        // opened.
        return apiKeyManager.list();
    }

    @DELETE
    @Path("/{key}")
    public void remove(@PathParam("key") final String key) {
        // An unknown key gives 404 through the manager's NotFoundException.
        apiKeyManager.remove(key);
    }
}
