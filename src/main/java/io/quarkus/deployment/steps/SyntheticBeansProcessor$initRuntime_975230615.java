/*
 * Gathers values that earlier startup tasks put into the shared StartupContext, puts them into a
 * map and hands the map to ArcRecorder.initRuntimeSupplierBeans. Each key pairs a type name with a
 * trailing hash. Each value is read from the context by key, so the tasks that publish proxykey62,
 * proxykey63, proxykey64 and the other keys must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] fields = new Object[3];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        // Keys are fixed strings; one entry reads the context value stored under the plain name
        // for raw command line args rather than a proxykey.
        fields[1] = new HashMap();
        ((Map) fields[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey64"));
        ((Map) fields[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey62"));
        ((Map) fields[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey60"));
        ((Map) fields[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey29"));
        ((Map) fields[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((Map) fields[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey63"));
        ((Map) fields[1]).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey67"));
        // Slot 2 refers to the same map object as slot 1, so the recorder receives the filled map,
        // not a copy.
        fields[2] = ((Map) fields[1]);
        fields[0] = new ArcRecorder();
        ((ArcRecorder) fields[0]).initRuntimeSupplierBeans((Map) fields[2]);
    }


}
