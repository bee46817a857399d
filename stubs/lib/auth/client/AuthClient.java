/*
 * Stand-in for the auth client that the app imports as lib.auth.client (a renamed-looking package beside the OCR
 * access-token request of startup/TokenInitTask): not the library itself. The app only declares a field of this
 * type and never calls it, so it has no members.
 */
package lib.auth.client;

public class AuthClient {
}
