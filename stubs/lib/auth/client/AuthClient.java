/*
 * Stand-in for the auth client that the app imports as lib.auth.client (a renamed-looking package that goes with
 * lib.token.sdk.api): not the library itself. The app only declares a field of this type and never calls it, so it
 * has no members.
 */
package lib.auth.client;

public class AuthClient {
}
