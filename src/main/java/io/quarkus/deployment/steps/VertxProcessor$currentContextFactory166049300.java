/*
 * Obtains the current context factory from a new VertxEventBusConsumerRecorder and publishes it in
 * the startup context under "proxykey30" for later tasks to read.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$currentContextFactory166049300 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        Object[] parameters = this.$quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
        Object contextFactory = vertxEventBusConsumerRecorder.currentContextFactory();
        context.putValue("proxykey30", contextFactory);
    }

    /**
     * Returns an empty array, which deploy_0 receives but does not read.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
