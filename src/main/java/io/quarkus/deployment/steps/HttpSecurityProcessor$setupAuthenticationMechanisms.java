/*
 * Builds two HTTP security handlers with one recorder and stores both in the context: the
 * authentication-mechanism handler under "proxykey50" and the permission-check handler under
 * "proxykey55".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        Object[] fields = new Object[1];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        fields[0] = new HttpSecurityRecorder();
        // Only the proactive flag of the auth settings is passed, and it is read straight from
        // Config rather than through a slot.
        context.putValue("proxykey50", ((HttpSecurityRecorder) fields[0]).authenticationMechanismHandler(Config.HttpBuildTimeConfig.auth.proactive));
        context.putValue("proxykey55", ((HttpSecurityRecorder) fields[0]).permissionCheckHandler());
    }


}
