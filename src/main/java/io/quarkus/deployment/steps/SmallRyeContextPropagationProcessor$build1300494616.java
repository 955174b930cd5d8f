/*
 * Connects SmallRye context propagation to the executor stored under "proxykey54".
 * configureRuntime receives that executor together with the shutdown context.
 * initializeManagedExecutor then receives the same context entry, and its result is stored under
 * "proxykey60".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    

     @Override
     public void deploy(StartupContext context) {
          context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
          deploy_0(context, new Object[1]);
          
     }

   public void deploy_0(StartupContext context, Object[] array) {
        
           array[0] = new SmallRyeContextPropagationRecorder();
           // The value under proxykey54 is cast to ExecutorService here, while the RESTEasy boot
           // step reads the same key as a plain Executor.
           ExecutorService executor1 = (ExecutorService) context.getValue("proxykey54");
           ShutdownContext shutdownContext1 = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
           ((SmallRyeContextPropagationRecorder) array[0]).configureRuntime(executor1, shutdownContext1);
           // The key is looked up a second time instead of reusing executor1, but both lookups
           // read the same context entry; configureRuntime runs before initializeManagedExecutor.
           ExecutorService executor2 = (ExecutorService) context.getValue("proxykey54");
           context.putValue("proxykey60", ((SmallRyeContextPropagationRecorder) array[0]).initializeManagedExecutor(executor2));
     }
}
