/*
 * Startup step that asks a ResteasyStandaloneRecorder for its default authentication-failure
 * handler and stores it in the startup context, where a later router step reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The recorder is built around a RuntimeValue created with no argument; only the handler it
     * returns is kept.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        // The handler stored under "proxykey44" is the filter that VertxHttpProcessor$finalizeRouter2040953008
        // adds at priority 199.
        context.putValue("proxykey44", new ResteasyStandaloneRecorder(new RuntimeValue()).defaultAuthFailureHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
