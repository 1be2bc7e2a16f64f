/*
 * Completes the main HTTP router once its parts exist. It creates the graceful shutdown handler,
 * gathers two request filters and a consumer handler, and calls VertxHttpRecorder.finalizeRouter
 * with values read back from the startup context. Every key read through getValue must have been
 * put by an earlier task. The router keys "proxykey68" and "proxykey69" come from router
 * preinitialization, and "proxykey129", "proxykey38", "proxykey44", "proxykey112", "proxykey59"
 * and "proxykey56" must also be present. The shutdown handler is stored under "proxykey131" and
 * read straight back, so the stored object and the filter argument are the same instance.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter2040953008 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] parameters = this.$quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.runtime.RuntimeValue managementRuntimeValue = new io.quarkus.runtime.RuntimeValue(managementInterfaceConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, runtimeValue, managementRuntimeValue);
        // The handler goes into the context before finalizeRouter runs, so that any task reading
        // "proxykey131" sees this same instance; it is fetched again below as the graceful
        // shutdown filter argument.
        Object gracefulShutdownHandler = vertxHttpRecorder.createGracefulShutdownHandler();
        context.putValue("proxykey131", gracefulShutdownHandler);
        // HandlerConsumer holds the handler stored under "proxykey129", so it can be passed where
        // finalizeRouter expects a Consumer.
        io.quarkus.vertx.http.runtime.HandlerConsumer handlerConsumer = new io.quarkus.vertx.http.runtime.HandlerConsumer();
        Object consumerHandler = context.getValue("proxykey129");
        handlerConsumer.setHandler((io.vertx.core.Handler) consumerHandler);
        // The capacity of 2 matches the two filters added below.
        Object list = new java.util.ArrayList(2);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // false marks this filter as a normal request handler rather than a failure handler, and
        // the second filter is set the same way.
        simpleFilter.setFailureHandler(false);
        Object firstFilterHandler = context.getValue("proxykey38");
        simpleFilter.setHandler((io.vertx.core.Handler) firstFilterHandler);
        // This filter gets priority 300 and the next one 199; both travel to the recorder in the
        // same list.
        simpleFilter.setPriority(300);
        ((java.util.Collection) list).add(simpleFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter secondSimpleFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        secondSimpleFilter.setFailureHandler(false);
        Object secondFilterHandler = context.getValue("proxykey44");
        secondSimpleFilter.setHandler((io.vertx.core.Handler) secondFilterHandler);
        secondSimpleFilter.setPriority(199);
        ((java.util.Collection) list).add(secondSimpleFilter);
        // No management interface filters are registered, so an empty list is passed.
        Object managementFilterList = new java.util.ArrayList();
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig;
        java.util.Optional optional = java.util.Optional.empty();
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey112");
        Object vertx = context.getValue("proxykey59");
        Object httpRouter = context.getValue("proxykey68");
        Object mutinyRouter = context.getValue("proxykey69");
        // The launch mode is fixed to NORMAL rather than read from configuration.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object gracefulShutdownFilter = context.getValue("proxykey131");
        Object executor = context.getValue("proxykey56");
        // Every argument is positional. The nulls, the "/" and "/q/" path strings and the false
        // flag fill recorder parameters in order, so an argument moved into another slot of a
        // matching type would still compile.
        vertxHttpRecorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) beanContainer, (java.util.function.Consumer) handlerConsumer, (java.util.List) list, (java.util.List) managementFilterList, (java.util.function.Supplier) vertx, liveReloadConfig, optional, (io.quarkus.runtime.RuntimeValue) httpRouter, (io.quarkus.runtime.RuntimeValue) mutinyRouter, null, null, "/", "/q/", launchMode, false, null, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) gracefulShutdownFilter, shutdownConfig, (java.util.concurrent.Executor) executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
