/*
 * Shows a screen with Reset and Cancel buttons, where Reset copies a module bundled as a resource
 * into the device's code store, registers it in a module group, launches it, then deletes both the
 * module and the group and asks the device to reset if one is required. A single listener routes
 * both buttons: Reset starts that sequence and Cancel goes through onClose, which ends the
 * process. The install work is deferred with invokeLater after a "Please Wait..." popup is pushed,
 * and the popup is popped as the active screen when the work ends or aborts. If the module is
 * already installed, the sequence stops early and the user is told how to delete it by hand.
 */
package org.BrasaNex;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import net.rim.device.api.system.ApplicationDescriptor;
import net.rim.device.api.system.ApplicationManager;
import net.rim.device.api.system.ApplicationManagerException;
import net.rim.device.api.system.CodeModuleGroup;
import net.rim.device.api.system.CodeModuleManager;
import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.FieldChangeListener;
import net.rim.device.api.ui.Screen;
import net.rim.device.api.ui.UiApplication;
import net.rim.device.api.ui.component.ButtonField;
import net.rim.device.api.ui.component.Dialog;
import net.rim.device.api.ui.component.LabelField;
import net.rim.device.api.ui.container.DialogFieldManager;
import net.rim.device.api.ui.container.MainScreen;
import net.rim.device.api.ui.container.PopupScreen;

public class SoftResetScreen extends MainScreen
{
    /**
     * One listener serves both buttons and tells them apart by comparing the field against the
     * outer screen's button references.
     */
    class ButtonListener implements FieldChangeListener {
        public void fieldChanged(Field field, int context) {
            if(field == resetButton) {
              reset();
            } else if(field == cancelButton) {
                // Cancel reuses the screen's onClose, so it exits the whole process rather than
                // just closing this screen.
                onClose();
            }
        }

        /**
         * The popup is pushed first and the work queued with invokeLater, so the popup can be
         * shown before the event thread is occupied by the install and delete steps.
         */
        private void reset(){
          DialogFieldManager manager = new DialogFieldManager();
          manager.addCustomField( new LabelField("Please Wait...") );
          Screen popup = new PopupScreen(manager);
          UiApplication.getUiApplication().pushScreen(popup);

          UiApplication.getUiApplication().invokeLater(new Runnable(){
              public void run(){

                      int len = 0;
                      // The 10000-byte array serves only as the read chunk buffer until it is
                      // replaced by the full module contents.
                      byte[] b = new byte[10000];

                      //check whether the aa_DeleteToReset module already exists
                      int modHandle = CodeModuleManager.getModuleHandle("aa_DeleteToReset");
                      // A handle greater than zero means a module with this name is installed, so
                      // installing it again is skipped.
                      if (modHandle >0 )
                      {
                              //already exists
                              //close the popup, give a warning and
                              //instructions on how to remove it
                              UiApplication.getUiApplication().popScreen(UiApplication.getUiApplication().getActiveScreen());
                              // The popup is popped before the alert, so the alert is not stacked
                              // on top of "Please Wait...".
                              Dialog.alert( "aa_DeleteToReset already exists.  To reset, go to Options -> Advanced Options -> Applications, hit Menu and choose Modules, and delete aa_DeleteToReset." );
                              return;
                      }

                      InputStream is = null;
                      try {
                              is = SoftReset.class.getResourceAsStream("/aa_DeleteToReset.cod");
                              // Reads until the end of the file, so the whole module is copied
                              // however large it is.
                              ByteArrayOutputStream out = new ByteArrayOutputStream();
                              int n;
                              while ((n = is.read(b)) > 0) out.write(b, 0, n);
                              // The buffer is swapped for the exact module bytes, so len matches
                              // what createNewModule receives.
                              b = out.toByteArray();
                              len = b.length;
                      }
                      catch(Exception ex) {
                              // On any read failure the error is printed and execution continues
                              // with len still 0.
                              System.out.println("Error: " + ex.toString());
                      }
                      finally {
                              try {
                                      // Close failures are swallowed so they cannot interrupt the
                                      // install steps that follow.
                                      if (is != null) is.close();
                              }
                              catch(Exception ex) {
                              }
                      }

                      //create a new COD file
                      int mod = CodeModuleManager.createNewModule(len, b, len);
                      // The module is saved before the group is built, because the group refers to
                      // it by name.
                      CodeModuleManager.saveNewModule(mod, true);

                      //description to the COD file
                      CodeModuleGroup app = new CodeModuleGroup("aa_DeleteToReset");
                      // The group ties the module's name to the description shown to the user, and
                      // store() persists it.
                      app.addModule("aa_DeleteToReset");
                      app.setDescription("Delete this application to reset.");
                      app.setVendor("Example Vendor");
                      app.setVersion("0.2");
                      app.store();

                      //find and run the aa_DeleteToReset module
                      modHandle = CodeModuleManager.getModuleHandle("aa_DeleteToReset");

                      // The handle is looked up again by name, and the module is launched only if
                      // that lookup succeeds.
                      if (modHandle > 0) {
                              ApplicationDescriptor[] apDes = CodeModuleManager.getApplicationDescriptors(modHandle);
                              // Only the first application descriptor of the module is run.
                              ApplicationDescriptor descriptor = apDes[0];

                              try {
                                      // Launch failures are ignored so the delete and reset steps
                                      // still run.
                                      ApplicationManager.getApplicationManager().runApplication(descriptor,false);
                              }
                              catch(ApplicationManagerException e) {
                              }
                      }

                      //all done with creating the .cod file
                      //delete it
                      CodeModuleManager.deleteModuleEx(modHandle, true);

                      //delete the group
                      CodeModuleGroup newApp = CodeModuleGroup.load("aa_DeleteToReset");
                      // The group is removed after the module, so neither entry remains.
                      newApp.delete();

                      //reset!
                      CodeModuleManager.promptForResetIfRequired();

                      // This pops whatever screen is active, which is expected to still be the
                      // popup.
                      UiApplication.getUiApplication().popScreen(UiApplication.getUiApplication().getActiveScreen());
              }
          });
        }
    }

    /**
     * Lets a caller fix a button's size, and a height or width of 0 falls back to the default
     * size. For example, Cancel passes height 0 and width 100, so it gets the default height and a
     * width of 100.
     */
    public static class customButtonField extends ButtonField {
        private int prefHeight;
        private int prefWidth;

        public customButtonField(String label, long style, int height, int width) {
            super(label, style);
            prefHeight = height;
            prefWidth = width;
        }

        public int getPreferredWidth() {
            if (prefWidth == 0) {
                return super.getPreferredWidth();
            } else {
                return prefWidth;
            }
        }

        public int getPreferredHeight() {
            if (prefHeight == 0) {
                return super.getPreferredHeight();
            } else {
                return prefHeight;
            }
        }
    }
    private LabelField spacerLabel = new LabelField();
    private LabelField spacerLabel2 = new LabelField();
    private LabelField spacerLabel3 = new LabelField();
    private customButtonField resetButton = new customButtonField("Reset", 64424574976L, 100, 100);
    private customButtonField cancelButton = new customButtonField("Cancel", ButtonField.CONSUME_CLICK | Field.FIELD_HCENTER, 0, 100);

    public SoftResetScreen() {
        super(196608L);

        // Set the displayed title of the screen
        setTitle(new LabelField("SoftReset", 1152921504606846976L));

        ButtonListener buttonListener = new ButtonListener();
        resetButton.setChangeListener(buttonListener);
        cancelButton.setChangeListener(buttonListener);
        // The three empty labels act as vertical spacing above the buttons.
        add(spacerLabel);
        add(spacerLabel2);
        add(spacerLabel3);
        add(resetButton);
        add(cancelButton);
    }

    /**
     * Ending the process here means both the Cancel button and closing the screen terminate the
     * application.
     */
    public boolean onClose() {
        System.exit(0);
        return true;
    }
}
