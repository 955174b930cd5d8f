/*
 * Builds a Jandex index of the listed classes plus every class file under the output directory's
 * org folder. It passes that index to ArC's BeanProcessor and writes the generated classes and
 * service files back into the same directory. Every class is read as a resource through this
 * class's class loader, so the runtime jars and the output directory must both be on its class
 * path. An annotation transformer turns one unannotated class into a singleton. A bean registrar
 * adds synthetic singletons whose generated creators fetch their instances from
 * ArcRecorder.supplierMap at runtime, so that map must hold each id before its bean is first
 * created.
 */
package io.quarkus.deployment;

import io.quarkus.arc.processor.AnnotationsTransformer;
import io.quarkus.arc.processor.BeanArchives;
import io.quarkus.arc.processor.BeanProcessor;
import io.quarkus.arc.processor.BeanRegistrar;
import io.quarkus.arc.processor.ResourceOutput;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.gizmo.FieldDescriptor;
import io.quarkus.gizmo.MethodCreator;
import io.quarkus.gizmo.MethodDescriptor;
import io.quarkus.gizmo.ResultHandle;
import io.quarkus.jackson.runtime.JacksonConfigSupport;
import io.quarkus.jackson.runtime.ObjectMapperProducer;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.security.runtime.AnonymousIdentityProvider;
import io.quarkus.security.runtime.IdentityProviderManagerCreator;
import io.quarkus.security.runtime.SecurityIdentityAssociation;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessCheck;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.RouterProducer;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.netty.channel.EventLoopGroup;
import io.smallrye.config.inject.ConfigProducer;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.health.AsyncHealthCheckFactory;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.api.HealthGroup;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;
import io.vertx.core.Vertx;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;
import org.jboss.jandex.AnnotationTarget;
import org.jboss.jandex.ArrayType;
import org.jboss.jandex.DotName;
import org.jboss.jandex.Indexer;
import org.jboss.jandex.Type;

/**
 * Generates the ArC beans into the build output, as Quarkus's augmentation would: the bean classes that
 * the startup tasks, handlers and resources look up, and one synthetic bean for each id that the
 * SyntheticBeansProcessor tasks put into {@link ArcRecorder#supplierMap}, created from that supplier.
 */
public class ArcBeanGenerator {

    /**
     * Classes indexed by name from the class path: first the bean classes for the processor to
     * analyse, then annotations it must see to recognise the qualifiers. A bean class left out of
     * this list and living outside org is absent from the index handed to the processor.
     */
    static final Class<?>[] BEANS = { RouterProducer.class, CurrentVertxRequest.class, OpenApiDocumentService.class,
            SmallRyeHealthReporter.class, LivenessHealthRegistry.class, ReadinessHealthRegistry.class,
            WellnessHealthRegistry.class, StartupHealthRegistry.class, AsyncHealthCheckFactory.class,
            ShutdownReadinessCheck.class, ConfigProducer.class, SmallRyeContextPropagationProvider.class,
            ObjectMapperProducer.class, QuarkusObjectMapperContextResolver.class, HttpAuthenticator.class,
            HttpAuthorizer.class, PathMatchingHttpSecurityPolicy.class, AuthorizationController.class,
            IdentityProviderManagerCreator.class, AnonymousIdentityProvider.class, SecurityIdentityAssociation.class,
            // the qualifiers they and the synthetic beans use
            BossEventLoopGroup.class, MainEventLoopGroup.class, CommandLineArguments.class, ConfigProperty.class,
            Liveness.class, Readiness.class, Startup.class, Wellness.class, HealthGroup.class };

    /**
     * Id suffix shared by each registration below that passes no qualifier; the qualified ones and
     * the String array one spell out a different suffix in full. Ids are looked up in
     * ArcRecorder.supplierMap by this exact string, so a change here must match those keys.
     */
    static final String DEFAULT_QUALIFIER_ID_SUFFIX = "_97d170e1550eee4afc0af065b78cda302a97674c";

    /**
     * The single argument is the build output directory, which is both where the compiled org
     * classes are read from and where the generated classes and service files are written.
     */
    public static void main(String[] args) throws IOException {
        Path output = Paths.get(args[0]);
        Indexer indexer = new Indexer();
        for (Class<?> bean : BEANS) {
            // A class name becomes a resource path: io.quarkus.netty.BossEventLoopGroup becomes
            // io/quarkus/netty/BossEventLoopGroup.class, the form getResourceAsStream expects.
            index(indexer, bean.getName().replace('.', '/') + ".class");
        }
        // Walks every file below output/org; Files.walk throws if that directory does not exist,
        // and the try closes the stream to release its directory handles.
        try (Stream<Path> classes = Files.walk(output.resolve("org"))) {
            // The cast turns the stream's iterator method into an Iterable, so the filtered paths
            // feed a for-each loop that may throw IOException, which a forEach lambda could not.
            for (Path file : (Iterable<Path>) classes.filter(p -> p.toString().endsWith(".class"))::iterator) {
                // Each path is made relative to the output root and given forward slashes, so
                // output/org/kie/A.class becomes org/kie/A.class on any platform. It is then
                // loaded through the class loader, not read from the file.
                index(indexer, output.relativize(file).toString().replace(File.separatorChar, '/'));
            }
        }
        // Unused-bean removal is off, so beans that are only looked up programmatically at runtime
        // still get generated; every output resource goes through write below.
        BeanProcessor.builder()
                .setBeanArchiveIndex(BeanArchives.buildBeanArchiveIndex(ArcBeanGenerator.class.getClassLoader(),
                        new ConcurrentHashMap<>(), indexer.complete()))
                .setRemoveUnusedBeans(false)
                .setOutput(resource -> write(output, resource))
                // a class without a bean annotation, added as a bean
                .addAnnotationTransformer(new AnnotationsTransformer() {
                    // Only class targets reach transform, so the asClass call there cannot meet a
                    // field or method.
                    public boolean appliesTo(AnnotationTarget.Kind kind) {
                        return kind == AnnotationTarget.Kind.CLASS;
                    }

                    public void transform(TransformationContext context) {
                        // Matches the fully qualified name as a string; every other class passes
                        // through unchanged.
                        if (context.getTarget().asClass().name().toString().equals(AnonymousIdentityProvider.class.getName())) {
                            // Adding Singleton gives the class a bean-defining scope so ArC
                            // discovers it; done() commits the change.
                            context.transform().add(Singleton.class).done();
                        }
                    }
                })
                .addBeanRegistrar(new BeanRegistrar() {
                    // Registers nine synthetic beans, each pairing its supplierMap id with an
                    // implementation class, the type it is exposed under and any qualifiers. For
                    // example, SmallRyeManagedExecutor is exposed under ManagedExecutor.
                    public void register(RegistrationContext context) {
                        synthetic(context, "io_vertx_core_Vertx" + DEFAULT_QUALIFIER_ID_SUFFIX, Vertx.class, classType(Vertx.class));
                        // The two EventLoopGroup beans share a type and differ only by qualifier,
                        // so each has its own id and an injection point names BossEventLoopGroup
                        // or MainEventLoopGroup to choose one.
                        synthetic(context, "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", EventLoopGroup.class, classType(EventLoopGroup.class), BossEventLoopGroup.class);
                        synthetic(context, "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", EventLoopGroup.class, classType(EventLoopGroup.class), MainEventLoopGroup.class);
                        synthetic(context, "io_smallrye_context_SmallRyeManagedExecutor" + DEFAULT_QUALIFIER_ID_SUFFIX, SmallRyeManagedExecutor.class, classType(ManagedExecutor.class));
                        synthetic(context, "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism" + DEFAULT_QUALIFIER_ID_SUFFIX, BasicAuthenticationMechanism.class, classType(HttpAuthenticationMechanism.class));
                        // The bean type is a one-dimensional String array built with
                        // ArrayType.create, while the implementation is given as Object; it is
                        // told apart by the CommandLineArguments qualifier.
                        synthetic(context, "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", Object.class, ArrayType.create(classType(String.class), 1), CommandLineArguments.class);
                        synthetic(context, "io_quarkus_oidc_runtime_TenantConfigBean" + DEFAULT_QUALIFIER_ID_SUFFIX, TenantConfigBean.class, classType(TenantConfigBean.class));
                        // A nested class's id keeps the $ of its binary name.
                        synthetic(context, "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext" + DEFAULT_QUALIFIER_ID_SUFFIX,
                                SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext.class, classType(SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext.class));
                        synthetic(context, "io_quarkus_jackson_runtime_JacksonConfigSupport" + DEFAULT_QUALIFIER_ID_SUFFIX, JacksonConfigSupport.class, classType(JacksonConfigSupport.class));
                    }
                })
                .build().process();
    }

    /**
     * Wraps a class as a Jandex class type by its binary name; createSimple keeps the whole name
     * as one component, so a nested name with $ stays as it is.
     */
    static Type classType(Class<?> type) {
        return Type.create(DotName.createSimple(type.getName()), Type.Kind.CLASS);
    }

    // a singleton whose creator returns ArcRecorder.supplierMap.get(id).get()
    static void synthetic(BeanRegistrar.RegistrationContext context, String id, Class<?> implementation, Type type,
            Class<? extends java.lang.annotation.Annotation>... qualifiers) {
        // Each synthetic bean is an unremovable singleton, so its creator runs at most once per
        // container.
        var bean = context.configure(implementation).types(type).scope(Singleton.class).unremovable()
                .creator((MethodCreator method) -> {
                    // Generated bytecode reads the static field supplierMap declared as Map; the
                    // descriptor's type must match the field's declared type for the field to
                    // resolve.
                    ResultHandle map = method.readStaticField(FieldDescriptor.of(ArcRecorder.class, "supplierMap", Map.class));
                    // Calls Map.get with the id as a constant; a missing id yields null, and the
                    // following Supplier.get then throws NullPointerException when the bean is
                    // created.
                    ResultHandle supplier = method.invokeInterfaceMethod(
                            MethodDescriptor.ofMethod(Map.class, "get", Object.class, Object.class), map, method.load(id));
                    // The supplier's Object result becomes the bean instance as is, so it must be
                    // an instance of the bean type for lookups and injection to work.
                    method.returnValue(method.invokeInterfaceMethod(
                            MethodDescriptor.ofMethod(Supplier.class, "get", Object.class), supplier));
                });
        // Each given qualifier class is added to the bean; the varargs array may be empty.
        for (Class<? extends java.lang.annotation.Annotation> qualifier : qualifiers) {
            bean.addQualifier(qualifier);
        }
        // done() registers the configured bean with the processor; without it the configuration is
        // not added.
        bean.done();
    }

    /**
     * A missing resource gives a null stream, which the try skips closing but Indexer.index fails
     * on, so every indexed name must be on the class path.
     */
    static void index(Indexer indexer, String resource) throws IOException {
        try (InputStream in = ArcBeanGenerator.class.getClassLoader().getResourceAsStream(resource)) {
            indexer.index(in);
        }
    }

    /**
     * Java classes are written by the resource itself under their package path inside output;
     * every other resource is written as a file under META-INF/services named by the resource.
     */
    static void write(Path output, ResourceOutput.Resource resource) throws IOException {
        if (resource.getType() == ResourceOutput.Resource.Type.JAVA_CLASS) {
            resource.writeTo(output.toFile());
        } else {
            Path file = output.resolve("META-INF/services/" + resource.getName());
            // Creates META-INF/services on first use; Files.write then replaces any file left from
            // an earlier run.
            Files.createDirectories(file.getParent());
            Files.write(file, resource.getData());
        }
    }
}
