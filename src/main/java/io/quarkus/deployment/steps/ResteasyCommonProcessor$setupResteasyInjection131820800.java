/*
 * Runs the RESTEasy injector factory setup and stores whatever
 * ResteasyInjectorFactoryRecorder.setup returns under proxykey118. The recorder takes no input
 * from the context, so this step does not depend on values put by earlier steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        context.putValue("proxykey118", new ResteasyInjectorFactoryRecorder().setup());

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
