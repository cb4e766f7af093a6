/*
 * A marker interface for parties that declares no methods.
 */
package com.pelmeren.party;

public interface IParty {
}
