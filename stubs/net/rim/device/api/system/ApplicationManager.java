// Stand-in for the handset's API: starting an application puts its module in use.
package net.rim.device.api.system;

public final class ApplicationManager
{
    private static final ApplicationManager manager = new ApplicationManager();

    public static ApplicationManager getApplicationManager() {
        return manager;
    }

    public void runApplication(ApplicationDescriptor descriptor, boolean grabForeground) throws ApplicationManagerException {
        if (!CodeModuleManager.installed.contains(descriptor.module)) {
            throw new ApplicationManagerException();
        }
        CodeModuleManager.inUse.add(descriptor.module);
    }
}
