/*
 * An IObject marker for alignments; it adds no methods of its own.
 */
package com.pelmeren.alignment;

import com.pelmeren.IObject;

public interface IAlignment extends IObject {
}
