/*
 * Registers a security check for the constructor and the intercept method of four interceptors:
 * RolesAllowed, DenyAll, PermitAll and Authenticated. deploy_0 creates one SecurityCheckRecorder
 * and puts eight checks into the StartupContext under proxykey79 to proxykey86, two for each check
 * kind, and then a builder under proxykey88. Each addMethod call reads the builder and one check
 * back from the context and ties that check to a class name, a method name and a parameter type
 * list. create then finishes the builder. Every put comes before the first read of its key, and
 * that order must be kept.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.check.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {

    

     @Override
     public void deploy(StartupContext context) {
          context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
          deploy_0(context, new Object[11]);
          
     }

   public void deploy_0(StartupContext context, Object[] array) {
           // Each rolesAllowed call gets its own array instance, slot 1 here and slot 2 for the
           // second call, and no array is shared between checks.
           String[] stringArray = 
                new String[]{"" };
           array[1] = (java.lang.Object)stringArray;

           array[0] = new SecurityCheckRecorder();
           context.putValue("proxykey79", ((SecurityCheckRecorder) array[0]).rolesAllowed((String[]) array[1]));

           String[] stringArray1 = 
                new String[]{"" };
           array[2] = (java.lang.Object)stringArray1;

           context.putValue("proxykey80", ((SecurityCheckRecorder) array[0]).rolesAllowed((String[]) array[2]));

           // Each check kind is created twice so that each method of an interceptor gets its own
           // instance: proxykey81 goes to PermitAllInterceptor's "<init>" and proxykey82 to its
           // intercept.
           context.putValue("proxykey81", ((SecurityCheckRecorder) array[0]).permitAll());

           context.putValue("proxykey82", ((SecurityCheckRecorder) array[0]).permitAll());

           context.putValue("proxykey83", ((SecurityCheckRecorder) array[0]).authenticated());

           context.putValue("proxykey84", ((SecurityCheckRecorder) array[0]).authenticated());

           context.putValue("proxykey85", ((SecurityCheckRecorder) array[0]).denyAll());

           context.putValue("proxykey86", ((SecurityCheckRecorder) array[0]).denyAll());

           // The builder under proxykey88 is fetched again for every addMethod call and for
           // create, so all eight methods are added to this one builder.
           context.putValue("proxykey88", ((SecurityCheckRecorder) array[0]).newBuilder());

           // A method is identified by its parameter type names: intercept takes a single
           // javax.interceptor.InvocationContext, matching the one-element arrays.
           String[] stringArray2 = 
                new String[]{"javax.interceptor.InvocationContext" };
           array[3] = (java.lang.Object)stringArray2;

           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", (String[]) array[3], (SecurityCheck) context.getValue("proxykey80"));

           // The "<init>" entries use an empty parameter array, which describes a constructor with
           // no arguments.
           String[] stringArray3 = new String[0];
           array[4] = (java.lang.Object)stringArray3;
           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", (String[]) array[4], (SecurityCheck) context.getValue("proxykey85"));

           String[] stringArray4 = new String[0];
           array[5] = (java.lang.Object)stringArray4;
           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", (String[]) array[5], (SecurityCheck) context.getValue("proxykey81"));

           String[] stringArray5 = 
                new String[]{"javax.interceptor.InvocationContext" };
           array[6] = (java.lang.Object)stringArray5;

           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", (String[]) array[6], (SecurityCheck) context.getValue("proxykey84"));

           String[] stringArray6 = new String[0];
           array[7] = (java.lang.Object)stringArray6;
           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", (String[]) array[7], (SecurityCheck) context.getValue("proxykey79"));

           String[] stringArray7 = 
                new String[]{"javax.interceptor.InvocationContext" };
           array[8] = (java.lang.Object)stringArray7;

           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", (String[]) array[8], (SecurityCheck) context.getValue("proxykey86"));

           String[] stringArray8 = 
                new String[]{"javax.interceptor.InvocationContext" };
           array[9] = (java.lang.Object)stringArray8;

           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", (String[]) array[9], (SecurityCheck) context.getValue("proxykey82"));

           // This is the eighth and last addMethod, which uses proxykey83; after it, create is
           // called once on the filled builder.
           String[] stringArray9 = new String[0];
           array[10] = (java.lang.Object)stringArray9;
           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", (String[]) array[10], (SecurityCheck) context.getValue("proxykey83"));

           ((SecurityCheckRecorder) array[0]).create((RuntimeValue) context.getValue("proxykey88"));
     }
}
