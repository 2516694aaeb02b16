// Stand-in for the handset's API: a button, shown with its size. By default each character of the
// label takes a cell 8 wide and 16 high.
package net.rim.device.api.ui.component;

import net.rim.device.api.ui.Field;

public class ButtonField extends Field
{
    public static final long CONSUME_CLICK = 1L << 16;

    public ButtonField(String label, long style) {
        this.label = label;
    }

    public int getPreferredWidth() {
        return 8 * label.length();
    }

    public int getPreferredHeight() {
        return 16;
    }

    public String toString() {
        return "[" + label + "] " + getPreferredWidth() + "x" + getPreferredHeight();
    }
}
