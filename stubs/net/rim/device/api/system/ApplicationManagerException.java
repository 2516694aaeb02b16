// Stand-in for the handset's API: an application could not be started.
package net.rim.device.api.system;

public class ApplicationManagerException extends Exception
{
}
