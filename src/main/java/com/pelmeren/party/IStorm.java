/*
 * A marker interface for storms that declares no methods.
 */
package com.pelmeren.party;

public interface IStorm {
}
