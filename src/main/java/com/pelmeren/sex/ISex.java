/*
 * A marker type for the sex entries that adds nothing to IObject.
 */
package com.pelmeren.sex;

import com.pelmeren.IObject;

public interface ISex extends IObject {
}
