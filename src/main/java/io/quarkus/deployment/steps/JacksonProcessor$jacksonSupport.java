/*
 * Passes the Jackson build-time settings, read under quarkus.jackson, to a new recorder and stores
 * the returned support object under "proxykey72".
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class JacksonProcessor$jacksonSupport implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        Object[] fields = new Object[2];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        // For this root, "quarkus.jackson.timezone" falls back to "UTC" through the default set in
        // Config's builder.
        fields[1] = Config.JacksonBuildTimeConfig;
        fields[0] = new JacksonRecorder();
        context.putValue("proxykey72", ((JacksonRecorder) fields[0]).jacksonConfigSupport((JacksonBuildTimeConfig) fields[1]));
    }


}
