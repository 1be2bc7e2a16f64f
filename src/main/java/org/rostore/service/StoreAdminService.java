/*
 * REST resource under /admin/store that reports the store state and creates the store directory
 * through RoStoreAccessor.
 */
package org.rostore.service;

import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

@Path("/admin/store")
public class StoreAdminService {

    @Inject
    RoStoreAccessor roStoreAccessor;

    @GET
    @Path("/state")
    @Produces(MediaType.APPLICATION_JSON)
    public RoStoreState getState() {
        return roStoreAccessor.getState();
    }

    @POST
    @Path("/create")
    public void create() {
        // A second call gives 409 because the directory then exists.
        roStoreAccessor.createStore();
    }
}
