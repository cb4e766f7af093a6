/*
 * An effect type with no members of its own; all its data comes from AbsEffect.
 */
package com.pelmeren.effect;

public class Effect extends AbsEffect {
}
