/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.solnovik.exampletest.ui.notebook.request

class ExcerptRequest
