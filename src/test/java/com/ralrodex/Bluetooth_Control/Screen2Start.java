package com.ralrodex.Bluetooth_Control;

import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts Screen2 under Robolectric with one paired device (-Daddress, -Dname), lets its clocks
 * run, then prints the screen and what the device received. Surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen2Start {
    @Test
    public void start() throws IOException {
        Screen2Test.pair(System.getProperty("address", "00:11:22:33:44:55"), System.getProperty("name", "Car"));
        Screen2 screen = Screen2Test.open();
        Screen2Test.idle(1500);
        for (int index : new int[] {Screen2Test.STATUS, Screen2Test.DIRECTION, Screen2Test.SPEED}) {
            System.out.println(Screen2Test.text(screen, index));
        }
        System.out.println("Device received: " + Screen2Test.received());
    }
}
