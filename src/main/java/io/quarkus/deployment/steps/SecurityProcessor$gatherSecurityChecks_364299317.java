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
           String[] stringArray = 
                new String[]{"" };
           array[1] = (java.lang.Object)stringArray;

           array[0] = new SecurityCheckRecorder();
           java.lang.Object o1 = (java.lang.Object) array[1];
           context.putValue("proxykey79", ((SecurityCheckRecorder) array[0]).rolesAllowed((java.lang.String[])o1));

           String[] stringArray1 = 
                new String[]{"" };
           array[2] = (java.lang.Object)stringArray1;

           java.lang.Object o2 = (java.lang.Object) array[2];
           context.putValue("proxykey80", ((SecurityCheckRecorder) array[0]).rolesAllowed((java.lang.String[])o2));

           context.putValue("proxykey81", ((SecurityCheckRecorder) array[0]).permitAll());

           context.putValue("proxykey82", ((SecurityCheckRecorder) array[0]).permitAll());

           context.putValue("proxykey83", ((SecurityCheckRecorder) array[0]).authenticated());

           context.putValue("proxykey84", ((SecurityCheckRecorder) array[0]).authenticated());

           context.putValue("proxykey85", ((SecurityCheckRecorder) array[0]).denyAll());

           context.putValue("proxykey86", ((SecurityCheckRecorder) array[0]).denyAll());

           context.putValue("proxykey88", ((SecurityCheckRecorder) array[0]).newBuilder());

           String[] stringArray2 = 
                new String[]{"javax.interceptor.InvocationContext" };
           array[3] = (java.lang.Object)stringArray2;

           java.lang.Object o3 = (java.lang.Object) context.getValue("proxykey88");
           java.lang.Object o4 = (java.lang.Object) array[3];
           java.lang.Object o5 = (java.lang.Object) context.getValue("proxykey80");
           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue)o3, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor","intercept", (java.lang.String[] )o4,(SecurityCheck)o5);

           String[] stringArray3 = new String[0];
           array[4] = (java.lang.Object)stringArray3;
           java.lang.Object o6 = (java.lang.Object) context.getValue("proxykey88");
           java.lang.Object o7 = (java.lang.Object) array[4];
           java.lang.Object o8 = (java.lang.Object) context.getValue("proxykey85");
           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue)o6, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor","<init>", (java.lang.String[] )o7,(SecurityCheck)o8);

           String[] stringArray4 = new String[0];
           array[5] = (java.lang.Object)stringArray4;
           java.lang.Object o9 = (java.lang.Object) context.getValue("proxykey88");
           java.lang.Object o10 = (java.lang.Object) array[5];
           java.lang.Object o11 = (java.lang.Object) context.getValue("proxykey81");
           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue)o9, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor","<init>", (java.lang.String[] )o10,(SecurityCheck)o11);

           String[] stringArray5 = 
                new String[]{"javax.interceptor.InvocationContext" };
           array[6] = (java.lang.Object)stringArray5;

           java.lang.Object o12 = (java.lang.Object) context.getValue("proxykey88");
           java.lang.Object o13 = (java.lang.Object) array[6];
           java.lang.Object o14 = (java.lang.Object) context.getValue("proxykey84");
           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue)o12, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor","intercept", (java.lang.String[] )o13,(SecurityCheck)o14);

           String[] stringArray6 = new String[0];
           array[7] = (java.lang.Object)stringArray6;
           java.lang.Object o15 = (java.lang.Object) context.getValue("proxykey88");
           java.lang.Object o16 = (java.lang.Object) array[7];
           java.lang.Object o17 = (java.lang.Object) context.getValue("proxykey79");
           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue)o15, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor","<init>", (java.lang.String[] )o16,(SecurityCheck)o17);

           String[] stringArray7 = 
                new String[]{"javax.interceptor.InvocationContext" };
           array[8] = (java.lang.Object)stringArray7;

           java.lang.Object o18 = (java.lang.Object) context.getValue("proxykey88");
           java.lang.Object o19 = (java.lang.Object) array[8];
           java.lang.Object o20 = (java.lang.Object) context.getValue("proxykey86");
           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue)o18, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor","intercept", (java.lang.String[] )o19,(SecurityCheck)o20);

           String[] stringArray8 = 
                new String[]{"javax.interceptor.InvocationContext" };
           array[9] = (java.lang.Object)stringArray8;

           java.lang.Object o21 = (java.lang.Object) context.getValue("proxykey88");
           java.lang.Object o22 = (java.lang.Object) array[9];
           java.lang.Object o23 = (java.lang.Object) context.getValue("proxykey82");
           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue)o21, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor","intercept", (java.lang.String[] )o22,(SecurityCheck)o23);

           String[] stringArray9 = new String[0];
           array[10] = (java.lang.Object)stringArray9;
           java.lang.Object o24 = (java.lang.Object) context.getValue("proxykey88");
           java.lang.Object o25 = (java.lang.Object) array[10];
           java.lang.Object o26 = (java.lang.Object) context.getValue("proxykey83");
           ((SecurityCheckRecorder) array[0]).addMethod((RuntimeValue)o24, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor","<init>", (java.lang.String[] )o25,(SecurityCheck)o26);

           java.lang.Object o27 = (java.lang.Object) context.getValue("proxykey88");
           ((SecurityCheckRecorder) array[0]).create((RuntimeValue)o27);
     }
}
