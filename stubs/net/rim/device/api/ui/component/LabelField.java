// Stand-in for the handset's API: a line of text.
package net.rim.device.api.ui.component;

import net.rim.device.api.ui.Field;

public class LabelField extends Field
{
    public LabelField() {
    }

    public LabelField(String text) {
        label = text;
    }

    public LabelField(String text, long style) {
        label = text;
    }
}
