/*
 * Assembles a QuarkusResteasyDeployment with fixed settings and passes it to the recorder's
 * staticInit with root path "/". deploy allocates a 41-slot array, and deploy_0 creates the
 * deployment in slot 39. It then creates empty maps, lists and one TreeMap, storing each in an
 * adjacent pair of slots, and only the second slot of each pair is read by the matching setter.
 * Just two collections are filled: the scanned resource class names and the provider class names.
 * The finished deployment is stored again in slot 40 and read from there by staticInit, so all
 * configuration is complete before staticInit is called.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit_210558872 implements StartupTask {

    

     @Override
     public void deploy(StartupContext context) {
          context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
          deploy_0(context, new Object[41]);
          
     }

   /**
    * Pairing works by reading back the later slot: for example, hashMap1 is written to slots 1 and
    * 2, and setLanguageExtensions reads slot 2, so each setter gets the instance created in its
    * block.
    */
   public void deploy_0(StartupContext context, Object[] array) {
        
           QuarkusResteasyDeployment quarkusResteasyDeployment1 = new QuarkusResteasyDeployment();
           array[39] = (java.lang.Object)quarkusResteasyDeployment1;

           HashMap hashMap1 = new HashMap();
           array[1] = (java.lang.Object)hashMap1;
           array[2] = (java.lang.Object)hashMap1;

           ArrayList arrayList1 = new ArrayList();
           array[3] = (java.lang.Object)arrayList1;
           array[4] = (java.lang.Object)arrayList1;

           HashMap hashMap2 = new HashMap();
           array[5] = (java.lang.Object)hashMap2;
           array[6] = (java.lang.Object)hashMap2;

           HashMap hashMap3 = new HashMap();
           array[7] = (java.lang.Object)hashMap3;
           array[8] = (java.lang.Object)hashMap3;

           ArrayList arrayList2 = new ArrayList();
           array[9] = (java.lang.Object)arrayList2;
           array[10] = (java.lang.Object)arrayList2;

           ArrayList arrayList3 = new ArrayList();
           array[11] = (java.lang.Object)arrayList3;
           array[12] = (java.lang.Object)arrayList3;

           ArrayList arrayList4 = new ArrayList();
           array[13] = (java.lang.Object)arrayList4;
           array[14] = (java.lang.Object)arrayList4;

           // The capacity of 2 matches the two resource class names added here. The names are kept
           // as strings, and this code loads no classes. The list reaches
           // setScannedResourceClasses through slot 16.
           ArrayList arrayList5 = new ArrayList(2);
           array[15] = arrayList5;
           arrayList5.add("org.kie.kogito.jobs.service.resource.CallbackResourceTest");
           arrayList5.add("org.kie.kogito.jobs.service.resource.JobResource");
           array[16] = (java.lang.Object)arrayList5;

           HashMap hashMap4 = new HashMap();
           array[17] = (java.lang.Object)hashMap4;
           array[18] = (java.lang.Object)hashMap4;

           // The capacity of 40 matches the forty provider class names added below. The list keeps
           // their insertion order and reaches setProviderClasses through slot 20.
           ArrayList arrayList6 = new ArrayList(40);
           array[19] = arrayList6;
           arrayList6.add("org.jboss.resteasy.plugins.interceptors.GZIPDecodingInterceptor");
           arrayList6.add("org.jboss.resteasy.plugins.interceptors.AcceptEncodingGZIPFilter");
           arrayList6.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
           arrayList6.add("org.jboss.resteasy.plugins.providers.DefaultTextPlain");
           arrayList6.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
           arrayList6.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
           arrayList6.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
           arrayList6.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
           arrayList6.add("org.kie.kogito.jobs.service.resource.error.DefaultErrorMapper");
           arrayList6.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
           arrayList6.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
           arrayList6.add("org.jboss.resteasy.plugins.interceptors.GZIPEncodingInterceptor");
           arrayList6.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
           arrayList6.add("org.jboss.resteasy.plugins.providers.DefaultNumberWriter");
           arrayList6.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
           arrayList6.add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
           arrayList6.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
           arrayList6.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
           arrayList6.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
           arrayList6.add("org.jboss.resteasy.plugins.providers.FileProvider");
           arrayList6.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
           arrayList6.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
           arrayList6.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
           arrayList6.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
           arrayList6.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
           arrayList6.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
           arrayList6.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
           arrayList6.add("org.jboss.resteasy.plugins.providers.DefaultBooleanWriter");
           arrayList6.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
           arrayList6.add("org.jboss.resteasy.plugins.providers.StringTextStar");
           arrayList6.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
           arrayList6.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
           arrayList6.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
           arrayList6.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
           arrayList6.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
           arrayList6.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
           arrayList6.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
           arrayList6.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
           arrayList6.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
           arrayList6.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
           array[20] = (java.lang.Object)arrayList6;

           // From here on, each block repeats the same empty-collection pattern; the even slot of
           // each pair is the one a setter reads further down.
           ArrayList arrayList7 = new ArrayList();
           array[21] = (java.lang.Object)arrayList7;
           array[22] = (java.lang.Object)arrayList7;

           ArrayList arrayList8 = new ArrayList();
           array[23] = (java.lang.Object)arrayList8;
           array[24] = (java.lang.Object)arrayList8;

           HashMap hashMap5 = new HashMap();
           array[25] = (java.lang.Object)hashMap5;
           array[26] = (java.lang.Object)hashMap5;

           ArrayList arrayList9 = new ArrayList();
           array[27] = (java.lang.Object)arrayList9;
           array[28] = (java.lang.Object)arrayList9;

           ArrayList arrayList10 = new ArrayList();
           array[29] = (java.lang.Object)arrayList10;
           array[30] = (java.lang.Object)arrayList10;

           ArrayList arrayList11 = new ArrayList();
           array[31] = (java.lang.Object)arrayList11;
           array[32] = (java.lang.Object)arrayList11;

           ArrayList arrayList12 = new ArrayList();
           array[33] = (java.lang.Object)arrayList12;
           array[34] = (java.lang.Object)arrayList12;

           // This is the only TreeMap, so the properties map given to setProperties through slot
           // 36 keeps its keys in sorted order, unlike the HashMaps above.
           TreeMap treeMap1 = new TreeMap();
           array[35] = (java.lang.Object)treeMap1;
           array[36] = (java.lang.Object)treeMap1;

           ArrayList arrayList13 = new ArrayList();
           array[37] = (java.lang.Object)arrayList13;
           array[38] = (java.lang.Object)arrayList13;
           // The setters start only after every slot from 1 to 38 is filled, so no setter reads an
           // empty slot; their order among themselves is not tied to the slot order.
           quarkusResteasyDeployment1.setLanguageExtensions((java.util.Map) array[2]);
           quarkusResteasyDeployment1.setResourceClasses((java.util.List) array[4]);
           quarkusResteasyDeployment1.setConstructedDefaultContextObjects((java.util.Map) array[6]);
           quarkusResteasyDeployment1.setWiderRequestMatching(false);
           quarkusResteasyDeployment1.setDefaultContextObjects((java.util.Map) array[8]);
           quarkusResteasyDeployment1.setDeploymentSensitiveFactoryEnabled(false);
           // Built-in registration is switched off, so the providers the deployment gets are the
           // ones named explicitly in the slot 20 list.
           quarkusResteasyDeployment1.setRegisterBuiltin(false);
           quarkusResteasyDeployment1.setResourceFactories((java.util.List) array[10]);
           quarkusResteasyDeployment1.setUseContainerFormParams(false);
           quarkusResteasyDeployment1.setActualResourceClasses((java.util.List) array[12]);
           quarkusResteasyDeployment1.setJndiResources((java.util.List) array[14]);
           quarkusResteasyDeployment1.setScannedResourceClasses((java.util.List) array[16]);
           // The async job service values (100 results, a pool of 100, base path "/asynch/jobs"
           // and max wait 300000L) are recorded together with setAsyncJobServiceEnabled(false)
           // below.
           quarkusResteasyDeployment1.setAsyncJobServiceMaxJobResults(100);
           quarkusResteasyDeployment1.setAsyncJobServiceThreadPoolSize(100);
           quarkusResteasyDeployment1.setAsyncJobServiceBasePath("/asynch/jobs");
           quarkusResteasyDeployment1.setScannedResourceClassesWithBuilder((java.util.Map) array[18]);
           quarkusResteasyDeployment1.setAsyncJobServiceEnabled(false);
           quarkusResteasyDeployment1.setAddCharset(true);
           quarkusResteasyDeployment1.setProviderClasses((java.util.List) array[20]);
           // The injector factory is given as a class name string, in the same way as the resource
           // and provider class names.
           quarkusResteasyDeployment1.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
           quarkusResteasyDeployment1.setResources((java.util.List) array[22]);
           quarkusResteasyDeployment1.setAsyncJobServiceMaxWait(300000L);
           quarkusResteasyDeployment1.setJndiComponentResources((java.util.List) array[24]);
           quarkusResteasyDeployment1.setMediaTypeMappings((java.util.Map) array[26]);
           quarkusResteasyDeployment1.setUnwrappedExceptions((java.util.List) array[28]);
           quarkusResteasyDeployment1.setActualProviderClasses((java.util.List) array[30]);
           quarkusResteasyDeployment1.setScannedProviderClasses((java.util.List) array[32]);
           quarkusResteasyDeployment1.setScannedJndiComponentResources((java.util.List) array[34]);
           quarkusResteasyDeployment1.setSecurityEnabled(false);
           quarkusResteasyDeployment1.setProperties((java.util.Map) array[36]);
           quarkusResteasyDeployment1.setProviders((java.util.List) array[38]);
           // Slot 40 holds the same deployment object as slot 39; it is read back and cast to the
           // ResteasyDeployment type that staticInit accepts.
           array[40] = (java.lang.Object)quarkusResteasyDeployment1;
           // The recorder is created only after the deployment is fully configured, and the root
           // path "/" is passed alongside it.
           array[0] = new ResteasyStandaloneRecorder();
           ResteasyDeployment resteasyDeployment1 = (ResteasyDeployment) array[40];
           ((ResteasyStandaloneRecorder) array[0]).staticInit(resteasyDeployment1, "/");
     }
}
