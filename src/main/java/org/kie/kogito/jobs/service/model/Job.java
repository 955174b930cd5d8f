package org.kie.kogito.jobs.service.model;

/**
 * A job: at its expiration time (ISO-8601 date-time) it is POSTed as JSON to its callback endpoint.
 */
public class Job {

    public String id;
    public String expirationTime;
    public String callbackEndpoint;
}
