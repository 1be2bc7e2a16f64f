/*
 * REST resource that stores, reads and deletes the raw byte value of one key in one container,
 * both taken from the path, by handing each call to RoStoreAccessor.
 */
package org.rostore.service;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

@Path("/container/{container}/key/{key}")
public class KeyValueService {

    @Inject
    RoStoreAccessor roStoreAccessor;

    @PUT
    @Consumes(MediaType.APPLICATION_OCTET_STREAM)
    public void put(@PathParam("container") final String container, @PathParam("key") final String key,
            final byte[] value) {
        roStoreAccessor.put(container, key, value);
    }

    @GET
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    public byte[] get(@PathParam("container") final String container, @PathParam("key") final String key) {
        // The bytes are returned as an octet stream. A missing key or container gives 404.
        return roStoreAccessor.get(container, key);
    }

    @DELETE
    public void remove(@PathParam("container") final String container, @PathParam("key") final String key) {
        // Deleting a key that is not present gives 404.
        roStoreAccessor.remove(container, key);
    }
}
