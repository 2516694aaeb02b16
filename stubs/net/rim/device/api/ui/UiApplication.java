// Stand-in for the handset's API: keeps the stack of screens and prints the top one each time the
// stack changes. Each line of standard input that is a button's label on the top screen clicks it.
package net.rim.device.api.ui;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Scanner;

public class UiApplication
{
    private static UiApplication running;
    private final Deque<Screen> screens = new ArrayDeque<>();
    private final Deque<Runnable> later = new ArrayDeque<>();

    public UiApplication() {
        running = this;
    }

    public static UiApplication getUiApplication() {
        return running;
    }

    public void pushScreen(Screen screen) {
        screens.push(screen);
        System.out.println(screen);
    }

    public void popScreen(Screen screen) {
        screens.remove(screen);
        if (!screens.isEmpty()) {
            System.out.println(screens.peek());
        }
    }

    public Screen getActiveScreen() {
        return screens.peek();
    }

    public void invokeLater(Runnable runnable) {
        later.add(runnable);
    }

    /** Runs until the end of standard input; queued work runs after the click at hand. */
    public void enterEventDispatcher() {
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            for (Field field : getActiveScreen().fields) {
                if (field.listener != null && field.label.equals(line)) {
                    field.listener.fieldChanged(field, 0);
                }
            }
            while (!later.isEmpty()) {
                later.remove().run();
            }
        }
    }
}
