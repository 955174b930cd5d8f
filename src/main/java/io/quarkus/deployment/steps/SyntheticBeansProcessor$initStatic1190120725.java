/*
 * Collects two context values, proxykey111 and proxykey72, into a map keyed by type name plus hash
 * and passes it to ArcRecorder.initStaticSupplierBeans. The tasks that publish those keys must run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] fields = new Object[3];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        fields[1] = new HashMap();
        ((Map) fields[1]).put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey111"));
        ((Map) fields[1]).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey72"));
        // Slot 2 is the same map as slot 1; nothing is copied.
        fields[2] = ((Map) fields[1]);
        fields[0] = new ArcRecorder();
        ((ArcRecorder) fields[0]).initStaticSupplierBeans((Map) fields[2]);
    }


}
