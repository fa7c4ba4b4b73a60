/*
 * Read-only holder with getters only; ChatType stays a raw int that this class does not interpret.
 */
package com.zalronix.anquantiku.httpbean;

/** One chat message of a live class: sender name, text and sender type. */
public class ChatItemBeen {
    private String ChatMessage;
    private String ChatName;
    private int ChatType;

    public String getChatMessage() {
        return ChatMessage;
    }

    public String getChatName() {
        return ChatName;
    }

    public int getChatType() {
        return ChatType;
    }
}
