// Stand-in for the handset's API: a screen on the application's stack.
package net.rim.device.api.ui;

public class Screen extends Manager
{
}
