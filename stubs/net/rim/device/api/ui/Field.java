// Stand-in for the handset's API: a field of a screen, shown as a line of text. Styles are not drawn.
package net.rim.device.api.ui;

public class Field
{
    public static final long FIELD_HCENTER = 1L << 2;
    protected String label = "";
    FieldChangeListener listener;

    public void setChangeListener(FieldChangeListener listener) {
        this.listener = listener;
    }

    public String toString() {
        return label;
    }
}
