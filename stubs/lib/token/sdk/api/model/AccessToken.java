/*
 * Stand-in for the token client that the app imports as lib.token.sdk.api (a renamed-looking package; its API reads
 * like an OCR service's access-token client): not the library itself, a small working replacement with the
 * members that the app calls. The token server can't be reached here, so every token request ends in onError
 * with a TokenException.
 */
package lib.token.sdk.api.model;

/**
 * The access token the server grants (never granted here).
 */
public class AccessToken {
}
