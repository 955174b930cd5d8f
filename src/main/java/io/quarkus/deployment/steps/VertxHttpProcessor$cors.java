/*
 * Builds the CORS handler from the runtime HTTP settings and stores it under "proxykey35". In
 * doStart it runs after the router is initialised and before the authentication handlers are set
 * up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] fields = new Object[2];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        // HttpConfiguration_2 is the runtime root read under quarkus.http, not the build-time root
        // used by the basic-auth step.
        fields[1] = Config.HttpConfiguration_2;
        fields[0] = new CORSRecorder();
        context.putValue("proxykey35", ((CORSRecorder) fields[0]).corsHandler((HttpConfiguration) fields[1]));
    }


}
