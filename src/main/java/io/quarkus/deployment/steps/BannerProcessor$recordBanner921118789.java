/*
 * Registers the startup banner. Config.BannerRuntimeConfig is wrapped in a RuntimeValue for the
 * BannerRecorder. Its provideBannerSupplier takes the banner text and returns the object that is
 * stored under proxykey46.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        RuntimeValue configValue = new RuntimeValue(Config.BannerRuntimeConfig);
        // The text is a single literal with embedded newlines; each \\ in the literal yields one
        // backslash, so the doubling must stay when the art is edited.
        context.putValue("proxykey46", new BannerRecorder(configValue).provideBannerSupplier(
                "\n    |      _   _      __ ___  _   _   __\n   /|\\    |_) / \\ __ (_   |  / \\ |_) |__\n -<-+->-  | \\ \\_/    __)  |  \\_/ | \\ |__\n   \\|/   _________________________________\n    |                     fast persistence\n\n                  Powered by Quarkus 3.6.0\n"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
