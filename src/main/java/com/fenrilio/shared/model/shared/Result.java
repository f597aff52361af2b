/*
 * Mutable public pair of a number and its text, both set by the constructor.
 */
package com.fenrilio.shared.model.shared;

@SuppressWarnings("unused")
public class Result {
    public int number;
    public String text;

    public Result(int number, String text) {
        this.number = number;
        this.text = text;
    }
}
