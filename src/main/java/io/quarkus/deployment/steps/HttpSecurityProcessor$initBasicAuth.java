/*
 * Sets up basic authentication from the HTTP build-time settings that Config read when it was
 * initialised, and stores the recorder's result in the context under "proxykey29".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        Object[] fields = new Object[2];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        // This root is already filled before any task runs, because ApplicationImpl calls
        // Config.ensureInitialized first.
        fields[1] = Config.HttpBuildTimeConfig;
        fields[0] = new HttpSecurityRecorder();
        context.putValue("proxykey29", ((HttpSecurityRecorder) fields[0]).setupBasicAuth((HttpBuildTimeConfig) fields[1]));
    }


}
