package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

@SuppressWarnings("unchecked")
public class UndertowBuildStep$build767851419 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.build");
        Object[] args$$$$ = $quarkus$createArray();
        deploy_0(startupContext, args$$$$);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            io.quarkus.runtime.RuntimeValue holder = new io.quarkus.runtime.RuntimeValue();
            io.quarkus.undertow.runtime.UndertowDeploymentRecorder recorder = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(
                    holder);
            java.util.HashSet allExtensions = new java.util.HashSet();
            java.util.HashSet extensions = new java.util.HashSet();
            io.quarkus.runtime.LaunchMode launchOnly_1 = io.quarkus.runtime.LaunchMode
                    .valueOf("NORMAL");
            java.lang.Object shutdownContextBuildItem86 = context
                    .getValue("io.quarkus.runtime.ShutdownContext");
            // Both extension sets are empty. Every later call reads the deployment back from
            // "proxykey122" rather than from a local, so this entry must be stored first.
            context.putValue("proxykey122", recorder.createDeployment("test", allExtensions, extensions,
                    launchOnly_1, (io.quarkus.runtime.ShutdownContext) shutdownContextBuildItem86,
                    "/", "UTF-8", null, null, true, null, false));
            // This sets a context parameter with CdiInjectorFactory. A servlet init parameter with
            // the same name but a different value is added below.
            recorder.addContextParam(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "resteasy.injector.factory", "org.jboss.resteasy.cdi.CdiInjectorFactory");
            java.lang.Object deploymentInfo74 = context.getValue("proxykey122");
            java.lang.String init_1 = "io.quarkus.resteasy.runtime.ResteasyFilter";
            java.lang.ClassLoader basicClassLoader_1 = java.lang.Thread.currentThread()
                    .getContextClassLoader();
            // initialize=true runs the filter's static initializers now. The thread context class
            // loader must be able to see the class, or ClassNotFoundException leaves deploy
            // through sneakyThrow.
            java.lang.Class LTYPE_87 = java.lang.Class.forName(init_1, true, basicClassLoader_1);
            // "proxykey112" holds the bean container, so the task that stores it must run before
            // this one.
            java.lang.Object beanContainerBuildItem__89 = context.getValue("proxykey112");
            // The filter is registered under the name "jakarta.ws.rs.core.Application". The three
            // mappings below must use exactly that name to apply to it.
            context.putValue("proxykey124", recorder.registerFilter(
                    (io.quarkus.runtime.RuntimeValue) deploymentInfo74,
                    "jakarta.ws.rs.core.Application", LTYPE_87, true,
                    (io.quarkus.arc.runtime.BeanContainer) beanContainerBuildItem__89, null));
            java.lang.Object deploymentInfo90 = context.getValue("proxykey122");
            // The filter gets one mapping per dispatcher type: REQUEST, FORWARD and INCLUDE. ERROR
            // and ASYNC are never mapped, so the filter does not see those dispatches.
            jakarta.servlet.DispatcherType allDispatcherTypes_93 = jakarta.servlet.DispatcherType
                    .valueOf("REQUEST");
            recorder.addFilterServletNameMapping(
                    (io.quarkus.runtime.RuntimeValue) deploymentInfo90,
                    "jakarta.ws.rs.core.Application", "default", allDispatcherTypes_93);
            java.lang.Object deploymentInfo94 = context.getValue("proxykey122");
            jakarta.servlet.DispatcherType allDispatcherTypes_1 = jakarta.servlet.DispatcherType
                    .valueOf("FORWARD");
            recorder.addFilterServletNameMapping(
                    (io.quarkus.runtime.RuntimeValue) deploymentInfo94,
                    "jakarta.ws.rs.core.Application", "default", allDispatcherTypes_1);
            java.lang.Object deploymentInfo97 = context.getValue("proxykey122");
            jakarta.servlet.DispatcherType INCLUDE = jakarta.servlet.DispatcherType
                    .valueOf("INCLUDE");
            recorder.addFilterServletNameMapping(
                    (io.quarkus.runtime.RuntimeValue) deploymentInfo97,
                    "jakarta.ws.rs.core.Application", "default", INCLUDE);
            recorder.addServletInitParameter(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "resteasy.injector.factory",
                    "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            // The provider list is comma-separated with no spaces. It mixes framework providers
            // with the application's org.rostore.service filter and error handler.
            recorder.addServletInitParameter(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "resteasy.providers",
                    "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbSerializer,io.quarkus.resteasy.runtime.CompositeExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.rostore.service.RequestFilter,io.quarkus.resteasy.mutiny.common.runtime.UniInvokerProvider,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,io.quarkus.resteasy.mutiny.common.runtime.UniRxInvokerImpl,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.mutiny.common.runtime.UniProvider,io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbContextResolver,io.quarkus.resteasy.mutiny.common.runtime.UniRxInvoker,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,io.quarkus.resteasy.mutiny.common.runtime.MultiRxInvoker,org.rostore.service.ErrorHandler,io.quarkus.resteasy.mutiny.common.runtime.MultiProvider,io.quarkus.resteasy.mutiny.common.runtime.MultiInvokerProvider,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,io.quarkus.resteasy.mutiny.common.runtime.MultiRxInvokerImpl");
            // These resource classes are also passed as a single comma-separated string.
            recorder.addServletInitParameter(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "resteasy.scanned.resources",
                    "org.rostore.service.StoreAdminService,org.rostore.service.KeyValueService,org.rostore.service.ApiKeyService,org.rostore.service.ContainerAdminService");
            recorder.addServletInitParameter(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "resteasy.use.builtin.providers", "true");
            // With prefix "/", resources are served from the deployment root, which matches the
            // "/" context path given to createDeployment.
            recorder.addServletInitParameter(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "resteasy.servlet.mapping.prefix", "/");
            recorder.addServletInitParameter(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
            java.lang.Object deploymentInfo112 = context.getValue("proxykey122");
            java.lang.String init_1_1 = "io.quarkus.undertow.runtime.HttpSessionContext";
            java.lang.ClassLoader basicClassLoader_1_1 = java.lang.Thread.currentThread()
                    .getContextClassLoader();
            // The listener class is loaded and initialized the same way as the filter and uses the
            // same bean container entry.
            java.lang.Class LTYPE_115 = java.lang.Class.forName(init_1_1, true, basicClassLoader_1_1);
            java.lang.Object beanContainerBuildItem__116 = context.getValue("proxykey112");
            recorder.registerListener((io.quarkus.runtime.RuntimeValue) deploymentInfo112,
                    LTYPE_115, (io.quarkus.arc.runtime.BeanContainer) beanContainerBuildItem__116);
            java.lang.Object deploymentInfo117 = context.getValue("proxykey122");
            java.lang.Object beanContainerBuildItem_1 = context.getValue("proxykey112");
            io.quarkus.runtime.LaunchMode launchOnly_1_1 = io.quarkus.runtime.LaunchMode
                    .valueOf("NORMAL");
            java.lang.Object shutdownContextBuildItem_1 = context
                    .getValue("io.quarkus.runtime.ShutdownContext");
            // Every filter, mapping, parameter and listener above is added before this call, which
            // gets the same deployment value.
            context.putValue("proxykey127", recorder.bootServletContainer(
                    (io.quarkus.runtime.RuntimeValue) deploymentInfo117,
                    (io.quarkus.arc.runtime.BeanContainer) beanContainerBuildItem_1, launchOnly_1_1,
                    (io.quarkus.runtime.ShutdownContext) shutdownContextBuildItem_1));
        } catch (Throwable throwableException$$$$) {
            // Rethrows any failure unchanged, including a checked one from Class.forName.
            throw sneakyThrow(throwableException$$$$);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
