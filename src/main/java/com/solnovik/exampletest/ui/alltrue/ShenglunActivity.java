/*
 * An empty class with no fields, methods or declared parent type.
 */
package com.solnovik.exampletest.ui.alltrue;

public class ShenglunActivity {
}
