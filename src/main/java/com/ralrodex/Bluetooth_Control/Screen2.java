/*
 * Drives a joystick pad on a canvas and sends single-character direction and speed commands to the
 * first paired Bluetooth device. $define first queues globals, components and event handlers. It
 * then evaluates every global thunk, builds and initialises each component, and registers the
 * events before firing Initialize, which centres the knob, connects and starts both clocks. Drags
 * become a clamped distance and an angle, from which a direction letter and a speed character are
 * chosen, drawn and labelled. The first clock sends whichever of the two changed since the last
 * send, and the second refreshes the connection status; all procedures share state through the
 * global-variable environment, reached by the static get, set and call helpers through $instance.
 */
package com.ralrodex.Bluetooth_Control;

import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * A joystick remote for a Bluetooth serial device. Every procedure is a ModuleMethod that
 * Screen2$frame routes by selector. Globals and procedures live in the global-variable
 * environment, components and event handlers in the form environment.
 */
public class Screen2 extends Form {
    /** The running screen, read by the static lambdas. */
    static Screen2 $instance;
    /**
     * Dispatch target of every ModuleMethod built in the constructor; it receives this screen as
     * $main before any method is created.
     */
    final Screen2$frame frame = new Screen2$frame();
    /**
     * Indexed by selector from 0 to 133; slots 0 and 4 stay null because the constructor starts at
     * 1 and skips 4, so method() and the define helpers return null for those selectors.
     */
    final ModuleMethod[] methods = new ModuleMethod[134];
    /**
     * Maps component names, the screen itself and 'Component$Event' handler keys to their objects;
     * dispatchEvent, lookupHandler and component() all read it.
     */
    final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Holds the value of each g$ global and each p$ procedure once $define has evaluated their
     * thunks; set() overwrites entries in place, and this is the state the procedures share.
     */
    final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Rows of {name, thunk} queued by defineGlobal, drained in insertion order only after $define
     * has queued everything.
     */
    final List<Object[]> globalVars = new ArrayList<>();
    /**
     * Rows of {container, class, name, init}; the container is resolved by symbol when the row is
     * drained, so it must already be bound by then.
     */
    final List<Object[]> components = new ArrayList<>();
    /**
     * Rows of {component, event} names, handed to EventDispatcher only after all components exist.
     */
    final List<Object[]> events = new ArrayList<>();
    /**
     * Thunks here run after every component has been built and initialised.
     */
    final List<Object> formDoAfterCreation = new ArrayList<>();

    /**
     * Builds one ModuleMethod per selector from 1 to 133 with the arity from arity(); a selector
     * past the name table or with a null entry gets a generated name, e.g. selector 20 becomes
     * 'Screen2:20'.
     */
    public Screen2() {
        // The frame needs its screen before any ModuleMethod is applied.
        frame.$main = this;
        String[] names = {null, "android-log-form", "add-to-form-environment", "lookup-in-form-environment", null,
            "is-bound-in-form-environment", "add-to-global-var-environment", "add-to-events", "add-to-components",
            "add-to-global-vars", "add-to-form-do-after-creation", "send-error", "process-exception",
            "dispatchEvent", "lookup-handler", null, "$define"};
        for (int selector = 1; selector < methods.length; selector++) {
            String name = selector < names.length ? names[selector] : null;
            if (selector != 4) {
                methods[selector] = new ModuleMethod(frame, selector, name != null ? name : "Screen2:" + selector, arity(selector));
            }
        }
    }

    /** The fewest arguments the frame matches for a selector (3 takes one or two). */
    private static int arity(int selector) {
        // Handler selectors match their event's argument count: 79 takes ErrorOccurred's four, 105
        // the seven of Dragged and 106 Canvas1 TouchUp's x and y; unlisted selectors, such as the
        // click and timer handlers, take none.
        switch (selector) {
            case 1: case 3: case 5: case 10: case 11: case 12: case 20: case 21: case 44: case 45:
                return 1;
            case 2: case 6: case 7: case 9: case 14: case 35: case 36: case 38: case 39: case 106:
                return 2;
            case 8: case 13: case 79:
                return 4;
            case 105:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * The order of the drain loops matters: globals are evaluated before components so init thunks
     * such as the Canvas one can read g$center, and components exist before the after-creation
     * thunk and event registration; Initialize is fired last, once everything it calls is bound.
     */
    @Override
    public void $define() throws Throwable {
        // Static lambdas resolve components and globals through this field, so it must be set
        // before any thunk runs; a later Screen2 instance replaces it.
        $instance = this;
        // Bound first because every component row defined below names Screen2 as its container and
        // is resolved through this entry.
        addToFormEnvironment(Symbol.valueOf("Screen2"), this);
        addToFormDoAfterCreation(methods[15]);
        defineComponent(Label.class, "Label_status", 17);
        defineComponent(Button.class, "Button_retry", 18);
        defineComponent(Canvas.class, "Canvas1", 19);
        defineComponent(Label.class, "Label_direction", 22);
        defineComponent(Label.class, "Label_speed", 23);
        defineComponent(Button.class, "Button1", 24);
        defineComponent(Clock.class, "Clock1", 25);
        defineComponent(Clock.class, "Clock2", 26);
        defineComponent(BluetoothClient.class, "BluetoothClient1", 27);
        // Globals are evaluated in this order, so a thunk can only read globals listed above it:
        // g$directions reads the direction letters, and g$knobX and g$knobY read g$center.
        defineGlobal("g$forward", 28);
        defineGlobal("g$back", 29);
        defineGlobal("g$left", 30);
        defineGlobal("g$right", 31);
        defineGlobal("g$forwardLeft", 32);
        defineGlobal("g$forwardRight", 33);
        defineGlobal("g$backLeft", 34);
        defineGlobal("g$backRight", 37);
        defineGlobal("g$stop", 40);
        defineGlobal("g$directions", 41);
        defineGlobal("g$speeds", 42);
        defineGlobal("g$center", 43);
        defineGlobal("g$radius", 46);
        defineGlobal("g$knob", 47);
        defineGlobal("g$deadzone", 48);
        defineGlobal("g$knobX", 49);
        defineGlobal("g$knobY", 50);
        defineGlobal("g$angle", 51);
        defineGlobal("g$distance", 52);
        defineGlobal("g$direction", 53);
        defineGlobal("g$speed", 54);
        defineGlobal("g$sentDirection", 55);
        defineGlobal("g$sentSpeed", 56);
        defineGlobal("g$address", 57);
        defineGlobal("g$name", 58);
        defineGlobal("g$normalColor", 59);
        defineGlobal("g$pressedColor", 60);
        defineGlobal("g$padColor", 61);
        defineGlobal("g$knobColor", 62);
        defineGlobal("g$title", 63);
        defineGlobal("g$msgConnected", 64);
        defineGlobal("g$msgNotConnected", 65);
        defineGlobal("g$msgNoDevice", 66);
        defineGlobal("g$msgError", 67);
        defineGlobal("g$msgDirection", 68);
        defineGlobal("g$msgSpeed", 69);
        defineGlobal("g$sendInterval", 70);
        defineGlobal("g$checkInterval", 71);
        // The p$ entries are the procedures that call() looks up by name and applies, so each must
        // resolve to a ModuleMethod.
        defineGlobal("p$status", 72);
        defineGlobal("p$send", 73);
        defineGlobal("p$sector", 74);
        defineGlobal("p$level", 75);
        defineGlobal("p$distance", 76);
        defineGlobal("p$angle", 77);
        defineGlobal("p$drawKnob", 80);
        defineGlobal("p$moveKnob", 81);
        defineGlobal("p$findDevice", 82);
        defineGlobal("p$connect", 83);
        defineGlobal("p$showConnected", 84);
        defineGlobal("p$showNotConnected", 85);
        defineGlobal("p$checkConnection", 86);
        defineGlobal("p$drawPad", 87);
        defineGlobal("p$redraw", 88);
        defineGlobal("p$center", 89);
        defineGlobal("p$updateLabels", 90);
        defineGlobal("p$updateDirection", 91);
        defineGlobal("p$updateSpeed", 92);
        defineGlobal("p$sendDirection", 93);
        defineGlobal("p$sendSpeed", 94);
        defineGlobal("p$sendChanges", 95);
        defineGlobal("p$stop", 96);
        defineGlobal("p$startTimers", 97);
        defineGlobal("p$stopTimers", 101);
        defineGlobal("p$pressRetry", 102);
        defineGlobal("p$releaseRetry", 103);
        defineGlobal("p$disconnect", 104);
        defineGlobal("p$close", 107);
        defineGlobal("p$start", 108);
        // Each handler is stored under 'Component$Event', the same key lookupHandler builds, e.g.
        // 'Canvas1$Dragged'.
        defineEvent("Screen2", "Initialize", 78);
        defineEvent("Screen2", "ErrorOccurred", 79);
        defineEvent("Button_retry", "Click", 98);
        defineEvent("Button_retry", "TouchDown", 99);
        defineEvent("Button_retry", "TouchUp", 100);
        defineEvent("Canvas1", "Dragged", 105);
        defineEvent("Canvas1", "TouchUp", 106);
        defineEvent("Button1", "Click", 123);
        defineEvent("Clock1", "Timer", 128);
        defineEvent("Clock2", "Timer", 131);
        // Each thunk is applied with no arguments and its result bound under the global's symbol.
        for (Object[] global : globalVars) {
            addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
        }
        for (Object[] component : components) {
            // defineComponent always passes Screen2, so this yields the screen bound at the start
            // of $define.
            Object container = lookupInFormEnvironment((Symbol) component[0]);
            // The class is built reflectively through its one-argument Form constructor and bound
            // under its name before its init thunk runs, because the thunk looks the component up
            // by that name.
            addToFormEnvironment((Symbol) component[2], ((Class<?>) component[1]).getConstructor(Form.class).newInstance(container));
            ((ModuleMethod) component[3]).apply0();
        }
        for (Object thunk : formDoAfterCreation) {
            ((ModuleMethod) thunk).apply0();
        }
        // Delegation is registered only after all components and handlers are bound, so any
        // delegated event can be resolved.
        for (Object[] event : events) {
            EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
        }
        // Goes through dispatchEvent, which runs Screen2$Initialize only because 'Screen2' is
        // bound to this very screen.
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    private void defineComponent(Class<?> type, String name, int init) {
        addToComponents(Symbol.valueOf("Screen2"), type, Symbol.valueOf(name), methods[init]);
    }

    private void defineGlobal(String name, int thunk) {
        addToGlobalVars(Symbol.valueOf(name), methods[thunk]);
    }

    private void defineEvent(String componentName, String eventName, int handler) {
        addToEvents(componentName, eventName);
        addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), methods[handler]);
    }

    /**
     * Logs at info level under the tag 'Screen2'; String.valueOf turns a null message into the
     * text 'null'.
     */
    public void androidLogForm(Object message) {
        Log.i("Screen2", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return formEnvironment.get(name);
    }

    /**
     * Returns defaultValue only when the symbol is unbound; a symbol bound to null still yields
     * null.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object container, Object type, Object name, Object init) {
        components.add(new Object[] {container, type, name, init});
    }

    public void addToGlobalVars(Object name, Object thunk) {
        globalVars.add(new Object[] {name, thunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    /**
     * Each reported error is both logged and shown as a long Toast.
     */
    public void sendError(Object error) {
        androidLogForm(error);
        Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
    }

    /**
     * Exceptions thrown by handlers end here and are shown with their toString text.
     */
    public void processException(Object exception) {
        sendError(exception);
    }

    /** Runs the handler of componentName's event when componentName is bound to that very component. */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Identity comparison: if the name is unbound or bound to another object, the event is
        // declined with false and no handler runs.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
            return false;
        }
        // A throwing handler is reported through processException and the event still counts as
        // handled, so the failure goes no further.
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
        } catch (Throwable e) {
            processException(e);
        }
        return true;
    }

    /**
     * An unknown pair yields null, which dispatchEvent then fails to apply and reports as an
     * exception.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /**
     * Returns null for an unset name; all static helpers go through $instance, so they work only
     * after $define has set it.
     */
    static Object get(String name) {
        return $instance.globalVarEnvironment.get(Symbol.valueOf(name));
    }

    /**
     * Values keep whatever boxed type they are given: g$knobX starts as the Integer 150 and
     * becomes a Double after a drag.
     */
    static void set(String name, Object value) {
        $instance.addToGlobalVarEnvironment(Symbol.valueOf(name), value);
    }

    /** Calls a procedure by looking it up in the global-variable environment. */
    static Object call(String name, Object... args) throws Throwable {
        // An unknown name yields null and applying it throws NullPointerException; arguments pass
        // through unchanged, so callers mix boxed Integer and Double values.
        return ((ModuleMethod) get(name)).applyN(args);
    }

    static Object component(String name) {
        return $instance.lookupInFormEnvironment(Symbol.valueOf(name));
    }

    static Object method(int selector) {
        return $instance.methods[selector];
    }

    /**
     * Accepts any boxed Number, which is needed because globals hold both Integer and Double
     * values; anything else throws ClassCastException.
     */
    static double number(Object value) {
        return ((Number) value).doubleValue();
    }

    public Object Screen2$Initialize() throws Throwable {
        return call("p$start");
    }

    /**
     * showNotConnected writes 'Not connected' and reveals Retry first, then the status is
     * overwritten with the error, e.g. 'Error 507: Unable to connect: refused'.
     */
    public Object Screen2$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) throws Throwable {
        call("p$showNotConnected");
        return call("p$status", (String) get("g$msgError") + errorNumber + ": " + message);
    }

    public Object Button_retry$Click() throws Throwable {
        return call("p$connect");
    }

    public Object Button_retry$TouchDown() throws Throwable {
        return call("p$pressRetry");
    }

    public Object Button_retry$TouchUp() throws Throwable {
        return call("p$releaseRetry");
    }

    /**
     * Only the current point is used; it becomes an offset from the pad centre with y flipped so
     * up is positive, e.g. (250, 150) with centre 150 gives dx 100, dy 0.
     */
    public Object Canvas1$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX, Object currentY, Object draggedAnySprite) throws Throwable {
        double center = number(get("g$center"));
        return call("p$moveKnob", number(currentX) - center, center - number(currentY));
    }

    /**
     * Lifting the finger anywhere on the canvas stops right away instead of waiting for the next
     * send tick.
     */
    public Object Canvas1$TouchUp(Object x, Object y) throws Throwable {
        return call("p$stop");
    }

    /**
     * Fires every g$sendInterval ms (100), so drag changes reach the device on the following tick.
     */
    public Object Clock1$Timer() throws Throwable {
        return call("p$sendChanges");
    }

    /**
     * Fires every g$checkInterval ms (1000).
     */
    public Object Clock2$Timer() throws Throwable {
        return call("p$checkConnection");
    }

    public Object Button1$Click() throws Throwable {
        return call("p$close");
    }

    static Object lambda2() { // Screen2's properties
        $instance.Title((String) get("g$title"));
        $instance.BackgroundColor(0xFFFFFFFF);
        $instance.AlignHorizontal(Gravity.CENTER_HORIZONTAL);
        return Values.empty;
    }

    static Object lambda3() { // Label_status
        ((Label) component("Label_status")).FontSize(18);
        return Values.empty;
    }

    /**
     * The canvas is square at twice g$center, 2 × 150 = 300 on each side, putting the pad centre
     * at (150, 150); the Integer cast holds because g$center is never reassigned.
     */
    static Object lambda4() { // Canvas1
        Canvas canvas = (Canvas) component("Canvas1");
        int size = 2 * (Integer) get("g$center");
        canvas.Width(size);
        canvas.Height(size);
        canvas.BackgroundColor(0xFFEEEEEE);
        return Values.empty;
    }

    /**
     * Retry starts hidden; showNotConnected reveals it and showConnected hides it again.
     */
    static Object lambda5() { // Button_retry
        Button retry = (Button) component("Button_retry");
        retry.Text("Retry");
        retry.BackgroundColor((Integer) get("g$normalColor"));
        retry.Visible(false);
        return Values.empty;
    }

    static Object lambda6(Object text) { // p$status
        ((Label) component("Label_status")).Text((String) text);
        return Values.empty;
    }

    static Object lambda7() { // Label_direction
        ((Label) component("Label_direction")).TextColor((Integer) get("g$knobColor"));
        return Values.empty;
    }

    /**
     * Sends the command text as given, so consecutive sends arrive concatenated, e.g. '0' then 'S'
     * is received as '0S'.
     */
    static Object lambda8(Object command) { // p$send
        ((BluetoothClient) component("BluetoothClient1")).SendText((String) command);
        return Values.empty;
    }

    static Object lambda9() { // Label_speed
        ((Label) component("Label_speed")).TextColor((Integer) get("g$padColor"));
        return Values.empty;
    }

    static Object lambda10() { // Button1
        ((Button) component("Button1")).Text("Disconnect");
        return Values.empty;
    }

    static Object lambda11() { // Clock2
        ((Clock) component("Clock2")).TimerInterval((Integer) get("g$checkInterval"));
        return Values.empty;
    }

    static Object lambda12() { // Clock1
        ((Clock) component("Clock1")).TimerInterval((Integer) get("g$sendInterval"));
        return Values.empty;
    }

    static Object lambda13() { // BluetoothClient1
        ((BluetoothClient) component("BluetoothClient1")).CharacterEncoding("UTF-8");
        return Values.empty;
    }

    /**
     * Each direction global is a one-character command; g$directions lists eight of them by
     * sector, and g$stop is used for the dead zone and release.
     */
    static Object lambda14() { // g$forward
        return "F";
    }

    static Object lambda15() { // g$back
        return "B";
    }

    static Object lambda16() { // g$right
        return "R";
    }

    static Object lambda17() { // g$left
        return "L";
    }

    static Object lambda18() { // g$forwardLeft
        return "G";
    }

    static Object lambda19() { // g$forwardRight
        return "I";
    }

    static Object lambda20() { // g$backLeft
        return "H";
    }

    /**
     * Clamping keeps the knob inside the pad and the speed index at most 10, e.g. offset (0, 250)
     * has hypot 250, clamped to 120.
     */
    static Object lambda21(Object dx, Object dy) { // p$distance: from the centre, at most the radius
        return Math.min(Math.hypot(number(dx), number(dy)), number(get("g$radius")));
    }

    static Object lambda22() { // g$backRight
        return "J";
    }

    /**
     * atan2 yields -180 to 180, so negatives are shifted: offset (0, -10) gives -90, returned as
     * 270.
     */
    static Object lambda23(Object dx, Object dy) { // p$angle: in degrees, 0 to 360
        double degrees = Math.toDegrees(Math.atan2(number(dy), number(dx)));
        return degrees < 0 ? degrees + 360 : degrees;
    }

    /**
     * Draws a filled circle of radius g$knob (30) at canvas coordinates, not pad offsets.
     */
    static Object lambda24(Object x, Object y) { // p$drawKnob
        Canvas canvas = (Canvas) component("Canvas1");
        canvas.PaintColor((Integer) get("g$knobColor"));
        canvas.DrawCircle(number(x), number(y), number(get("g$knob")), true);
        return Values.empty;
    }

    static Object lambda25() { // g$stop
        return "S";
    }

    /**
     * The knob is the clamped polar point mapped back to canvas coordinates, with the sine
     * subtracted because canvas y grows downward: distance 100 at angle 0 gives (250, 150).
     */
    static Object lambda26(Object dx, Object dy) throws Throwable { // p$moveKnob
        double distance = (Double) call("p$distance", dx, dy);
        double angle = (Double) call("p$angle", dx, dy);
        set("g$distance", distance);
        set("g$angle", angle);
        set("g$knobX", number(get("g$center")) + distance * Math.cos(Math.toRadians(angle)));
        set("g$knobY", number(get("g$center")) - distance * Math.sin(Math.toRadians(angle)));
        // The labels read g$direction and g$speed, and redraw reads the knob position, so both
        // updates must come before the last two calls.
        call("p$updateDirection");
        call("p$updateSpeed");
        call("p$redraw");
        return call("p$updateLabels");
    }

    /**
     * Index i covers the sector centred on i × 45 degrees, which is the index p$sector computes.
     */
    static Object lambda27() { // g$directions: by sector, from 0 degrees (right) counterclockwise
        return Arrays.asList(get("g$right"), get("g$forwardRight"), get("g$forward"), get("g$forwardLeft"),
            get("g$left"), get("g$backLeft"), get("g$back"), get("g$backRight"));
    }

    static Object lambda28() { // g$center
        return 150;
    }

    /**
     * Eleven levels, index 0 to 10, each a single character, the last being 'q'.
     */
    static Object lambda29() { // g$speeds
        return Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "q");
    }

    /**
     * Dividing by 45 and rounding picks the nearest sector centre, and % 8 folds 360 back to 0: 22
     * gives 0 (R), 23 gives 1 (I), and 350 gives round(7.78) = 8, folded to 0 (R).
     */
    static Object lambda30(Object angle) { // p$sector: the direction of the 45-degree sector centred on the angle
        List<?> directions = (List<?>) get("g$directions");
        return directions.get((int) Math.round(number(angle) / 45) % 8);
    }

    static Object lambda31() { // g$radius
        return 120;
    }

    /**
     * Maps the distance onto 0 to 10: 59 × 10 / 120 = 4.92 rounds to 5, giving '5', and the full
     * radius gives 10, 'q'; the clamp in p$distance keeps the index inside the list.
     */
    static Object lambda32(Object distance) { // p$level: the speed for a distance
        List<?> speeds = (List<?>) get("g$speeds");
        return speeds.get((int) Math.round(number(distance) * 10 / number(get("g$radius"))));
    }

    static Object lambda33() { // g$knob
        return 30;
    }

    /**
     * Starts at the pad centre, so the knob is drawn centred before any touch.
     */
    static Object lambda34() { // g$knobX
        return get("g$center");
    }

    static Object lambda35() { // g$deadzone
        return 20;
    }

    static Object lambda36() { // g$knobColor
        return 0xFFE53935;
    }

    static Object lambda37() { // g$knobY
        return get("g$center");
    }

    static Object lambda38() { // g$angle
        return 0;
    }

    static Object lambda39() { // g$distance
        return 0;
    }

    static Object lambda40() { // g$direction
        return get("g$stop");
    }

    /**
     * The sent values start empty so they differ from any real command, which makes the first send
     * transmit both speed and direction.
     */
    static Object lambda41() { // g$sentSpeed
        return "";
    }

    static Object lambda42() { // g$speed
        return "0";
    }

    static Object lambda43() { // g$sentDirection
        return "";
    }

    static Object lambda44() { // g$normalColor
        return 0xFF2196F3;
    }

    static Object lambda45() { // g$address
        return "";
    }

    static Object lambda46() { // g$name
        return "";
    }

    static Object lambda47() { // g$pressedColor
        return 0xFF0D47A1;
    }

    static Object lambda48() { // g$padColor
        return 0xFF424242;
    }

    /**
     * Procedure globals resolve to the shared ModuleMethod of a selector, so call() dispatches
     * through the frame.
     */
    static Object lambda49() { // p$distance
        return method(35);
    }

    static Object lambda50() { // p$level
        return method(45);
    }

    static Object lambda51() { // g$title
        return "Bluetooth Control";
    }

    static Object lambda52() { // g$msgConnected
        return "Connected to ";
    }

    static Object lambda53() { // g$msgNotConnected
        return "Not connected";
    }

    static Object lambda54() { // g$msgNoDevice
        return "No paired device";
    }

    static Object lambda55() { // g$msgSpeed
        return "Speed: ";
    }

    static Object lambda56() { // g$msgError
        return "Error ";
    }

    static Object lambda57() { // g$msgDirection
        return "Direction: ";
    }

    static Object lambda58() { // p$status
        return method(20);
    }

    static Object lambda59() { // g$sendInterval
        return 100;
    }

    static Object lambda60() { // g$checkInterval
        return 1000;
    }

    static Object lambda61() { // p$send
        return method(21);
    }

    static Object lambda62() { // p$sector
        return method(44);
    }

    static Object lambda63() { // p$angle
        return method(36);
    }

    static Object lambda64() { // p$drawKnob
        return method(38);
    }

    static Object lambda65() { // p$moveKnob
        return method(39);
    }

    static Object lambda66() { // p$findDevice
        return method(109);
    }

    static Object lambda67() { // p$connect
        return method(110);
    }

    static Object lambda68() { // p$showConnected
        return method(111);
    }

    static Object lambda69() { // p$showNotConnected
        return method(112);
    }

    static Object lambda70() { // p$checkConnection
        return method(113);
    }

    static Object lambda71() { // p$drawPad
        return method(114);
    }

    static Object lambda72() { // p$redraw
        return method(115);
    }

    static Object lambda73() { // p$center
        return method(116);
    }

    static Object lambda74() { // p$updateLabels
        return method(117);
    }

    static Object lambda75() { // p$updateDirection
        return method(118);
    }

    static Object lambda76() { // p$updateSpeed
        return method(119);
    }

    static Object lambda77() { // p$sendDirection
        return method(120);
    }

    static Object lambda78() { // p$sendSpeed
        return method(121);
    }

    static Object lambda79() { // p$sendChanges
        return method(122);
    }

    static Object lambda80() { // p$stop
        return method(124);
    }

    static Object lambda81() { // p$startTimers
        return method(125);
    }

    static Object lambda82() { // p$stopTimers
        return method(126);
    }

    static Object lambda83() { // p$pressRetry
        return method(127);
    }

    static Object lambda84() { // p$releaseRetry
        return method(129);
    }

    static Object lambda85() { // p$disconnect
        return method(130);
    }

    static Object lambda86() { // p$close
        return method(132);
    }

    static Object lambda87() { // p$start
        return method(133);
    }

    /**
     * Each entry is split at its first space into address and name; with an empty list only the
     * status changes and g$address stays empty, so p$connect skips connecting.
     */
    static Object lambda88() throws Throwable { // p$findDevice: the first paired device
        List<?> devices = ((BluetoothClient) component("BluetoothClient1")).AddressesAndNames();
        if (devices.isEmpty()) {
            return call("p$status", get("g$msgNoDevice"));
        }
        String device = (String) devices.get(0);
        int space = device.indexOf(' ');
        set("g$address", device.substring(0, space));
        set("g$name", device.substring(space + 1));
        return Values.empty;
    }

    /**
     * The device is looked up only while g$address is empty, so after it has been found, retries
     * reuse the same address.
     */
    static Object lambda89() throws Throwable { // p$connect: a new connection gets the whole state again
        if ("".equals(get("g$address"))) {
            call("p$findDevice");
        }
        String address = (String) get("g$address");
        // An empty address short-circuits before Connect; on success, clearing both sent values
        // makes them differ from the current ones, so the next send transmits speed and direction
        // again.
        if (!address.isEmpty() && ((BluetoothClient) component("BluetoothClient1")).Connect(address)) {
            set("g$sentDirection", "");
            set("g$sentSpeed", "");
            call("p$showConnected");
        }
        return Values.empty;
    }

    static Object lambda90() throws Throwable { // p$showConnected
        call("p$status", get("g$msgConnected") + (String) get("g$name"));
        ((Button) component("Button_retry")).Visible(false);
        return Values.empty;
    }

    static Object lambda91() throws Throwable { // p$showNotConnected
        call("p$status", get("g$msgNotConnected"));
        ((Button) component("Button_retry")).Visible(true);
        return Values.empty;
    }

    /**
     * Runs on each Clock2 tick and rewrites the status every time, so an error or 'No paired
     * device' message gives way to 'Not connected' once the clock fires while disconnected.
     */
    static Object lambda92() throws Throwable { // p$checkConnection
        boolean connected = ((BluetoothClient) component("BluetoothClient1")).IsConnected();
        return call(connected ? "p$showConnected" : "p$showNotConnected");
    }

    /**
     * Outline only (fill false), radius g$radius (120), centred on the canvas.
     */
    static Object lambda93() { // p$drawPad
        Canvas canvas = (Canvas) component("Canvas1");
        double center = number(get("g$center"));
        canvas.PaintColor((Integer) get("g$padColor"));
        canvas.DrawCircle(center, center, number(get("g$radius")), false);
        return Values.empty;
    }

    /**
     * Clear wipes the old knob, and the pad is drawn before the knob so the knob is painted on
     * top.
     */
    static Object lambda94() throws Throwable { // p$redraw
        ((Canvas) component("Canvas1")).Clear();
        call("p$drawPad");
        return call("p$drawKnob", get("g$knobX"), get("g$knobY"));
    }

    /**
     * Resets only the drawn knob position; g$distance and g$angle keep their last values.
     */
    static Object lambda95() throws Throwable { // p$center
        set("g$knobX", get("g$center"));
        set("g$knobY", get("g$center"));
        return call("p$redraw");
    }

    static Object lambda96() { // p$updateLabels
        ((Label) component("Label_direction")).Text(get("g$msgDirection") + (String) get("g$direction"));
        ((Label) component("Label_speed")).Text(get("g$msgSpeed") + (String) get("g$speed"));
        return Values.empty;
    }

    /**
     * Below g$deadzone (20) the direction is stop, e.g. offset (10, -10) has distance 14.1;
     * otherwise the angle's sector is used. Speed is computed separately, so it can be nonzero
     * while the direction is S.
     */
    static Object lambda97() throws Throwable { // p$updateDirection: stop inside the dead zone
        boolean inDeadZone = number(get("g$distance")) < number(get("g$deadzone"));
        set("g$direction", inDeadZone ? get("g$stop") : call("p$sector", get("g$angle")));
        return Values.empty;
    }

    static Object lambda98() throws Throwable { // p$updateSpeed
        set("g$speed", call("p$level", get("g$distance")));
        return Values.empty;
    }

    /**
     * Compares strings against the last value sent, so holding the knob within one sector sends
     * nothing further.
     */
    static Object lambda99() throws Throwable { // p$sendDirection: only when it changed
        if (!get("g$direction").equals(get("g$sentDirection"))) {
            call("p$send", get("g$direction"));
            set("g$sentDirection", get("g$direction"));
        }
        return Values.empty;
    }

    static Object lambda100() throws Throwable { // p$sendSpeed: only when it changed
        if (!get("g$speed").equals(get("g$sentSpeed"))) {
            call("p$send", get("g$speed"));
            set("g$sentSpeed", get("g$speed"));
        }
        return Values.empty;
    }

    /**
     * Speed goes out before direction, so a fresh connection receives '0S'; while disconnected
     * nothing is sent and the sent values stay as they were, so a pending change is still due
     * later.
     */
    static Object lambda101() throws Throwable { // p$sendChanges: speed, then direction, while connected
        if (((BluetoothClient) component("BluetoothClient1")).IsConnected()) {
            call("p$sendSpeed");
            call("p$sendDirection");
        }
        return Values.empty;
    }

    /**
     * Speed is set to the literal '0' rather than through p$level, and sending right away means
     * the device stops on release without waiting for a send tick.
     */
    static Object lambda102() throws Throwable { // p$stop: sent at once
        set("g$direction", get("g$stop"));
        set("g$speed", "0");
        call("p$center");
        call("p$updateLabels");
        return call("p$sendChanges");
    }

    static Object lambda103() { // p$startTimers
        ((Clock) component("Clock1")).TimerEnabled(true);
        ((Clock) component("Clock2")).TimerEnabled(true);
        return Values.empty;
    }

    static Object lambda104() { // p$stopTimers
        ((Clock) component("Clock1")).TimerEnabled(false);
        ((Clock) component("Clock2")).TimerEnabled(false);
        return Values.empty;
    }

    static Object lambda105() { // p$pressRetry
        ((Button) component("Button_retry")).BackgroundColor((Integer) get("g$pressedColor"));
        return Values.empty;
    }

    static Object lambda106() { // p$releaseRetry
        ((Button) component("Button_retry")).BackgroundColor((Integer) get("g$normalColor"));
        return Values.empty;
    }

    static Object lambda107() { // p$disconnect
        ((BluetoothClient) component("BluetoothClient1")).Disconnect();
        return Values.empty;
    }

    /**
     * Stop is sent before disconnecting, so the device receives '0S' while still connected; the
     * clocks are disabled before finish().
     */
    static Object lambda108() throws Throwable { // p$close
        call("p$stop");
        call("p$disconnect");
        call("p$stopTimers");
        $instance.finish();
        return Values.empty;
    }

    /**
     * Centres and labels before connecting, and connects before enabling the clocks, so the first
     * send tick already finds the connection and cleared sent values.
     */
    static Object lambda109() throws Throwable { // p$start
        call("p$center");
        call("p$updateLabels");
        call("p$connect");
        return call("p$startTimers");
    }
}
