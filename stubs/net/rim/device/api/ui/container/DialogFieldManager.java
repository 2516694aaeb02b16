// Stand-in for the handset's API: the fields of a popup.
package net.rim.device.api.ui.container;

import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Manager;

public class DialogFieldManager extends Manager
{
    public void addCustomField(Field field) {
        add(field);
    }
}
