/*
 * Declares a class with a private constructor and no members, so no other code can create an
 * instance.
 */
package com.solnovik.exampletest.ui.sitcom

class SitcomRepository private constructor()
