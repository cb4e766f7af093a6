/*
 * The five ways a resistance can respond, in declared order.
 */
package com.pelmeren.resist;

public enum ResistType {
	Normal, Resist, Void, Drin, Refrex
}
