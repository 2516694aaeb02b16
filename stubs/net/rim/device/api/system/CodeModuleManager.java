// Stand-in for the handset's API: the module store, held in memory. The stand-in never resets itself.
package net.rim.device.api.system;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class CodeModuleManager
{
    private static final Map<Integer, String> names = new HashMap<>();
    static final Set<Integer> installed = new HashSet<>();
    static final Set<Integer> inUse = new HashSet<>();
    private static final Set<Integer> waitingForReset = new TreeSet<>();

    /** The module's name is the first line of its data; 0 when there is no data. */
    public static int createNewModule(int totalLength, byte[] data, int length) {
        if (length <= 0) {
            return 0;
        }
        int handle = names.size() + 1;
        names.put(handle, new String(data, 0, length).lines().findFirst().orElse(""));
        return handle;
    }

    public static void saveNewModule(int handle, boolean forceOverwrite) {
        if (names.containsKey(handle)) {
            installed.add(handle);
        }
    }

    public static int getModuleHandle(String name) {
        for (int handle : installed) {
            if (names.get(handle).equals(name)) {
                return handle;
            }
        }
        return 0;
    }

    public static ApplicationDescriptor[] getApplicationDescriptors(int handle) {
        return new ApplicationDescriptor[] { new ApplicationDescriptor(handle) };
    }

    /** A module in use stays installed until the next reset. */
    public static void deleteModuleEx(int handle, boolean force) {
        if (inUse.contains(handle)) {
            waitingForReset.add(handle);
        } else {
            installed.remove(handle);
        }
    }

    public static void promptForResetIfRequired() {
        if (!waitingForReset.isEmpty()) {
            StringBuilder modules = new StringBuilder();
            for (int handle : waitingForReset) {
                modules.append(' ').append(names.get(handle));
            }
            System.out.println("Reset the handset to finish removing:" + modules);
        }
    }
}
