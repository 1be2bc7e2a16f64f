package io.quarkus.deployment.steps;

import io.quarkus.logging.json.runtime.LoggingJsonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingJsonProcessor$setUpSyslogFormatter1968956443 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingJsonProcessor.setUpSyslogFormatter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // The same Config.JsonLogConfig object the console and file formatter steps read. The result
        // is stored under "proxykey48"; the console step uses "proxykey54" and the file step "proxykey50".
        context.putValue("proxykey48", new LoggingJsonRecorder().initializeSyslogJsonLogging(Config.JsonLogConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
