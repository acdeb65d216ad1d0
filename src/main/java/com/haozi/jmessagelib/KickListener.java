package com.haozi.jmessagelib;

/**
 * Told when the chat service ends this account's session.
 */
public interface KickListener {
    /**
     * Both methods must be implemented: the interface gives neither a default body.
     */
    void kickExit();

    void kickRelogin();
}
