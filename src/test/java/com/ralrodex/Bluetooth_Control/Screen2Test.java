/*
 * Robolectric tests that drive Screen2 through its real views against a shadowed Bluetooth adapter
 * and socket. Each test has one device paired by @Before, opens the activity, then touches or
 * clicks child views picked by index and advances the main looper so the clocks tick. What the
 * screen wrote to the socket is read back with received(); the static helpers are also used by
 * Screen2Start.
 */
package com.ralrodex.Bluetooth_Control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import gnu.mapping.Symbol;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Set;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
    /**
     * Child positions in the screen's layout, matching the defineComponent order of Label_status,
     * Button_retry, Canvas1, Label_direction, Label_speed and Button1.
     */
    static final int STATUS = 0, RETRY = 1, CANVAS = 2, DIRECTION = 3, SPEED = 4, DISCONNECT = 5;

    static void pair(String address, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(device));
    }

    static BluetoothSocket socket() throws IOException {
        return ShadowBluetoothDevice.newInstance("00:00:00:00:00:00").createRfcommSocketToServiceRecord(UUID.randomUUID());
    }

    /** What the device received since the last call. */
    static String received() throws IOException {
        // Reads exactly the bytes available, which consumes them, so a later call returns only
        // what was written afterwards.
        InputStream sink = shadowOf(socket()).getOutputStreamSink();
        return new String(sink.readNBytes(sink.available()));
    }

    static Screen2 open() {
        return Robolectric.buildActivity(Screen2.class).setup().get();
    }

    static View view(Screen2 screen, int index) {
        // Goes through the first child of the content view to the component at the given position.
        return ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    static String text(Screen2 screen, int index) {
        return ((TextView) view(screen, index)).getText().toString();
    }

    static void idle(long millis) {
        // Advancing the main looper fires due clock ticks: 100 ms covers one Clock1 send, and 1000
        // ms also one Clock2 check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Drags the knob from the centre of the pad to (x, y). */
    static void drag(Screen2 screen, float x, float y) {
        // Starts at (150, 150), the pad centre; the move then raises Dragged with the moved point.
        touch(view(screen, CANVAS), MotionEvent.ACTION_DOWN, 150, 150);
        touch(view(screen, CANVAS), MotionEvent.ACTION_MOVE, x, y);
    }

    static int pixel(Screen2 screen, int x, int y) {
        // Reads the canvas bitmap directly; pixels the canvas has cleared read as 0.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) view(screen, CANVAS)).getDrawable()).getBitmap();
        return bitmap.getPixel(x, y);
    }

    @Before
    public void pairOneDevice() {
        pair("00:11:22:33:44:55", "Car");
    }

    @Test
    public void opensConnectedToTheFirstPairedDevice() throws IOException {
        Screen2 screen = open();
        assertEquals("Bluetooth Control", screen.getTitle().toString());
        assertEquals("Connected to Car", text(screen, STATUS));
        assertEquals(View.GONE, view(screen, RETRY).getVisibility());
        assertEquals("Direction: S", text(screen, DIRECTION));
        assertEquals("Speed: 0", text(screen, SPEED));
        // The knob is drawn centred at (150, 150) in g$knobColor.
        assertEquals(0xFFE53935, pixel(screen, 150, 150));
        assertTrue(socket().isConnected());
    }

    @Test
    public void noPairedDeviceIsShownThenRetryFindsOne() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of());
        Screen2 screen = open();
        idle(100);
        assertEquals("No paired device", text(screen, STATUS));
        pair("00:11:22:33:44:66", "Boat");
        view(screen, RETRY).performClick();
        assertEquals("Connected to Boat", text(screen, STATUS));
        assertEquals(View.GONE, view(screen, RETRY).getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void failedConnectShowsTheErrorAndRetryConnects() throws IOException {
        socket().close();
        shadowOf(socket()).setConnectException(new IOException("refused"));
        Screen2 screen = open();
        // The error text stays because ErrorOccurred writes it after showNotConnected.
        assertEquals("Error 507: Unable to connect: refused", text(screen, STATUS));
        assertEquals(View.VISIBLE, view(screen, RETRY).getVisibility());
        // Clears the shadowed device state so the retry's Connect succeeds.
        ShadowBluetoothDevice.reset();
        view(screen, RETRY).performClick();
        assertEquals("Connected to Car", text(screen, STATUS));
        idle(100);
        assertEquals("0S", received());
    }

    @Test
    public void retryShowsThePressedColourWhileHeld() {
        View retry = view(open(), RETRY);
        touch(retry, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(0xFF0D47A1, ((ColorDrawable) retry.getBackground()).getColor());
        touch(retry, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(0xFF2196F3, ((ColorDrawable) retry.getBackground()).getColor());
    }

    @Test
    public void dragMovesTheKnobAndClockSendsOnlyChanges() throws IOException {
        Screen2 screen = open();
        idle(100);
        // After connecting, both sent values are empty, so the first tick sends speed then
        // direction.
        assertEquals("0S", received());
        // (250, 150) is offset (100, 0): angle 0 gives R, and 100 × 10 / 120 = 8.33 rounds to
        // speed 8.
        drag(screen, 250, 150);
        assertEquals("Direction: R", text(screen, DIRECTION));
        assertEquals("Speed: 8", text(screen, SPEED));
        assertEquals(0xFFE53935, pixel(screen, 250, 150));
        // The centre reads 0 because redraw clears the canvas and the pad is only an outline.
        assertEquals(0, pixel(screen, 150, 150));
        idle(100);
        assertEquals("8R", received());
        // Offset (100, -10) has angle 354.3, rounding to sector 8 and folding to R, and distance
        // 100.5 still gives speed 8, so nothing is sent.
        touch(view(screen, CANVAS), MotionEvent.ACTION_MOVE, 250, 160);
        idle(300);
        assertEquals("", received());
        // Offset (0, -100) is angle 270, sector 6, B; speed stays 8, so only the direction goes
        // out.
        touch(view(screen, CANVAS), MotionEvent.ACTION_MOVE, 150, 250);
        idle(100);
        assertEquals("B", received());
    }

    @Test
    public void releaseCentresTheKnobAndStopsAtOnce() throws IOException {
        Screen2 screen = open();
        drag(screen, 50, 50);
        touch(view(screen, CANVAS), MotionEvent.ACTION_UP, 50, 50);
        // TouchUp sends at once with no idle; nothing had been sent yet, so both values go out.
        assertEquals("0S", received());
        assertEquals("Direction: S", text(screen, DIRECTION));
        assertEquals("Speed: 0", text(screen, SPEED));
        assertEquals(0xFFE53935, pixel(screen, 150, 150));
    }

    @Test
    public void dragIsClampedToThePadAndStopsInTheDeadZone() {
        Screen2 screen = open();
        // (150, -100) is offset (0, 250), clamped to 120 at 90 degrees: F, level 10 'q', and the
        // knob drawn at y = 150 - 120 = 30.
        drag(screen, 150, -100);
        assertEquals("Direction: F", text(screen, DIRECTION));
        assertEquals("Speed: q", text(screen, SPEED));
        assertEquals(0xFFE53935, pixel(screen, 150, 30));
        // Offset (10, -10) has distance 14.1, inside the dead zone of 20.
        drag(screen, 160, 160);
        assertEquals("Direction: S", text(screen, DIRECTION));
    }

    @Test
    public void sectorsAndLevels() throws Throwable {
        open();
        assertEquals("R", Screen2.call("p$sector", 22.0));
        assertEquals("I", Screen2.call("p$sector", 23.0));
        assertEquals("J", Screen2.call("p$sector", 315.0));
        assertEquals("R", Screen2.call("p$sector", 350.0));
        assertEquals("5", Screen2.call("p$level", 59.0));
        assertEquals(90.0, Screen2.call("p$angle", 0, 10));
        assertEquals(270.0, Screen2.call("p$angle", 0, -10));
    }

    @Test
    public void lostConnectionIsShownByTheSecondClock() throws IOException {
        Screen2 screen = open();
        socket().close();
        // One second lets Clock2 check the connection and find the socket closed.
        idle(1000);
        assertEquals("Not connected", text(screen, STATUS));
        assertEquals(View.VISIBLE, view(screen, RETRY).getVisibility());
    }

    @Test
    public void disconnectStopsAndClosesTheScreen() throws IOException {
        Screen2 screen = open();
        drag(screen, 250, 150);
        view(screen, DISCONNECT).performClick();
        // Button1 runs p$close, which sends stop before disconnecting, so the device gets '0S' and
        // the socket ends closed.
        assertEquals("0S", received());
        assertFalse(socket().isConnected());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void moduleCallsAreMatchedByTheFrame() throws Throwable {
        Screen2 screen = open();
        // Selector 3 is lookup-in-form-environment: a String name is expected to be refused, and a
        // second argument acts as the default.
        assertThrows(IllegalArgumentException.class, () -> screen.methods[3].applyN("Label_status"));
        assertSame(screen, screen.methods[3].applyN(Symbol.valueOf("Screen2")));
        assertEquals("none", screen.methods[3].applyN(Symbol.valueOf("Nothing"), "none"));
        // Applied directly with the seven Dragged arguments; the current point (150, 50) is offset
        // (0, 100), angle 90, sector F.
        screen.methods[105].applyN(150f, 150f, 150f, 150f, 150f, 50f, false);
        assertEquals("Direction: F", text(screen, DIRECTION));
    }
}
