// Stand-in for the handset's API: a field that holds fields, shown a line each.
package net.rim.device.api.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class Manager extends Field
{
    final List<Field> fields = new ArrayList<>();

    public void add(Field field) {
        fields.add(field);
    }

    public String toString() {
        return fields.stream().map(String::valueOf).collect(Collectors.joining("\n"));
    }
}
