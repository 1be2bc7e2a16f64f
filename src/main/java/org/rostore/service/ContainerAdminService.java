/*
 * REST resource under /admin/container that creates, lists and removes containers through
 * RoStoreAccessor, which does all the checks and the file work.
 */
package org.rostore.service;

import jakarta.inject.Inject;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

@Path("/admin/container")
public class ContainerAdminService {

    @Inject
    RoStoreAccessor roStoreAccessor;

    @POST
    @Path("/{container}")
    public void create(@PathParam("container") final String container) {
        // An existing container gives 409, a name with characters other than letters, digits, '-'
        // and '_' gives 400, and a store that is not opened gives 503.
        roStoreAccessor.createContainer(container);
    }

    @GET
    @Path("/list")
    @Produces(MediaType.APPLICATION_JSON)
    public List<String> list() {
        return roStoreAccessor.listContainers();
    }

    @DELETE
    @Path("/{container}")
    public void remove(@PathParam("container") final String container) {
        // A missing container file gives 404.
        roStoreAccessor.removeContainer(container);
    }
}
