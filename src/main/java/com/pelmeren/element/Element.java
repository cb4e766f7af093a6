/*
 * An element type with no members of its own; all its data comes from AbsElement.
 */
package com.pelmeren.element;

public class Element extends AbsElement {
}
