/*
 * Routes calls to a screen's module procedures into the Java code that implements them, using the
 * integer selector carried by each ModuleMethod. Each argument count has a pair of methods. The
 * matchK method checks the arguments, stores them in the CallContext together with the procedure
 * and a form code, and returns 0 to accept the call. The applyK method runs the target chosen by
 * the same selector. Targets are either static lambda methods on Screen2 or instance methods
 * reached through the Screen2 held in $main, which is the only state the dispatchers share.
 * Selectors not listed in a switch fall through to the ModuleBody superclass.
 */
package com.ralrodex.Bluetooth_Control;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One frame object serves many procedures. The selector decides which procedure runs, so adding or
 * moving a procedure means changing the matching case in both the match and apply methods for its
 * argument count.
 */
public class Screen2$frame extends ModuleBody {
    /**
     * Screen instance used by every case that calls an instance method (Initialize, ErrorOccurred,
     * the Click, Touch, Timer, Dragged and TouchUp handlers, the form-environment helpers). The
     * static lambda cases never read it. If it is null when one of the instance cases runs, that
     * call throws NullPointerException.
     */
    Screen2 $main;

    /**
     * Runs a zero-argument procedure straight away. The selector list here matches the one in
     * match0 case for case, so any selector that match0 accepts can be applied here. Whatever the
     * target throws is passed on unchanged to the caller.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors are not dense. Numbers such as 20, 21, 35 and 79 belong to other arities, so
        // they are missing here and would reach super.apply0.
        switch (moduleMethod.selector) {
            case 15:
                return Screen2.lambda2();
            case 16:
                // $define returns nothing, so this case returns Values.empty to give the caller an
                // Object, unlike the lambda cases, which hand back their own result.
                this.$main.$define();
                return Values.empty;
            case 17:
                return Screen2.lambda3();
            case 18:
                // Selector numbers do not follow lambda numbers. Selector 18 runs lambda5 while
                // selector 19 runs lambda4, and 62 runs lambda36, so read the target from each
                // case rather than working it out from the selector.
                return Screen2.lambda5();
            case 19:
                return Screen2.lambda4();
            case 22:
                return Screen2.lambda7();
            case 23:
                return Screen2.lambda9();
            case 24:
                return Screen2.lambda10();
            case 25:
                return Screen2.lambda12();
            case 26:
                return Screen2.lambda11();
            case 27:
                return Screen2.lambda13();
            case 28:
                return Screen2.lambda14();
            case 29:
                return Screen2.lambda15();
            case 30:
                return Screen2.lambda17();
            case 31:
                return Screen2.lambda16();
            case 32:
                return Screen2.lambda18();
            case 33:
                return Screen2.lambda19();
            case 34:
                return Screen2.lambda20();
            case 37:
                return Screen2.lambda22();
            case 40:
                return Screen2.lambda25();
            case 41:
                return Screen2.lambda27();
            case 42:
                return Screen2.lambda29();
            case 43:
                return Screen2.lambda28();
            case 46:
                return Screen2.lambda31();
            case 47:
                return Screen2.lambda33();
            case 48:
                return Screen2.lambda35();
            case 49:
                return Screen2.lambda34();
            case 50:
                return Screen2.lambda37();
            case 51:
                return Screen2.lambda38();
            case 52:
                return Screen2.lambda39();
            case 53:
                return Screen2.lambda40();
            case 54:
                return Screen2.lambda42();
            case 55:
                return Screen2.lambda43();
            case 56:
                return Screen2.lambda41();
            case 57:
                return Screen2.lambda45();
            case 58:
                return Screen2.lambda46();
            case 59:
                return Screen2.lambda44();
            case 60:
                return Screen2.lambda47();
            case 61:
                return Screen2.lambda48();
            case 62:
                // Handlers built from the $main instance, not static lambdas, need a live Screen2
                // in $main. The same holds for 78, 123, 128 and 131.
                return Screen2.lambda36();
            case 63:
                return Screen2.lambda51();
            case 64:
                return Screen2.lambda52();
            case 65:
                return Screen2.lambda53();
            case 66:
                return Screen2.lambda54();
            case 67:
                return Screen2.lambda56();
            case 68:
                return Screen2.lambda57();
            case 69:
                return Screen2.lambda55();
            case 70:
                return Screen2.lambda59();
            case 71:
                return Screen2.lambda60();
            case 72:
                return Screen2.lambda58();
            case 73:
                return Screen2.lambda61();
            case 74:
                return Screen2.lambda62();
            case 75:
                return Screen2.lambda50();
            case 76:
                return Screen2.lambda49();
            case 77:
                return Screen2.lambda63();
            case 78:
                // Instance call: the result of Screen2$Initialize on the current screen is
                // returned as is.
                return this.$main.Screen2$Initialize();
            case 80:
                return Screen2.lambda64();
            case 81:
                return Screen2.lambda65();
            case 82:
                return Screen2.lambda66();
            case 83:
                return Screen2.lambda67();
            case 84:
                return Screen2.lambda68();
            case 85:
                return Screen2.lambda69();
            case 86:
                return Screen2.lambda70();
            case 87:
                return Screen2.lambda71();
            case 88:
                return Screen2.lambda72();
            case 89:
                return Screen2.lambda73();
            case 90:
                return Screen2.lambda74();
            case 91:
                return Screen2.lambda75();
            case 92:
                return Screen2.lambda76();
            case 93:
                return Screen2.lambda77();
            case 94:
                return Screen2.lambda78();
            case 95:
                return Screen2.lambda79();
            case 96:
                return Screen2.lambda80();
            case 97:
                return Screen2.lambda81();
            case 98:
                return this.$main.Button_retry$Click();
            case 99:
                return this.$main.Button_retry$TouchDown();
            case 100:
                return this.$main.Button_retry$TouchUp();
            case 101:
                return Screen2.lambda82();
            case 102:
                return Screen2.lambda83();
            case 103:
                return Screen2.lambda84();
            case 104:
                return Screen2.lambda85();
            case 107:
                return Screen2.lambda86();
            case 108:
                return Screen2.lambda87();
            case 109:
                return Screen2.lambda88();
            case 110:
                return Screen2.lambda89();
            case 111:
                return Screen2.lambda90();
            case 112:
                return Screen2.lambda91();
            case 113:
                return Screen2.lambda92();
            case 114:
                return Screen2.lambda93();
            case 115:
                return Screen2.lambda94();
            case 116:
                return Screen2.lambda95();
            case 117:
                return Screen2.lambda96();
            case 118:
                return Screen2.lambda97();
            case 119:
                return Screen2.lambda98();
            case 120:
                return Screen2.lambda99();
            case 121:
                return Screen2.lambda100();
            case 122:
                return Screen2.lambda101();
            case 123:
                return this.$main.Button1$Click();
            case 124:
                return Screen2.lambda102();
            case 125:
                return Screen2.lambda103();
            case 126:
                return Screen2.lambda104();
            case 127:
                return Screen2.lambda105();
            case 128:
                return this.$main.Clock1$Timer();
            case 129:
                return Screen2.lambda106();
            case 130:
                return Screen2.lambda107();
            case 131:
                return this.$main.Clock2$Timer();
            case 132:
                return Screen2.lambda108();
            case 133:
                return Screen2.lambda109();
            default:
                // Unknown selectors go to ModuleBody, which handles any procedure this frame does
                // not define for zero arguments.
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts every zero-argument selector that apply0 handles. No argument types need checking,
     * so each case only records the procedure and the form code and then accepts.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Stays 0 in every case, and 0 is the accepted result the caller tests for. A negative
        // value would mean the call was rejected.
        int i = 0;
        switch (moduleMethod.selector) {
            case 15:
                // The procedure and form code must both be stored before accepting, because the
                // context is later applied from these fields rather than from the original call.
                callContext.proc = moduleMethod;
                // Form code 0 marks a call with no arguments. The one-, two- and four-argument
                // matchers store 1, 2 and 4, and matchN stores 5 for the array form.
                callContext.pc = 0;
                return i;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 46:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 47:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 48:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 49:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 50:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 51:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 52:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 53:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 54:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 55:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 56:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 57:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 58:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 59:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 60:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 61:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 62:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 63:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 64:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 65:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 66:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 67:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 68:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 69:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 70:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 71:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 72:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 73:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 74:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 75:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 76:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 77:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 78:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 80:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 81:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 82:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 83:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 84:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 85:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 86:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 87:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 88:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 89:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 90:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 91:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 92:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 93:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 94:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 95:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 96:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 97:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 98:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 99:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 100:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 101:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 102:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 103:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 104:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 107:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 108:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 109:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 110:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 111:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 112:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 113:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 114:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 115:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 116:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 117:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 118:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 119:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 120:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 121:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 122:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 123:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 124:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 125:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 126:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 127:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 128:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 129:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 130:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 131:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 132:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            case 133:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return i;
            default:
                // Selectors outside the list are left to ModuleBody, which decides whether to
                // accept them.
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Runs a one-argument procedure. Where the target needs a Symbol, the argument is cast here.
     * Arguments for the other cases pass through as plain Objects.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                // androidLogForm returns nothing, so Values.empty is returned. The same pattern is
                // used for selectors 10, 11 and 12.
                this.$main.androidLogForm(obj);
                return Values.empty;
            case 3:
                try {
                    // The Symbol cast is the only type check on this direct path. match1 also
                    // tests instanceof Symbol for this selector before a call made through the
                    // context.
                    return this.$main.lookupInFormEnvironment((Symbol) obj);
                } catch (ClassCastException e) {
                    // Turns the ClassCastException into WrongType, giving the procedure name and
                    // argument position 1 so the error names the bad argument instead of showing a
                    // bare cast failure.
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
            case 5:
                try {
                    return this.$main.isBoundInFormEnvironment((Symbol) obj);
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "is-bound-in-form-environment", 1, obj);
                }
            case 10:
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 11:
                this.$main.sendError(obj);
                return Values.empty;
            case 12:
                // processException gets the argument as an Object with no cast on this path.
                this.$main.processException(obj);
                return Values.empty;
            case 20:
                // Selectors 20, 21, 44 and 45 are one-argument lambdas. Their results are returned
                // unchanged and need no type check.
                return Screen2.lambda6(obj);
            case 21:
                return Screen2.lambda8(obj);
            case 44:
                return Screen2.lambda30(obj);
            case 45:
                return Screen2.lambda32(obj);
            default:
                // Falls back to ModuleBody for any one-argument selector not listed.
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Checks a one-argument call. If the argument fails a type test, it returns a negative code
     * and leaves the context untouched. Otherwise it stores the argument in value1 and accepts
     * with form code 1.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                // Selectors 3 and 5 reach code that casts to Symbol, so a non-Symbol is rejected
                // here, before anything is stored.
                if (!(obj instanceof Symbol)) {
                    // Negative code reporting a wrong type. match4 uses consecutive codes, one
                    // higher for each later argument position, and this value is the one used for
                    // the first argument.
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 10:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                // For selector 12 the argument must be a Screen2 instance for the call to be
                // accepted.
                if (!(obj instanceof Screen2)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 20:
                // Lambda selectors place no type rule on their argument. Any Object, including
                // null, is stored and accepted.
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 21:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 44:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 45:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                // One-argument selectors not listed are matched by ModuleBody.
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Runs a two-argument procedure. Only the first argument of selectors 2, 3 and 6 is cast. The
     * second argument is always passed as an Object.
     */
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                try {
                    // add-to-form-environment needs a Symbol key. The value in obj2 is stored as
                    // given, and the call returns Values.empty.
                    this.$main.addToFormEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
            case 3:
                try {
                    // Selector 3 also appears in apply1. Lookup-in-form-environment therefore
                    // takes either one argument or two, and each count goes to the matching Java
                    // overload.
                    return this.$main.lookupInFormEnvironment((Symbol) obj, obj2);
                } catch (ClassCastException e2) {
                    // As in the one-argument form, a failed cast is reported as WrongType on
                    // argument 1.
                    throw new WrongType(e2, "lookup-in-form-environment", 1, obj);
                }
            case 6:
                try {
                    this.$main.addToGlobalVarEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "add-to-global-var-environment", 1, obj);
                }
            case 7:
                // addToEvents and addToGlobalVars return nothing, so each case returns
                // Values.empty after the call.
                this.$main.addToEvents(obj, obj2);
                return Values.empty;
            case 9:
                this.$main.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 14:
                // lookupHandler's own result is returned, so callers get whatever it finds.
                return this.$main.lookupHandler(obj, obj2);
            case 35:
                return Screen2.lambda21(obj, obj2);
            case 36:
                return Screen2.lambda23(obj, obj2);
            case 38:
                return Screen2.lambda24(obj, obj2);
            case 39:
                return Screen2.lambda26(obj, obj2);
            case 106:
                // Two-argument instance handler on $main. Its result goes straight back to the
                // caller.
                return this.$main.Canvas1$TouchUp(obj, obj2);
            default:
                // Two-argument selectors not listed go to ModuleBody.
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Checks a two-argument call. Only the first argument of selectors 2, 3 and 6 has a type rule,
     * and it must be a Symbol. Accepted calls store both arguments and use form code 2.
     */
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                // A rejection here happens before value1 or value2 is written, so a refused call
                // leaves the context as it was.
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                // Form code 2 pairs with value1 and value2 holding the two arguments in call
                // order.
                callContext.pc = 2;
                return 0;
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 35:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 36:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 38:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 39:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 106:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                // Unlisted two-argument selectors go to ModuleBody.
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Runs a four-argument procedure. Selector 8 and selector 79 pass all four arguments on
     * unchecked. Selector 13 casts each argument to the type its target needs.
     */
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                // addToComponents returns nothing, so Values.empty is returned.
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 13:
                // Each cast sits in its own try, so the catch that fires tells which argument
                // failed. The outermost catch covers argument 1 and the innermost covers argument
                // 4.
                try {
                    Component component = (Component) obj;
                    try {
                        String componentName = (String) obj2;
                        try {
                            String eventName = (String) obj3;
                            try {
                                // The fourth argument must be an Object array, which becomes the
                                // event arguments passed to dispatchEvent.
                                Object[] args = (Object[]) obj4;
                                return this.$main.dispatchEvent(component, componentName, eventName, args);
                            } catch (ClassCastException e) {
                                // The position number in each WrongType matches the cast it wraps.
                                // For example, a String passed as the fourth argument fails this
                                // cast and is reported as argument 4 of dispatchEvent.
                                throw new WrongType(e, "dispatchEvent", 4, obj4);
                            }
                        } catch (ClassCastException e2) {
                            throw new WrongType(e2, "dispatchEvent", 3, obj3);
                        }
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "dispatchEvent", 2, obj2);
                    }
                } catch (ClassCastException e4) {
                    throw new WrongType(e4, "dispatchEvent", 1, obj);
                }
            case 79:
                // Four-argument instance handler. The arguments are passed in order with no
                // checks, and its result is returned.
                return this.$main.Screen2$ErrorOccurred(obj, obj2, obj3, obj4);
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Checks a four-argument call. Selectors 8 and 79 accept any values, while selector 13 tests
     * its arguments one at a time. Accepted calls fill value1 to value4 and use form code 4.
     */
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                // Tests run in argument order, and each value slot is written only after its own
                // test passes. On a refusal, the earlier slots may already hold values, but proc
                // and pc are not set.
                if (!(obj instanceof Screen2)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof Component)) {
                    // The codes rise by one for each later argument position, so a refusal with
                    // this value points at the second argument and the final test's value points
                    // at the fourth.
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                // proc and pc are set only once all four tests have passed.
                callContext.pc = 4;
                return 0;
            case 79:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                // Four-argument selectors not listed go to ModuleBody.
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Handles procedures called with an argument array rather than a fixed count. Only selector
     * 105 is handled here.
     */
    public Object applyN(ModuleMethod moduleMethod, Object[] objArr) throws Throwable {
        switch (moduleMethod.selector) {
            case 105:
                // The target takes seven arguments and reads them by index from 0 to 6. An array
                // with fewer than seven elements throws ArrayIndexOutOfBoundsException, and any
                // elements after the seventh are ignored.
                return this.$main.Canvas1$Dragged(objArr[0], objArr[1], objArr[2], objArr[3], objArr[4], objArr[5], objArr[6]);
            default:
                return super.applyN(moduleMethod, objArr);
        }
    }

    /**
     * Accepts selector 105 without checking the array's length or element types. Those are only
     * exercised when applyN reads the elements.
     */
    public int matchN(ModuleMethod moduleMethod, Object[] objArr, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 105:
                // The whole array is kept in values, which the array form uses instead of value1
                // to value4.
                callContext.values = objArr;
                callContext.proc = moduleMethod;
                // Form code 5 marks the array form, pairing with applyN, as 0, 1, 2 and 4 pair
                // with the fixed-count apply methods.
                callContext.pc = 5;
                return 0;
            default:
                // Selectors other than 105 are left to ModuleBody.
                return super.matchN(moduleMethod, objArr, callContext);
        }
    }
}
