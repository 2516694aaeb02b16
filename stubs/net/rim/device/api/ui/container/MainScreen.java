// Stand-in for the handset's API: a screen shown as its title, then its fields. Styles are not drawn.
package net.rim.device.api.ui.container;

import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Screen;

public class MainScreen extends Screen
{
    private Field title = new Field();

    public MainScreen(long style) {
    }

    public void setTitle(Field title) {
        this.title = title;
    }

    public String toString() {
        return title + "\n" + super.toString();
    }
}
