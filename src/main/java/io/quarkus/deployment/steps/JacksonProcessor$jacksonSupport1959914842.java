/*
 * Creates the Jackson support supplier from an empty Optional and stores it under proxykey74. The
 * initStatic synthetic-bean step casts that value to Supplier for the JacksonSupport bean, so this
 * step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        context.putValue("proxykey74", new JacksonSupportRecorder().supplier(
                (Optional) Optional.empty()));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
