/*
 * Builds the HTTP request body handler at startup and publishes it in the shared startup context
 * under "proxykey66", where later tasks can read it by that key. deploy records the step name and
 * then calls deploy_0. deploy_0 reads the two build-time and two runtime configuration objects
 * from the Config holder and passes all four to a new VertxHttpRecorder, whose createBodyHandler
 * result is the value stored.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$bodyHandler1176441513 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        Object[] parameters = this.$quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        // The runtime configurations are wrapped in RuntimeValue because the recorder constructor
        // takes them in that form, while the build-time configurations are passed directly.
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.runtime.RuntimeValue managementRuntimeValue = new io.quarkus.runtime.RuntimeValue(managementInterfaceConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, runtimeValue, managementRuntimeValue);
        context.putValue("proxykey66", vertxHttpRecorder.createBodyHandler());
    }

    /**
     * Returns an empty array, which deploy_0 receives but never reads.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
