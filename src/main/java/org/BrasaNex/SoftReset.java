package org.BrasaNex;

import net.rim.device.api.ui.UiApplication;

public class SoftReset extends UiApplication
{
	public static void main(String[] args) {
		// Create a new instance of the application and make the currently running thread the application's event dispatch thread.
		SoftReset theApp = new SoftReset();
		theApp.enterEventDispatcher();
	}

	public SoftReset() {

		// This is the only screen; closing it ends the whole process through onClose.
		pushScreen(new SoftResetScreen());
	}
}
