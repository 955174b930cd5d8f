/*
 * Gives the shutdown recorder its listener list and shutdown configuration. deploy_0 builds a
 * two-element list holding a new ShutdownReadinessListener followed by the value stored in the
 * context under "proxykey130". It then passes that list and Config.ShutdownConfig to setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    

     @Override
     public void deploy(StartupContext context) {
          context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
          deploy_0(context, new Object[6]);
          
     }

   public void deploy_0(StartupContext context, Object[] array) {
           // Slots 1 and 2 hold the readiness listener and slots 3 and 4 hold the list; the list
           // order puts the readiness listener first and the value read from the context second.
           ArrayList arrayList1 = new ArrayList( 2);
           array[3] = arrayList1;
           array[1] = new ShutdownReadinessListener();
           array[2] = array[1];
           arrayList1.add(array[2]);
           // This task only reads proxykey130 and never stores it; the stored value is added as a
           // list element without any cast.
           arrayList1.add(context.getValue("proxykey130"));
           array[4] = (java.lang.Object)arrayList1;
           array[5] = (java.lang.Object)Config.ShutdownConfig;
           array[0] = new ShutdownRecorder();
           java.util.List list1 = (java.util.List) array[4];
           ShutdownConfig shutdownConfig1 = (ShutdownConfig) array[5];
           ((ShutdownRecorder) array[0]).setListeners(list1, shutdownConfig1);
     }
}
