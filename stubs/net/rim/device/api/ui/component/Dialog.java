// Stand-in for the handset's API: an alert prints its message.
package net.rim.device.api.ui.component;

public final class Dialog
{
    public static void alert(String message) {
        System.out.println(message);
    }
}
