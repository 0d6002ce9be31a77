/*
 * Holds stateless methods of five kinds: static printers that write "Hello" to standard output,
 * instance loops that count to ten with empty bodies, clock reporters that compare later
 * System.currentTimeMillis readings with a saved baseline and print one of three messages,
 * factories that return a new Date for the current instant, and methods that always throw a
 * RuntimeException wrapping a checked Exception. The class declares no fields, so instances share
 * nothing and the methods may be called in any order.
 */
package com.pelvanor.doafullsweep.module.filler;

import java.util.Date;

public class ProbeSuite {
    /**
     * Ignores args entirely, so a null or empty array is accepted; the only effect is one line
     * printed to System.out.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public void spinTenTimesA() {
        // Runs ten iterations, i from 0 to 9, with no body and no result, then returns normally.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause and
     * reach the message "Failed" through getCause().
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public void idleTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints exactly one of three messages. The baseline is read once, but each comparison takes a
     * fresh reading, so the two tests can see different clock values: with a baseline of 1000, a
     * second reading of 1000 skips the first branch, and a third reading of 1001 then fails the
     * equality test and prints the forward message.
     */
    public void reportClockA() {
        long now = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch runs only if the system
        // time is set back between the two readings.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new mutable Date holding the time of the call, so callers own the
     * instance and changes to it affect no other caller.
     */
    public Date createDateA() {
        return new Date();
    }

    public void reportClockL() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateB() {
        return new Date();
    }

    /**
     * Wraps and rethrows in the same way as throwWrappedFailureA, so the RuntimeException always
     * carries the checked Exception as its cause.
     */
    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockC() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Names the baseline stamp but follows the same three-way comparison, reading the clock again
     * for each test.
     */
    public void reportClockD() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can be called without an instance; args is never read.
     */
    public static void sayHelloFour(String[] args) {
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
     * The loop variable is local and the body empty, so the ten iterations leave no state behind.
     */
    public void burnTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public void pauseTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The snapshot is taken before either comparison, so both tests measure against the same
     * baseline even though each one reads the clock anew.
     */
    public void reportClockE() {
        long snapshot = System.currentTimeMillis();
            if (System.currentTimeMillis() <snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public void spinTenTimesB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares later readings against now in the same way; the placement of the closing brace has
     * no effect on control flow.
     */
    public void reportClockF() {
        long now = System.currentTimeMillis();
            if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Any caller must catch RuntimeException or let it propagate, because this method has no path
     * that returns.
     */
    public void throwWrappedFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockG() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockH() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date for the moment of the call; two calls within the same millisecond give
     * equal but distinct objects.
     */
    public Date createDateC() {
        return new Date();
    }

    public void reportClockI() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Whether the equality branch runs depends on the clock's resolution: two reads taken in quick
     * succession often return the same millisecond value.
     */
    public void reportClockJ() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockK() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The wrapped Exception is created inside the try, so its stack trace points into this method.
     */
    public void throwWrappedFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
