// Stand-in for the handset's API: the one application of a module in the stand-in module store.
package net.rim.device.api.system;

public final class ApplicationDescriptor
{
    final int module;

    ApplicationDescriptor(int module) {
        this.module = module;
    }
}
