/*
 * Creates the main router and its Mutiny counterpart, then publishes both in the startup context.
 * The router returned by initializeRouter goes under "proxykey68", and the result of
 * createMutinyRouter goes under "proxykey69". The tasks that add routes and finalize the router
 * read these keys, so this task must run before them.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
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
        Object vertx = context.getValue("proxykey59");
        // initializeRouter needs the Vert.x supplier stored under "proxykey59" by an earlier task.
        Object router = vertxHttpRecorder.initializeRouter((java.util.function.Supplier) vertx);
        context.putValue("proxykey68", router);
        // The router is read back under the key just written rather than reused from the local
        // variable. The cast to RuntimeValue relies on initializeRouter having returned one.
        Object storedRouter = context.getValue("proxykey68");
        Object mutinyRouter = vertxHttpRecorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue) storedRouter);
        context.putValue("proxykey69", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
