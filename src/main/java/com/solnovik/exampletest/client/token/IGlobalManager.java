package com.solnovik.exampletest.client.token;

/**
 * What the token proxy asks of the client when the login is no longer valid.
 */
public interface IGlobalManager {

    void exitLogin();
}
