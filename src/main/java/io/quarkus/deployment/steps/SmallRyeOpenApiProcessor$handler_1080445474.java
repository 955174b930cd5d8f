/*
 * Creates the OpenAPI handler from the OpenAPI runtime config and Config.HttpConfiguration_2, and
 * stores it in the StartupContext under "proxykey31" for later steps to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler_1080445474 implements StartupTask {

    

     @Override
     public void deploy(StartupContext context) {
          context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
          deploy_0(context, new Object[3]);
          
     }

   public void deploy_0(StartupContext context, Object[] array) {
        
           array[1] = Config.OpenApiRuntimeConfig;

           // The RESTEasy boot step reads this same static field for its vertxRequestHandler, so
           // both handlers take their HTTP configuration from one source.
           array[2] = Config.HttpConfiguration_2;
           array[0] = new OpenApiRecorder();
           OpenApiRuntimeConfig openApiRuntimeConfig1 = (OpenApiRuntimeConfig) array[1];
           HttpConfiguration httpConfiguration1 = (HttpConfiguration) array[2];
           context.putValue("proxykey31", ((OpenApiRecorder) array[0]).handler(openApiRuntimeConfig1, httpConfiguration1));
     }
}
