/*
 * Offers field-free sample methods that can be called in any order: static printers of "Hello"
 * that never read their argument, ten-step loops with empty bodies, clock reporters that print one
 * of three messages from repeated System.currentTimeMillis readings, Date factories for the
 * current instant, and methods that always throw a RuntimeException wrapping a checked Exception.
 */
package com.pelvanor.doafullsweep.module.padding;

import java.util.Date;

public class ProbeSuiteBeta {
    /**
     * Static and argument-free in effect, since args is not read, so a null array is accepted.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores one baseline and reads the clock twice more, once per test, so each test compares
     * against a newer reading than the one before it.
     */
    public void reportClockA() {
        long beforeCall = System.currentTimeMillis();
        // Runs only when the system clock has been set back between the baseline and this reading.
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current moment; the object is not shared with other callers.
     */
    public Date createDateA() {
        return new Date();
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with no body; the method returns with no effect once i reaches 10.
     */
    public void spinTenTimesA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public void spinTenTimesB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public Date createDateB() {
        return new Date();
    }

    public void spinTenTimesD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never completes normally: the thrown Exception is caught immediately and rethrown inside a
     * RuntimeException.
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    public Date createDateC() {
        return new Date();
    }

    public void spinTenTimesE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With a baseline of 3000, readings of 3001 and then 3001 fail both tests, so the forward
     * message is printed.
     */
    public void reportClockB() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    public void spinTenTimesF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Exactly one println runs per call, chosen by the first comparison that holds.
     */
    public void reportClockC() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }

    public void spinTenTimesG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createDateD() {
        return new Date();
    }

    /**
     * The cause chain keeps the original message "Failed", available through
     * getCause().getMessage().
     */
    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public Date createDateE() {
        return new Date();
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateF() {
        return new Date();
    }

    public static void sayHelloK(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An equal third reading prints "Time stood still!" even if the second reading was already
     * later than the baseline.
     */
    public void reportClockD() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloL(String[] args) {
        System.out.println("Hello");
    }

    public Date createDateG() {
        return new Date();
    }

    /**
     * Each call builds a separate Date, so changing one result does not affect another.
     */
    public Date createDateH() {
        return new Date();
    }

    public void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimesH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createDateI() {
        return new Date();
    }

    /**
     * Callers must handle or propagate the unchecked exception, because no path through this
     * method returns.
     */
    public void throwWrappedFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
