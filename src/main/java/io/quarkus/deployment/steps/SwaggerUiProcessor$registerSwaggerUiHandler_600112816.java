/*
 * Builds the Swagger UI request handler at startup and publishes it under the context key
 * proxykey47, where the router setup task reads it back for the /swagger-ui routes. deploy names
 * the step, then deploy_0 fills a two-slot array with the runtime config and the recorder before
 * calling handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;

public class SwaggerUiProcessor$registerSwaggerUiHandler_600112816 implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        Object[] fields = new Object[2];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        fields[1] = Config.SwaggerUiRuntimeConfig_2;
        fields[0] = new SwaggerUiRecorder();
        context.putValue("proxykey47", ((SwaggerUiRecorder) fields[0]).handler("META-INF/swagger-ui-files", "/swagger-ui", (SwaggerUiRuntimeConfig) fields[1]));
    }


}
