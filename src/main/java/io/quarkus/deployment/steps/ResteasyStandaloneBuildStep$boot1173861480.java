/*
 * Builds the RESTEasy request handler for the Vert.x HTTP layer and then starts the RESTEasy
 * recorder. deploy names the step on the context and hands deploy_0 a four-slot scratch array.
 * deploy_0 fills that array with the HTTP configuration, a RESTEasy Vert.x config and the
 * recorder, and takes a supplier, a bean container and an executor from the shared StartupContext.
 * It stores the resulting handler under "proxykey125" and then calls start with the shutdown
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1173861480 implements StartupTask {

    

     @Override
     public void deploy(StartupContext context) {
          context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
          deploy_0(context, new Object[4]);
          
     }

   public void deploy_0(StartupContext context, Object[] array) {
           array[1] = Config.HttpConfiguration_2;

           ResteasyVertxConfig resteasyVertxConfig1 = new ResteasyVertxConfig();
           resteasyVertxConfig1.responseBufferSize = 8191;
           array[2] = (java.lang.Object)resteasyVertxConfig1;

           // Slots 2 and 3 hold the same config object, and slot 3 is the one cast and passed to
           // vertxRequestHandler, so the buffer size set above is what the handler receives.
           array[3] = (java.lang.Object)resteasyVertxConfig1;
        
           array[0] = new ResteasyStandaloneRecorder();
           // This task only reads these three keys and never stores them; proxykey54 is also read
           // by the context propagation step, which casts it to ExecutorService instead of
           // Executor.
           Supplier supplier1 = (Supplier) context.getValue("proxykey62");
           BeanContainer beanContainer1 = (BeanContainer) context.getValue("proxykey116");
           Executor executor1 = (Executor) context.getValue("proxykey54");
           HttpConfiguration httpConfiguration1 = (HttpConfiguration) array[1];
           ResteasyVertxConfig resteasyVertxConfig2 = (ResteasyVertxConfig) array[3];
           context.putValue("proxykey125", ((ResteasyStandaloneRecorder) array[0]).vertxRequestHandler(supplier1, beanContainer1, executor1, httpConfiguration1, resteasyVertxConfig2));
           // The handler is put under proxykey125 before start runs; the shutdown context is
           // looked up by its class name rather than by a numbered key.
           ShutdownContext shutdownContext1 = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
           ((ResteasyStandaloneRecorder) array[0]).start(shutdownContext1, false);
     }
}
