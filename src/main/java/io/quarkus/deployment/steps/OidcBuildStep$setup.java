/*
 * Sets up OIDC by combining the OIDC and TLS roots from Config with the Supplier stored under
 * "proxykey62". The recorder's result is stored under "proxykey67".
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        Object[] fields = new Object[3];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        // Its default tenant carries auth-server-url and client-id, which Config's static block
        // sets explicitly.
        fields[1] = Config.OidcConfig;
        fields[2] = Config.TlsConfig;
        fields[0] = new OidcRecorder();
        // The value under "proxykey62" is cast to Supplier, so the task that stores it has to run
        // before this one in doStart.
        context.putValue("proxykey67", ((OidcRecorder) fields[0]).setup((OidcConfig) fields[1], (Supplier) context.getValue("proxykey62"), (TlsConfig) fields[2]));
    }


}
