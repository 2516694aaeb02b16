// Stand-in for the handset's API: module groups, kept in memory under their names.
package net.rim.device.api.system;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CodeModuleGroup
{
    private static final Map<String, CodeModuleGroup> stored = new HashMap<>();
    private final String name;
    private final List<String> modules = new ArrayList<>();
    private String description;
    private String vendor;
    private String version;

    public CodeModuleGroup(String name) {
        this.name = name;
    }

    public void addModule(String module) {
        modules.add(module);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void store() {
        stored.put(name, this);
    }

    public static CodeModuleGroup load(String name) {
        return stored.get(name);
    }

    public void delete() {
        stored.remove(name);
    }
}
