/*
 * A family type with no members of its own; all its data comes from AbsFamily.
 */
package com.pelmeren.family;

public class Family extends AbsFamily {
}
