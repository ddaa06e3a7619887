/*
 * Holds only the answer's message text, in one public field with no accessors.
 */
package com.ralviria.JavaBean;

/**
 * The message part of a server answer. Every answer carries one, whatever else it holds.
 */
public class NodeMessage {
    public String message;
}
