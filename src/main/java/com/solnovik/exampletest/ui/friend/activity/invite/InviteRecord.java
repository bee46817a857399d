/*
 * Empty class with no fields or methods; it carries no state.
 */
package com.solnovik.exampletest.ui.friend.activity.invite;

public class InviteRecord {

}
