/*
 * Keeps jobs in a concurrent map keyed by id and schedules a Vert.x timer for each accepted job.
 * When a timer fires, the job is sent only if it is still the mapped entry, so a cancel or a later
 * create with the same id stops it. Sending serializes the job with the injected ObjectMapper and
 * POSTs it through an HTTP client that is created once, after injection.
 */
package org.kie.kogito.jobs.service.resource;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.HttpClient;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.RequestOptions;

import org.jboss.logging.Logger;
import org.kie.kogito.jobs.service.model.Job;

/**
 * Schedules jobs in memory: when a job's time comes it is POSTed once to its callback endpoint and is gone.
 */
@Singleton
@Path("/jobs")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class JobResource {

    private static final Logger LOG = Logger.getLogger(JobResource.class);

    private final Map<String, Job> jobs = new ConcurrentHashMap<>();

    @Inject
    Vertx vertx;

    @Inject
    ObjectMapper objectMapper;

    private HttpClient client;

    @PostConstruct
    void createClient() {
        client = vertx.createHttpClient();
    }

    @POST
    public Job create(Job job) {
        long delay;
        try {
            // The delay is the milliseconds from now until the parsed time: a time 1.5 s ahead
            // gives about 1500, and a past time gives a negative number.
            delay = Duration.between(ZonedDateTime.now(), ZonedDateTime.parse(job.expirationTime)).toMillis();
        } catch (DateTimeParseException | NullPointerException e) {
            // A parse failure and a missing time, on which parse throws NullPointerException, both
            // become a 400 quoting the raw value.
            throw new BadRequestException("expirationTime must be an ISO-8601 date-time, was " + job.expirationTime);
        }
        if (job.id == null) {
            // The id is checked after the time, so a body lacking both reports the time.
            throw new BadRequestException("id is required");
        }
        // put replaces an earlier job with the same id; the old timer still fires but finds a
        // different object and sends nothing.
        jobs.put(job.id, job);
        // Vert.x timers need a delay of at least 1 ms, so a past or current time is sent almost at
        // once.
        vertx.setTimer(Math.max(1, delay), timer -> execute(job));
        return job;
    }

    @GET
    @Path("{id}")
    public Job get(@PathParam("id") String id) {
        return find(jobs.get(id), id);
    }

    @DELETE
    @Path("{id}")
    public Job cancel(@PathParam("id") String id) {
        return find(jobs.remove(id), id);
    }

    private static Job find(Job job, String id) {
        if (job == null) {
            throw new NotFoundException("Job not found: " + id);
        }
        return job;
    }

    private void execute(Job job) {
        // The two-argument remove succeeds only for this exact object, so a cancelled or replaced
        // job is skipped. Removing before sending also makes GET return 404 once the job has
        // fired.
        if (!jobs.remove(job.id, job)) {
            return;
        }
        try {
            Buffer body = Buffer.buffer(objectMapper.writeValueAsBytes(job));
            RequestOptions options = new RequestOptions().setMethod(HttpMethod.POST)
                    .setAbsoluteURI(job.callbackEndpoint).putHeader("Content-Type", MediaType.APPLICATION_JSON);
            // Connection and send failures are logged here asynchronously.
            client.request(options)
                    .compose(request -> request.send(body))
                    .onFailure(e -> LOG.errorf(e, "Job %s could not call %s", job.id, job.callbackEndpoint));
        } catch (JsonProcessingException | RuntimeException e) {
            // Serialization errors and exceptions thrown while building or issuing the request are
            // logged the same way instead of escaping the timer handler.
            LOG.errorf(e, "Job %s could not call %s", job.id, job.callbackEndpoint);
        }
    }
}
