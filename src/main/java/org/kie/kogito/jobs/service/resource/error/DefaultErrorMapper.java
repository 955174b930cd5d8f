package org.kie.kogito.jobs.service.resource.error;

import java.util.Map;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.jboss.resteasy.spi.DefaultOptionsMethodException;

/**
 * Maps the resources' exceptions to a JSON body with the message: a JAX-RS exception keeps its status,
 * anything else is a 500. RESTEasy's answer to OPTIONS passes unchanged.
 */
@Provider
public class DefaultErrorMapper implements ExceptionMapper<Exception> {

    @Override
    public Response toResponse(Exception exception) {
        if (exception instanceof DefaultOptionsMethodException) {
            return ((DefaultOptionsMethodException) exception).getResponse();
        }
        int status = exception instanceof WebApplicationException
                ? ((WebApplicationException) exception).getResponse().getStatus()
                : Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
        return Response.status(status).type(MediaType.APPLICATION_JSON)
                .entity(Map.of("message", String.valueOf(exception.getMessage()))).build();
    }
}
