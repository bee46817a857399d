/*
 * Empty generic class with one type parameter and no members.
 */
package com.solnovik.exampletest.ui.net;

public class HttpResult<T> {
}
