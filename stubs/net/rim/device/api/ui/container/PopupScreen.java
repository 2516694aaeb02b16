// Stand-in for the handset's API: a popup screen, shown as its manager's fields.
package net.rim.device.api.ui.container;

import net.rim.device.api.ui.Manager;
import net.rim.device.api.ui.Screen;

public class PopupScreen extends Screen
{
    public PopupScreen(Manager delegate) {
        add(delegate);
    }
}
