// Stand-in for the handset's API: told when a field is clicked.
package net.rim.device.api.ui;

public interface FieldChangeListener
{
    void fieldChanged(Field field, int context);
}
