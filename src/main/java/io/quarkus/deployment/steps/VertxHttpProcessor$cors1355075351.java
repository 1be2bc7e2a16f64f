/*
 * Startup step that builds the CORS handler from the generated HTTP configuration and stores it in
 * the startup context for the router-finalizing step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The recorder takes the configuration in its constructor, so corsHandler needs no argument.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        // The handler stored under "proxykey38" is the filter that VertxHttpProcessor$finalizeRouter2040953008
        // adds at priority 300.
        context.putValue("proxykey38", new CORSRecorder(Config.HttpConfiguration).corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
