/*
 * Declares a subtype of Enchant that adds no members of its own.
 */
package com.pelmeren.item;

public class Protection extends Enchant {

}
