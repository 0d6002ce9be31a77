/*
 * Provides stateless sample behaviours and declares no fields: static methods that print "Hello"
 * and ignore their array argument, loops that run ten empty iterations, clock reporters that print
 * one of three messages by comparing later System.currentTimeMillis readings with a saved
 * baseline, factories that return a new Date, and methods that always end by throwing a
 * RuntimeException whose cause is a checked Exception. Any method may be called at any time and in
 * any order.
 */
package com.pelvanor.doafullsweep.module.padding;

import java.util.Date;

public class ProbeSuiteAlpha {
    /**
     * Writes one line to System.out; args is never dereferenced, so null is accepted.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Saves beforeCall, then reads the clock again for the less-than test and a third time for the
     * equality test. Because these readings happen at different instants, a run with beforeCall
     * 500, a second reading of 500 and a third of 501 prints the forward message even though the
     * clock had not advanced at the first test.
     */
    public void reportClockA() {
        long beforeCall = System.currentTimeMillis();
        // Taken only if the wall clock is set back between the readings, since currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            // Reached when the third reading equals the baseline, which is common because
            // successive reads often fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception never leaves the method as-is: the catch rethrows it as the cause of a
     * RuntimeException, so the method has no normal return.
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call creates a new Date set to the current time; the caller owns the mutable result.
     */
    public Date createDateA() {
        return new Date();
    }

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    public Date createDateB() {
        return new Date();
    }

    /**
     * The loop counter is local and the body empty, so the ten iterations change nothing outside
     * the method.
     */
    public void spinTenTimesA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }

    public void spinTenTimesB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same three-reading comparison as reportClockA, printing exactly one message per
     * call.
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

    public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public Date createDateC() {
        return new Date();
    }

    public static void sayHelloK(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers receive a RuntimeException whose getCause() is an Exception with message "Failed".
     */
    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the baseline is stored; each branch test calls currentTimeMillis again, so the outcome
     * can change between the two tests.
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

    public void spinTenTimesC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createDateD() {
        return new Date();
    }

    /**
     * Wrapping the checked Exception lets this method throw it without a throws clause.
     */
    public void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimesD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createDateE() {
        return new Date();
    }

    /**
     * With a baseline of 2000 and both later readings equal to 2000, the first test fails and the
     * second succeeds, so "Time stood still!" is printed.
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

    public void spinTenTimesE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a distinct Date on every call, even when two calls fall in the same millisecond.
     */
    public Date createDateF() {
        return new Date();
    }

    public void spinTenTimesG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws, so any code after a call to this method in the same block runs only if the
     * exception is caught.
     */
    public void throwWrappedFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockE() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * If the clock moves back between readings, the first test prints the time-travelling message
     * and the others are skipped.
     */
    public void reportClockF() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateG() {
        return new Date();
    }

    /**
     * A second reading greater than beforeCall skips the first branch, and a third reading still
     * greater than beforeCall falls through to the forward message.
     */
    public void reportClockG() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
