/*
 * Builds the servlet deployment for the REST layer at startup. It creates a deployment through the
 * recorder and stores its handle under proxykey122. It then reads that handle back repeatedly to
 * add a context parameter, a filter with three dispatcher mappings, servlet init parameters and a
 * session listener. Finally it boots the servlet container and stores the result under
 * proxykey127, which the Undertow boot task reads as its deployment manager. The bean container
 * under proxykey112 is passed to the filter, the listener and the boot. Any failure is rethrown
 * unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

@SuppressWarnings("unchecked")
public class UndertowBuildStep$build767851419 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            // An empty RuntimeValue holder; the boot task instead wraps the HTTP configuration in
            // one.
            io.quarkus.runtime.RuntimeValue holder = new io.quarkus.runtime.RuntimeValue();
            io.quarkus.undertow.runtime.UndertowDeploymentRecorder recorder = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(
                    holder);
            // Both extension sets stay empty, so createDeployment receives no extensions.
            java.util.HashSet allExtensions = new java.util.HashSet();
            java.util.HashSet extensions = new java.util.HashSet();
            io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode
                    .valueOf("NORMAL");
            java.lang.Object shutdownContext = context
                    .getValue("io.quarkus.runtime.ShutdownContext");
            // The deployment is named "test", with context path "/" and UTF-8 encoding. Its handle
            // is stored first because every later call in this method reads it back from
            // proxykey122.
            context.putValue("proxykey122", recorder.createDeployment("test", allExtensions, extensions,
                    launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext,
                    "/", "UTF-8", null, null, true, null, false));
            // This context parameter names the CDI injector factory, while a servlet init
            // parameter added further down names a different factory for the same key at servlet
            // level.
            recorder.addContextParam(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "resteasy.injector.factory", "org.jboss.resteasy.cdi.CdiInjectorFactory");
            java.lang.String filterClassName = "io.quarkus.resteasy.runtime.ResteasyFilter";
            java.lang.ClassLoader filterClassLoader = java.lang.Thread.currentThread()
                    .getContextClassLoader();
            // Passing true initializes the filter class now, running its static initializers
            // through the thread's context class loader. A missing class throws
            // ClassNotFoundException, which the catch rethrows.
            java.lang.Class filterClass = java.lang.Class.forName(filterClassName, true, filterClassLoader);
            // "proxykey112" holds the bean container, so the task that stores it must run before
            // this one.
            // The filter is registered under the name "jakarta.ws.rs.core.Application". The three
            // mappings below must use exactly that name to apply to it.
            context.putValue("proxykey124", recorder.registerFilter(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "jakarta.ws.rs.core.Application", filterClass, true,
                    (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey112"), null));
            // The three mappings attach the filter to the servlet named "default" for REQUEST,
            // FORWARD and INCLUDE dispatches only, so ERROR and ASYNC dispatches do not pass
            // through it.
            jakarta.servlet.DispatcherType request = jakarta.servlet.DispatcherType
                    .valueOf("REQUEST");
            recorder.addFilterServletNameMapping(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "jakarta.ws.rs.core.Application", "default", request);
            jakarta.servlet.DispatcherType forward = jakarta.servlet.DispatcherType
                    .valueOf("FORWARD");
            recorder.addFilterServletNameMapping(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "jakarta.ws.rs.core.Application", "default", forward);
            jakarta.servlet.DispatcherType include = jakarta.servlet.DispatcherType
                    .valueOf("INCLUDE");
            recorder.addFilterServletNameMapping(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "jakarta.ws.rs.core.Application", "default", include);
            // A servlet-level init parameter for the injector factory, set separately from the
            // context parameter added above.
            recorder.addServletInitParameter(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "resteasy.injector.factory",
                    "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            // One comma-separated value listing the provider classes: exception mappers, request
            // filters, JSON readers and writers, and reactive invokers.
            recorder.addServletInitParameter(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "resteasy.providers",
                    "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbSerializer,io.quarkus.resteasy.runtime.CompositeExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.rostore.service.RequestFilter,io.quarkus.resteasy.mutiny.common.runtime.UniInvokerProvider,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,io.quarkus.resteasy.mutiny.common.runtime.UniRxInvokerImpl,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.mutiny.common.runtime.UniProvider,io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbContextResolver,io.quarkus.resteasy.mutiny.common.runtime.UniRxInvoker,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,io.quarkus.resteasy.mutiny.common.runtime.MultiRxInvoker,org.rostore.service.ErrorHandler,io.quarkus.resteasy.mutiny.common.runtime.MultiProvider,io.quarkus.resteasy.mutiny.common.runtime.MultiInvokerProvider,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,io.quarkus.resteasy.mutiny.common.runtime.MultiRxInvokerImpl");
            // The resource classes RESTEasy serves, given as one comma-separated value.
            recorder.addServletInitParameter(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "resteasy.scanned.resources",
                    "org.rostore.service.StoreAdminService,org.rostore.service.KeyValueService,org.rostore.service.ApiKeyService,org.rostore.service.ContainerAdminService");
            recorder.addServletInitParameter(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "resteasy.use.builtin.providers", "true");
            // The "/" prefix matches the "/" context path given to createDeployment, so resource
            // paths start at the deployment root.
            recorder.addServletInitParameter(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "resteasy.servlet.mapping.prefix", "/");
            // RESTEasy unwraps exceptions of this class, so exception mappers see the underlying
            // cause instead of the wrapper.
            recorder.addServletInitParameter(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
            java.lang.String listenerClassName = "io.quarkus.undertow.runtime.HttpSessionContext";
            java.lang.ClassLoader listenerClassLoader = java.lang.Thread.currentThread()
                    .getContextClassLoader();
            // Like the filter class, the listener class is loaded and initialized now through the
            // context class loader.
            java.lang.Class listenerClass = java.lang.Class.forName(listenerClassName, true, listenerClassLoader);
            recorder.registerListener((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    listenerClass, (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey112"));
            // Boot runs last, after every parameter, filter mapping and the listener have been
            // added to the deployment handle. Its result under proxykey127 is what the boot task
            // casts to DeploymentManager.
            context.putValue("proxykey127", recorder.bootServletContainer(
                    (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122"),
                    (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey112"), launchMode,
                    (io.quarkus.runtime.ShutdownContext) shutdownContext));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw only ends the catch branch.
            throw sneakyThrow(throwable);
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
