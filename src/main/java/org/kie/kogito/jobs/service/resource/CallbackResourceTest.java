package org.kie.kogito.jobs.service.resource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.kogito.jobs.service.model.Job;

/**
 * A callback endpoint for jobs: acknowledges each job POSTed to it and lists those that arrived.
 */
@Singleton
@Path("/callback")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class CallbackResourceTest {

    /**
     * Copy-on-write because callbacks are added from request threads while GET may be serializing
     * the list.
     */
    private final List<Job> received = new CopyOnWriteArrayList<>();

    @POST
    public void callback(Job job) {
        received.add(job);
    }

    @GET
    public List<Job> received() {
        // Returns the live list itself, so every callback received so far is included.
        return received;
    }
}
