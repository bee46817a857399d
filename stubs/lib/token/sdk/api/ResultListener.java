/*
 * Stand-in for the token client that the app imports as lib.token.sdk.api (a renamed-looking package; its API reads
 * like an OCR service's access-token client): not the library itself, a small working replacement with the
 * members that the app calls. The token server can't be reached here, so every token request ends in onError
 * with a TokenException.
 */
package lib.token.sdk.api;

import lib.token.sdk.api.exception.TokenException;

/**
 * Hears the outcome of a token request.
 */
public interface ResultListener<T> {

    void onResult(T result);

    void onError(TokenException exception);
}
