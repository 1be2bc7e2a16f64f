/*
 * Exception mapper that RESTEasy uses for exceptions thrown by the resources and the request
 * filter, turning each into a JSON response.
 */
package org.rostore.service;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import java.util.Map;

/**
 * Answers every failure with its HTTP status and a JSON body {"message": "..."}.
 */
@Provider
public class ErrorHandler implements ExceptionMapper<Exception> {

    @Override
    public Response toResponse(final Exception exception) {
        // WebApplicationException subclasses keep their own status, e.g. NotFoundException gives
        // 404. Any other exception, such as UncheckedIOException, becomes 500.
        final int status = exception instanceof WebApplicationException
                ? ((WebApplicationException) exception).getResponse().getStatus()
                : Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
        // Falls back to toString when the message is null, because Map.of rejects null values.
        final String message = exception.getMessage() != null ? exception.getMessage() : exception.toString();
        return Response.status(status)
                .type(MediaType.APPLICATION_JSON)
                .entity(Map.of("message", message))
                .build();
    }
}
